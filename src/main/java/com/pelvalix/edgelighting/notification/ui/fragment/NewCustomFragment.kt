/*
 * Edits one edge-lighting color theme and previews it live on a marquee border view. The presenter
 * loads a color group by id and calls back applySelectData, applySeekBarProgress, bindSelectData,
 * selectTab and setColorList to fill the run-style buttons, seek bars, name field, pattern tabs
 * and color list. User edits write straight into the shared selectedData object and the preview,
 * and set hasUnsavedChanges. Leaving or saving goes through showSaveDialog, which reads that flag.
 * createView must run before initView and initListener, because every other method reads binding
 * and quietly does nothing while it is null.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdManager2
import com.pelvalix.edgelighting.notification.ActionRunner
import com.pelvalix.edgelighting.notification.AttachablePresenter
import com.pelvalix.edgelighting.notification.ColorCloseCallback
import com.pelvalix.edgelighting.notification.ColorGroup
import com.pelvalix.edgelighting.notification.ColorPickCallback
import com.pelvalix.edgelighting.notification.ColorRepository
import com.pelvalix.edgelighting.notification.CustomPresenterContract
import com.pelvalix.edgelighting.notification.CustomPresenter
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingView.Config
import com.pelvalix.edgelighting.notification.EdgeLightingView.EdgeBorderType
import com.pelvalix.edgelighting.notification.InterSaveAction
import com.pelvalix.edgelighting.notification.ItemDragListener
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.OnProgressChangeListener
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.SaveThemeCallback2
import com.pelvalix.edgelighting.notification.TabConfigurator
import com.pelvalix.edgelighting.notification.ThemeSelectView
import com.pelvalix.edgelighting.notification.setGradientText
import com.pelvalix.edgelighting.notification.setGradientTextIf
import com.pelvalix.edgelighting.notification.setSelectedState
import com.pelvalix.edgelighting.notification.databinding.FragmentCustomBinding
import com.pelvalix.edgelighting.notification.databinding.LayoutBorderSettingsBinding
import com.pelvalix.edgelighting.notification.databinding.LayoutBorderStylesBinding
import com.pelvalix.edgelighting.notification.databinding.LayoutClockWiseBinding
import com.pelvalix.edgelighting.notification.databinding.LayoutNotchSettingsBinding
import com.pelvalix.edgelighting.notification.databinding.LayoutTitleBinding
import com.pelvalix.edgelighting.notification.mvp.basemvp.MVPBaseFragment
import com.pelvalix.edgelighting.notification.ui.activity.CustomActivity
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity
import com.pelvalix.edgelighting.notification.ui.adapter.CustomizeAdapter
import com.pelvalix.edgelighting.notification.ui.adapter.ItemDragCallback
import com.pelvalix.edgelighting.notification.ui.adapter.ShapeFragmentAdapter
import com.pelvalix.edgelighting.notification.ui.dialog.ColorDialog
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog
import com.pelvalix.edgelighting.notification.ui.dialog.SaveOrDeleteThemeDialog
import com.pelvalix.edgelighting.notification.view.StatusBarFitView
import com.pelvalix.edgelighting.notification.viewholder.HoleScreenViewHolder
import com.pelvalix.edgelighting.notification.viewholder.ScreenViewHolder
import kotlin.math.abs

/**
 * Implements ThemeSelectView so the presenter can push data in, and View.OnClickListener so a
 * single onClick handles every button. It implements ActionRunner so the host CustomActivity can
 * hold it as exitDialog and ask it to confirm leaving.
 */
class NewCustomFragment() : MVPBaseFragment<ThemeSelectView, AttachablePresenter>(), ThemeSelectView, ActionRunner, View.OnClickListener {

  /**
   * Assigned only in createView. Each method copies it to a local and skips its work when it is
   * null, so calls that arrive before inflation are ignored.
   */
  var binding: FragmentCustomBinding? = null
  /**
   * Starts as the temporary group id and is overwritten in initView from the
   * "customize_color_group_id" argument. It is the id handed to the presenter's loadColorGroup.
   */
  @JvmField var customizeColorGroupId: Long = EdgeLightingManager.Configs.getTemporaryColorGroupId()
  /**
   * Read in initView from the "customize_color_group_position" argument, defaulting to 0 when
   * there are no arguments.
   */
  @JvmField var customizeGroupPosition: Int = 0
  /**
   * Its items are color ints in display order. While the list holds fewer than 10 entries, index 0
   * is a 0 that draws the "add color" slot. At 10 entries the slot is gone and all ten entries are
   * colors.
   */
  val colorAdapter = CustomizeAdapter()
  /**
   * Written by onDragStarted and compared in onDragEnded, so it is only meaningful between those
   * two calls.
   */
  var dragStartPosition: Int = 0
  /**
   * Installed as colorAdapter.dataObserver in initView. Only a drag that ends at a different
   * position than it began counts as a reorder; it is logged and the adapter's whole item list is
   * sent to the presenter.
   */
  val itemDragListener: ItemDragListener = object : ItemDragListener {
    override fun onDragStarted(holder: RecyclerView.ViewHolder, position: Int) {
      dragStartPosition = position
    }

    override fun onDragEnded(holder: RecyclerView.ViewHolder, position: Int) {
      // Dropping an item back where it started sends and logs nothing.
      if (position != dragStartPosition) {
        // The same move is logged under a different event name depending on whether the host is
        // MainActivity.
        if (activity is MainActivity) {
          Analytics.logEvent("edge_color_customize_click", "move")
        } else {
          Analytics.logEvent("customize_color_click", "move")
        }
        // The presenter can be null before it is attached, so the call is made only on a non-null
        // local copy, cast to CustomPresenterContract.
        val presenter = presenter
        if (presenter != null) {
            (presenter as CustomPresenterContract).onItemsChanged(
          colorAdapter.items,
          true
        )
        }
      }
    }
  }

  /**
   * Created lazily by applyBorderType the first time a hole-type panel is needed, then reused for
   * every later switch.
   */
  var holeScreenHolder: HoleScreenViewHolder? = null
  /**
   * Created lazily by applyBorderType for the non-hole notch panel and reused after that, like
   * holeScreenHolder.
   */
  var screenHolder: ScreenViewHolder? = null
  /**
   * Stays false until the first onPageSelected, which flips it and skips analytics, so only later
   * page changes are logged.
   */
  var tabSelectionReady = false
  /**
   * Added to the tab layout in initView. Its callbacks are all empty, so tab-driven work happens
   * in the ViewPager2 page callback registered in initListener.
   */
  private class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
  }

  /**
   * Attached to all four border seek bars in initView. While the thumb moves, onProgressChanged
   * writes each step into selectedData through onSeekBarChanged. The preview is updated only in
   * onStopTrackingTouch, with the value at release.
   */
  var progressListener: OnProgressChangeListener = object : OnProgressChangeListener {
    override fun onProgressChanged(seekBar: View, value: Int) {
      val progressSafe: FragmentCustomBinding? = binding
      if (progressSafe != null) {
        // Views are matched by identity, so events from any other view carrying this listener are
        // ignored.
        if (seekBar === progressSafe.borderSettings.seekBarFirst
          || seekBar === progressSafe.borderSettings.seekBarSecond
          || seekBar === progressSafe.borderSettings.seekBarThird
          || seekBar === progressSafe.borderSettings.seekBarFourth
        ) {
          onSeekBarChanged(seekBar, value.toFloat())
        }
      }
    }

    // Sends the released value to the preview setter that matches the bar: first is speed, second
    // is width, third is top radius, fourth is bottom radius.
    override fun onStopTrackingTouch(seekBar: View, value: Int) {
      val positionChangeSafe: FragmentCustomBinding? = binding
      if (positionChangeSafe != null) {
        if (seekBar === positionChangeSafe.borderSettings.seekBarFirst) {
          val shapeView = positionChangeSafe.shapeView
          if (shapeView != null) {
            shapeView.setBorderSpeed(value.toFloat())
          }
        } else if (seekBar === positionChangeSafe.borderSettings.seekBarSecond) {
          val shapeView = positionChangeSafe.shapeView
          if (shapeView != null) {
            shapeView.setBorderWidth(value.toFloat())
          }
        } else if (seekBar === positionChangeSafe.borderSettings.seekBarThird) {
          val shapeView = positionChangeSafe.shapeView
          if (shapeView != null) {
            shapeView.setScreenTopRadius(value.toFloat())
          }
        } else if (seekBar === positionChangeSafe.borderSettings.seekBarFourth) {
          val shapeView = positionChangeSafe.shapeView
          if (shapeView != null) {
            shapeView.setScreenBottomRadius(value.toFloat())
          }
        }
      }
    }
  }
  /**
   * Null when initView runs without a host activity. selectTab takes pages from it by index and
   * casts them to ShapeFragment.
   */
  var shapeAdapter: ShapeFragmentAdapter? = null
  /**
   * Set by every edit path: seek bars, run styles, colors, patterns, the name field and the
   * clear-name button. It is never reset in this class. showSaveDialog closes without asking when
   * it is false and the dialog is not forced.
   */
  var hasUnsavedChanges: Boolean = false
  /**
   * The group under edit, set in bindSelectData. Edits mutate this object in place. applySportMode
   * and onSeekBarChanged change no values while it is null, and syncBorderColors pushes nothing.
   */
  var selectedData: ColorGroup? = null

  /**
   * A group with exactly one color gets all four run-style buttons drawn unselected, whatever its
   * sportMode is.
   */
  override fun applySelectData(selectData: ColorGroup) {
    val isSingleColor: Boolean = selectData.colors.size == 1
    updateRunStyleButtons(isSingleColor, selectData.sportMode)
  }

  /**
   * Moves the four bars to the group's stored values. The speed sign is dropped and fractions are
   * truncated by toInt, so a speed of -30.7 shows as 30.
   */
  override fun applySeekBarProgress(selectData: ColorGroup) {
    val applySeekText: FragmentCustomBinding? = binding
    if (applySeekText != null) {

      val seekBar = applySeekText.borderSettings
      if (seekBar != null) {
        if (seekBar.seekBarFirst != null) {
          seekBar.seekBarFirst!!.setProgress(abs(selectData.borderSpeed.toInt()))
        }
        if (seekBar.seekBarSecond != null) {
          seekBar.seekBarSecond!!.setProgress(selectData.borderWidth.toInt())
        }
        if (seekBar.seekBarThird != null) {
          seekBar.seekBarThird!!.setProgress(selectData.screenTopRadius.toInt())
        }
        if (seekBar.seekBarFourth != null) {
          seekBar.seekBarFourth!!.setProgress(selectData.screenBottomRadius.toInt())
        }
      }
    }
  }

  /**
   * Copies a loaded group into the name field and the preview, and keeps it as selectedData for
   * later edits.
   */
  override fun bindSelectData(selectData: ColorGroup) {
    val bindData: FragmentCustomBinding? = binding
    if (bindData != null) {
      val editText = bindData.editText
      // For the temporary group, the name becomes the my_theme_text string, a space, and
      // getCustomThemeId() + 1; a stored custom theme id of 2 yields the suffix 3. Other groups
      // show their saved themeName. setText starts its change at position 0, so the name watcher
      // does not mark this as an edit.
      editText.setText(
        Editable.Factory.getInstance()
          .newEditable(
            if (selectData.id == EdgeLightingManager.Configs.getTemporaryColorGroupId())
                resources.getString(R.string.my_theme_text) + " " + (EdgeLightingManager.Configs.getCustomThemeId() + 1)
            else
              selectData.themeName
          )
      )
      // Stored before the preview is configured, so later edit handlers write into the same
      // instance the presenter supplied.
      this.selectedData = selectData

      val shapeView = bindData.shapeView
      if (shapeView != null) {
        shapeView.setBorderColors(selectData.colors)
      }
      // A non-empty style name is loaded as a drawable shape by that name and needs a host
      // activity for context. An empty name removes the shape icon.
      if (selectData.shapeStyleName.length > 0) {
        val context = activity
        if (context != null) {
          val shapeView = bindData.shapeView
          if (shapeView != null) {
            shapeView.setShapeResource(selectData.shapeStyleName, context)
          }
        }
      } else {
        val shapeView = bindData.shapeView
        if (shapeView != null) {
          shapeView.setShapeIcon(null)
        }
      }
      val shapeView1 = bindData.shapeView
      if (shapeView1 != null) {
        shapeView1.setSportMode(selectData.sportMode)
      }
      val shapeView2 = bindData.shapeView
      if (shapeView2 != null) {
        // The preview is given the absolute speed, matching the seek bar, so a negative stored
        // speed runs at the same magnitude.
        shapeView2.setBorderSpeed(abs(selectData.borderSpeed))
      }
      val shapeView3 = bindData.shapeView
      if (shapeView3 != null) {
        shapeView3.setBorderWidth(selectData.borderWidth)
      }
      val shapeView4 = bindData.shapeView
      if (shapeView4 != null) {
        shapeView4.setScreenTopRadius(selectData.screenTopRadius)
      }
      val shapeView5 = bindData.shapeView
      if (shapeView5 != null) {
        shapeView5.setScreenBottomRadius(selectData.screenBottomRadius)
      }
      val shapeView6 = bindData.shapeView
      if (shapeView6 != null) {
        // The screen shape comes from the global config, not from the group, so every theme
        // previews with the device's current notch setting.
        shapeView6.setScreenShape(EdgeLightingManager.Configs.getScreenShape())
      }
    }
  }

  /**
   * Selects a pattern tab, wires that tab's page to the preview, and marks the current pattern on
   * it. A negative index means the tab is derived from the data.
   */
  override fun selectTab(index: Int, data: ColorGroup?) {
    var index: Int = index
    if (index < 0) {
      // With null data, the size comparison is false and shapeStyleName is null, so the index
      // falls through to 0.
      val isSingleColor: Boolean = data?.colors?.size == 1
      if (isSingleColor) {
        index = 0 // Single color -> first tab
      } else {
        val groupKey: String? = data?.shapeStyleName
        if (groupKey != null) {
          // The resource name prefix tells which tab the pattern belongs to
          val prefix: String = groupKey.split("_")[0]
          index = when (prefix) {
            "sticker" -> 3
            "pet" -> 4
            "food" -> 5
            "emoji" -> 2
            "shape" -> 1
            else -> 0
          }
        } else {
          index = 0
        }
        if (index < 0) {
          index = 0
        }
      }
    }
    val selectTabSafe: FragmentCustomBinding? = binding
    if (selectTabSafe != null) {
      // The pager page and the tab are both set, so they agree even if the tab callbacks do not
      // move the pager.
      selectTabSafe.borderStyles.vpBorderStyle.setCurrentItem(index, true)

      val tabLayout = selectTabSafe.borderStyles.tabBorderStyle
      if (tabLayout != null) {
        val selectedTab = tabLayout.getTabAt(index)
        if (selectedTab != null) {
          selectedTab.select()
        }
      }
      // Marks the current pattern on the chosen page by drawable id. Any empty style name uses
      // "default_1". When data is null, selectedData is used instead, and nothing is marked if
      // both are null.
      val ctx = context
      if (ctx != null){
        if (data != null) {
          if (data.shapeStyleName.isEmpty()) {
            // The adapter's createFragment result is cast to ShapeFragment so updateSelection can
            // be called on it.
            val holder = shapeAdapter?.createFragment(index) as ShapeFragment
            holder.updateSelection(
              ctx.resources.getIdentifier("default_1", "drawable", ctx.packageName),
              false
            )
          } else {
            val holder = shapeAdapter?.createFragment(index) as ShapeFragment
            holder.updateSelection(
              ctx.resources.getIdentifier(data.shapeStyleName, "drawable", ctx.packageName),
              false
            )

          }
        } else {
          if (selectedData != null) {
            if (selectedData!!.shapeStyleName.isEmpty()) {
              val holder = shapeAdapter?.createFragment(index) as ShapeFragment
              holder.updateSelection(
                ctx.resources.getIdentifier("default_1", "drawable", ctx.packageName),
                false
              )
            } else {
              val holder = shapeAdapter?.createFragment(index) as ShapeFragment
              holder.updateSelection(
                ctx.resources.getIdentifier(
                  selectedData!!.shapeStyleName,
                  "drawable",
                  ctx.packageName
                ), false
              )
            }
          }
        }
      }
      // The listener is set on the page for this index each time selectTab runs. Picking a pattern
      // marks the theme as changed and updates both the preview and selectedData.
      val shapeFragment = shapeAdapter?.createFragment(index) as ShapeFragment
      // The lambda's first two arguments are ignored; only the picked resource id is used.
      shapeFragment.patternListener =
      { _, _, resId ->
        hasUnsavedChanges = true
        var str = "default_1"

        if (resId != null) {
          val patternContext = context
          if (patternContext != null) {
            // getResourceName returns "package:type/entry". The part after "/" is the drawable
            // name, so "pkg:drawable/pet_cat_3" yields "pet_cat_3". A missing or blank part leaves
            // "default_1".
            val resourceName = patternContext.resources.getResourceName(resId)
            val parts = resourceName.split("/")
            val entryName = parts.getOrNull(1)
            if (entryName != null && !entryName.isBlank() && entryName.length != 0) {
              str = entryName
            }

            val shapeView = selectTabSafe.shapeView
            if (shapeView != null) {
              shapeView.setShapeResource(str, patternContext)
            }
            selectedData?.setShapeStyleName(str)
          }
        } else {
          // A null resource id clears the preview icon, but the stored style name becomes
          // "default_1" rather than empty.
          val shapeView = selectTabSafe.shapeView
          if (shapeView != null) {
            shapeView.setShapeIcon(null)
          }
          selectedData?.setShapeStyleName("default_1")
        }
      }
    }
  }

  /**
   * Lets the presenter flag the theme as edited, so leaving will ask about saving.
   */
  override fun markChanged() {
    hasUnsavedChanges = true
  }

  /**
   * Example: [red, blue] becomes [0, red, blue], with the slot prepended. Ten colors are shown
   * without a slot, and a list that already starts with 0 gets no second slot.
   */
  override fun setColorList(colorArray: List<Int>, reload: Boolean) {
    val list = ArrayList<Int>()
    // Below the maximum a leading 0 entry is shown as the "add color" slot
    if (colorArray.size < 10 && colorArray[0] != 0) {
      list.add(0)
    }
    list.addAll(colorArray)

    // The adapter's own list is cleared and refilled rather than replaced, so anything holding
    // that list sees the new contents.
    this.colorAdapter.items.clear()
    this.colorAdapter.items.addAll(list)
    this.colorAdapter.notifyDataSetChanged()
    // Pushes the new list, minus the slot, back into the preview and selectedData.
    syncBorderColors()
  }

  /**
   * Binds the layout by hand. Required children are looked up in a fixed order, and each must
   * exist before the next is tried. Only when all are present is binding built and the root
   * returned.
   */
  override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
    val view: View = inflater.inflate(R.layout.fragment_custom, parent, false)
    // Id of the first required child view that could not be found
    var missingId: Int = R.id.layout_border_settings
    val bind = view.findViewById<View>(R.id.layout_border_settings)
    if (bind != null) {
      val layoutBorderSettings = LayoutBorderSettingsBinding.bind(bind)
      missingId = R.id.layout_border_styles
      val bind1 = view.findViewById<View>(R.id.layout_border_styles)
      if (bind1 != null) {
        val layoutBorderStyles = LayoutBorderStylesBinding.bind(bind1)
        missingId = R.id.layout_clock_wise
        val bind2 = view.findViewById<View>(R.id.layout_clock_wise)
        if (bind2 != null) {
          val layoutClockWise = LayoutClockWiseBinding.bind(bind2)
          missingId = R.id.layout_notch_settings
          val bind3 = view.findViewById<View>(R.id.layout_notch_settings)
          if (bind3 != null) {
            val layoutNotchSettings = LayoutNotchSettingsBinding.bind(bind3)
            missingId = R.id.layout_title
            val bind4 = view.findViewById<View>(R.id.layout_title)
            if (bind4 != null) {
              val layoutTitle = LayoutTitleBinding.bind(bind4)
              missingId = R.id.ll_border_settings
              val llBorderSettings = view.findViewById<LinearLayout>(R.id.ll_border_settings)
              if (llBorderSettings != null) {
                missingId = R.id.ll_color
                val llColor = view.findViewById<LinearLayout>(R.id.ll_color)
                if (llColor != null) {
                  missingId = R.id.ll_name
                  val llName = view.findViewById<ConstraintLayout>(R.id.ll_name)
                  if (llName != null) {
                    missingId = R.id.ll_run_styles
                    val llRunStyles = view.findViewById<LinearLayout>(R.id.ll_run_styles)
                    if (llRunStyles != null) {
                      missingId = R.id.mEdCustomText
                      val editText = view.findViewById<EditText>(R.id.mEdCustomText)
                      if (editText != null) {
                        missingId = R.id.mIvEditClose
                        val editClose = view.findViewById<ImageView>(R.id.mIvEditClose)
                        if (editClose != null) {
                          missingId = R.id.mMarqueeShapeView
                          val shapeView = view.findViewById<MarqueeCircleWithShapeView>(R.id.mMarqueeShapeView)
                          if (shapeView != null) {
                            missingId = R.id.mRvCustomColorList
                            val colorList = view.findViewById<RecyclerView>(R.id.mRvCustomColorList)
                            if (colorList != null) {
                              missingId = R.id.status_bar
                              val statusBar = view.findViewById<StatusBarFitView>(R.id.status_bar)
                              if (statusBar != null) {
                                missingId = R.id.tv_name
                                val tvName = view.findViewById<TextView>(R.id.tv_name)
                                if (tvName != null) {
                                  missingId = R.id.view_notch_settings
                                  val viewNotchSettings = view.findViewById<LinearLayout>(R.id.view_notch_settings)
                                  if (viewNotchSettings != null) {
                                    // The inflated root must be a ConstraintLayout for this cast
                                    // and for the binding constructor.
                                    val root = view as ConstraintLayout
                                    this.binding = FragmentCustomBinding(
                                      root,
                                      layoutBorderSettings,
                                      layoutBorderStyles,
                                      layoutClockWise,
                                      layoutNotchSettings,
                                      layoutTitle,
                                      llBorderSettings,
                                      llColor,
                                      llName,
                                      llRunStyles,
                                      editText,
                                      editClose,
                                      shapeView,
                                      colorList,
                                      statusBar,
                                      tvName,
                                      viewNotchSettings
                                    )
                                    return root
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The message gives the resource name of the first
    // missing view.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  /**
   * Sets up the views in order: pattern tabs and pager, seek bar ranges, notch buttons from the
   * global config, arguments, title bar, and color drag. It then asks the presenter to load the
   * group, so the presenter callbacks find a ready binding. Finally it registers this fragment as
   * the host's exitDialog.
   */
  override fun initView() {
    val initializeView: FragmentCustomBinding? = binding
    if (initializeView != null) {
      // Drag start and end events from the adapter reach itemDragListener, which reports real
      // moves to the presenter.
      colorAdapter.dataObserver = itemDragListener
      initializeView.borderStyles.tabBorderStyle.addOnTabSelectedListener(TabSelectionListener())
      // The page adapter is built from the host activity, so it is null when the fragment is
      // detached at this point.
      this.shapeAdapter =
        if (activity != null) ShapeFragmentAdapter(getActivity()!!) else null
      initializeView.borderStyles.vpBorderStyle.setAdapter(shapeAdapter)
      val asList: ArrayList<Int> = arrayListOf(
        R.string.default_text,
        R.string.shape_text,
        R.string.emoji_text,
        R.string.sticker,
        R.string.pet,
        R.string.food
      )
      // A limit equal to the page count keeps all six pattern pages alive instead of recreating
      // them while swiping.
      initializeView.borderStyles.vpBorderStyle.setOffscreenPageLimit(asList.size)
      // Links the tab strip to the pager and labels the tabs from the six title ids. Their order
      // (default, shape, emoji, sticker, pet, food) matches the prefix mapping in selectTab and
      // the analytics names in initListener.
      TabLayoutMediator(
        initializeView.borderStyles.tabBorderStyle,
        initializeView.borderStyles.vpBorderStyle,
        true,
        TabConfigurator(this@NewCustomFragment, asList)
      ).attach()

      // Starts on the default tab. The first page selection, which can come from this call, is not
      // logged because tabSelectionReady is still false.
      initializeView.borderStyles.vpBorderStyle.setCurrentItem(0, true)
      val binding = binding
      if (binding != null) {
        val seekFirst = binding.borderSettings.seekBarFirst
        // Each bar's maximum is a dimension resource converted to pixels, so the ranges scale with
        // screen density.
        val maxSpeed =
          getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_max)

        seekFirst!!.setOnProgressChangeListener(progressListener)
        seekFirst.setMax(maxSpeed.toFloat())
        val seekSecond = binding.borderSettings.seekBarSecond
        val dimensionPixelSize1 =
          getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_max)
        seekSecond!!.setOnProgressChangeListener(progressListener)
        seekSecond.setMax(dimensionPixelSize1.toFloat())

        val seekThird = binding.borderSettings.seekBarThird
        val dimensionPixelSize2 =
          getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_max)
        seekThird!!.setOnProgressChangeListener(progressListener)
        seekThird.setMax(dimensionPixelSize2.toFloat())
        val seekFourth = binding.borderSettings.seekBarFourth
        val dimensionPixelSize3 =
          getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_max)
        seekFourth!!.setOnProgressChangeListener(progressListener)
        seekFourth.setMax(dimensionPixelSize3.toFloat())
      }
      // Syncs the notch buttons and preview with the shape already stored in the global config.
      applyBorderType(EdgeLightingManager.Configs.getScreenShape())
      // Without arguments, the fragment edits the temporary group at position 0.
      this.customizeColorGroupId = (if (getArguments() != null)
        (getArguments())!!.getLong(
          "customize_color_group_id",
          EdgeLightingManager.Configs.getTemporaryColorGroupId()
        ) else EdgeLightingManager.Configs.getTemporaryColorGroupId())
      this.customizeGroupPosition =
        if (getArguments() != null) (getArguments())!!.getInt("customize_color_group_position", 0) else 0
      // This screen edits only four border values, so the fifth label and bar are hidden.
      initializeView.borderSettings.textViewFifth!!.setVisibility(View.GONE)
      initializeView.borderSettings.seekBarFifth!!.setVisibility(View.GONE)
      initializeView.titleLayout.tvTitleSave.setVisibility(View.VISIBLE)
      // The drawer icon is made invisible rather than gone, so it still takes up its space in the
      // title row.
      initializeView.titleLayout.ivDrawer!!.setVisibility(View.INVISIBLE)
      initializeView.titleLayout.ivBack.setVisibility(View.VISIBLE)
      initializeView.titleLayout.tvTitleSave.setText(R.string.save)
      initializeView.titleLayout.tvEdgeLighting!!.setText(
        resources.getString(R.string.custom_edge_lighting)
      )
      // The Save label is drawn with the app's two-color gradient.
      initializeView.titleLayout.tvTitleSave.setGradientText("#75D6FF",
        "#FC64FF"
      )

      // The touch helper enables drag reordering of colors. The adapter keeps a reference to it so
      // it can start drags itself.
      val callback = ItemDragCallback(colorAdapter)
      val touchHelper = ItemTouchHelper(callback)
      touchHelper.attachToRecyclerView(initializeView.recyclerView)
      colorAdapter.dragEnabled = true
      colorAdapter.touchHelper = touchHelper
      initializeView.recyclerView.setAdapter(colorAdapter)
    }
    // Loading is requested only after the views are configured, because the presenter answers
    // through the binding-based callbacks. The host then gets this fragment as exitDialog, which
    // onDestroy clears.
    val presenter = presenter
    if (presenter != null) {
        (presenter as CustomPresenterContract).loadColorGroup(customizeColorGroupId)
    }
    (activity as CustomActivity).exitDialog = this@NewCustomFragment
  }

  /**
   * Routes every clickable control to onClick and wires the pager, color list and name field.
   * setOnClickListener keeps a single listener per view, so a view assigned here more than once
   * still gets one onClick per tap.
   */
  override fun initListener() {
    val initListenerSafe: FragmentCustomBinding? = binding
    if (initListenerSafe != null) {
      initListenerSafe.clockWise.viewTopBg!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.clockWise.viewBottomBg!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.clockWise.viewAnticlockwiseBg!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.clockWise.viewClockwiseBg!!.setOnClickListener(this@NewCustomFragment)

      // setup notch callback
      initListenerSafe.notchSettings.ivTypeFull!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeFull!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.ivTypeWaterDrop!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeWaterDrop!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.ivTypeHole!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeHole!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.ivTypeNotch!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeNotch!!.setOnClickListener(this@NewCustomFragment)

      //seekbar
      initListenerSafe.borderSettings.viewFirst.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.borderSettings.viewSecond.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.borderSettings.viewThird.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.borderSettings.viewFourth.setOnClickListener(this@NewCustomFragment)

      // On every page change the presenter is told the new index, including the first change.
      // Analytics are sent only from the second change on.
      initListenerSafe.borderStyles.vpBorderStyle.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
          super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
          position: Int,
          positionOffset: Float,
          positionOffsetPixels: Int
        ) {
          super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)


          val p = presenter
          if (p != null) {
            (p as CustomPresenterContract).onIndexChanged(position)
          }

          // Skip analytics for the very first programmatic selection
          if (!tabSelectionReady) {
            tabSelectionReady = true
            return
          }

          val isCustom = activity is CustomActivity
          // Positions are offset by 7 inside CustomActivity so one lookup covers both event
          // families. For example, page 2 logs customize emoji there and edge emoji elsewhere.
          val finalPos = if (isCustom) position + 7 else position

          when (finalPos) {
            // Tabs outside CustomActivity
            0 -> { Analytics.logEvent("edge_styles_tab_click", "default") }
            1 -> { Analytics.logEvent("edge_styles_tab_click", "shape") }
            2 -> { Analytics.logEvent("edge_styles_tab_click", "emoji") }
            3 -> { Analytics.logEvent("edge_styles_tab_click", "sticker") }
            4 -> { Analytics.logEvent("edge_styles_tab_click", "pet") }
            5 -> { Analytics.logEvent("edge_styles_tab_click", "food") }
            6 -> { Analytics.logEvent("edge_styles_tab_click", "zodiac") }

            // Tabs inside CustomActivity (+7)
            7  -> { Analytics.logEvent("customize_styles_tab_click", "default") }
            8  -> { Analytics.logEvent("customize_styles_tab_click", "shape") }
            9  -> { Analytics.logEvent("customize_styles_tab_click", "emoji") }
            10 -> { Analytics.logEvent("customize_styles_tab_click", "sticker") }
            11 -> { Analytics.logEvent("customize_styles_tab_click", "pet") }
            12 -> { Analytics.logEvent("customize_styles_tab_click", "food") }
            13 -> { Analytics.logEvent("customize_styles_tab_click", "zodiac") }
          }
        }
      })

      // setup title callback
      initListenerSafe.titleLayout.ivBack.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.titleLayout.tvTitleSave.setOnClickListener(this@NewCustomFragment)

      // setup view callback
      initListenerSafe.clockWise.viewClockwiseBg!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.clockWise.viewAnticlockwiseBg!!.setOnClickListener(this@NewCustomFragment)

      // setup notch callback
      initListenerSafe.notchSettings.ivTypeFull!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeFull!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.ivTypeWaterDrop!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeWaterDrop!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.ivTypeHole!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeHole!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.ivTypeNotch!!.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.notchSettings.tvTypeNotch!!.setOnClickListener(this@NewCustomFragment)

      // setup title callback
      initListenerSafe.titleLayout.tvTitleSave.setOnClickListener(this@NewCustomFragment)
      initListenerSafe.imageView.setOnClickListener(this@NewCustomFragment)


      // A tap on any entry opens ColorDialog, and a value of 0 means the add slot was tapped.
      // ColorPickCallback receives the tapped value and this fragment. The dialog is shown only
      // when the host has a fragment manager.
      this.colorAdapter.setItemClickListener(object : Function2<Int, Int, Unit> {
        override fun invoke(position: Int, value: Int) {
          // A value of 0 is the "add color" slot
          if (value == 0) {
            Analytics.logEvent("customize_color_click", "add_color")
          } else {
            Analytics.logEvent("customize_color_click", "edit")
          }
          ColorDialog().apply {
            onColorSelected = ColorPickCallback(value, this@NewCustomFragment)
            onCancelListener = ColorCloseCallback
          }.also { dialog ->
            activity?.supportFragmentManager?.let {
              dialog.show(it, "ColorDialog")
            }
          }
        }


      })
      // Remove handler. When the list is full with ten colors, the color is removed and the slot
      // is put back at index 0, so the size stays 10. Otherwise removal is refused while fewer
      // than 4 entries remain: with the slot present, 3 entries means 2 colors, so at least two
      // colors are kept.
      colorAdapter.onItemClickListener = remove@{ position, color ->
        Analytics.logEvent("customize_color_click", "remove")

        // Only a full list can lack the slot, so that case is checked first and handled
        // separately.
        if (colorAdapter.items.size == 10) {
          val first: Int? = colorAdapter.items[0]
          if (first == null || first != 0) {
            // The list was full, so the "add color" slot comes back after removing
            colorAdapter.removeItem(colorAdapter.indexOfItem(color))
            colorAdapter.insertItem(0, 0)
            hasUnsavedChanges = true
            syncBorderColors()
            return@remove
          }
        }
        // When removal is refused, the theme is still marked as changed and the colors are
        // re-synced below.
        if (colorAdapter.items.size < 4) {
          Toast.makeText(
            activity,
            resources.getString(R.string.delete_color),
            Toast.LENGTH_LONG
          ).show()
        } else {
          colorAdapter.removeItem(colorAdapter.indexOfItem(color))
        }
        hasUnsavedChanges = true
        syncBorderColors()
      }
      // Watches the theme name field. It marks edits, warns about overly long names, and shows the
      // clear-name icon.
      initListenerSafe.editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          text: CharSequence,
          start: Int,
          lengthBefore: Int,
          lengthAfter: Int
        ) {
          // setText replaces from position 0, so the name written by bindSelectData does not mark
          // the theme as changed. Only edits that start after the first character do.
          if (start != 0) {
            hasUnsavedChanges = true
          }
          // Names longer than 15 characters only trigger a warning; the text is kept as typed.
          if (text.length > 15) {
            Toast.makeText(
              activity,
              resources.getString(R.string.max_length),
              Toast.LENGTH_SHORT
            ).show()
          }

          val textChangedSafe: FragmentCustomBinding? = binding
          if (textChangedSafe != null) {
            // The clear icon is shown after any change. When onClick clears the name, it hides the
            // icon again after its setText.
            textChangedSafe.imageView.setVisibility(View.VISIBLE)
          }
        }

        override fun afterTextChanged(s: Editable?) {
        }
      })
    }

  }

  /**
   * The presenter is a CustomPresenter, and the calls in this class cast it to
   * CustomPresenterContract.
   */
  override fun createPresenter(): AttachablePresenter {
    return CustomPresenter()
  }

  /**
   * Redraws the four run-style buttons. A single-color theme shows all of them unselected, opaque
   * and with white labels. Otherwise only the button for sportMode is highlighted.
   */
  fun updateRunStyleButtons(isSingleColor: Boolean, sportMode: Int) {
    val binding = binding
    if (binding != null) {
      if (isSingleColor) {
        if (binding.clockWise.viewClockwiseBg != null) {
          binding.clockWise.viewClockwiseBg.setSelectedState(false)
        }
        if (binding.clockWise.ivClockwise != null) {
          binding.clockWise.ivClockwise.setSelectedState(false)
        }
        // mutate() gives this view its own drawable state, so changing the alpha does not spread
        // to other views that share the same background resource.
        binding.clockWise.viewClockwiseBg?.background?.mutate()?.setAlpha(255)
        if (binding.clockWise.tvClockwise != null) {
          binding.clockWise.tvClockwise.setGradientText("#FFFFFF",
            "#FFFFFF"
          )
        }

        if (binding.clockWise.viewBottomBg != null) {
          binding.clockWise.viewBottomBg.setSelectedState(false)
        }
        if (binding.clockWise.ivBottom != null) {
          binding.clockWise.ivBottom.setSelectedState(false)
        }
        binding.clockWise.viewBottomBg?.background?.mutate()?.setAlpha(255)
        if (binding.clockWise.tvBottom != null) {
          binding.clockWise.tvBottom.setGradientText("#FFFFFF",
            "#FFFFFF"
          )
        }

        if (binding.clockWise.viewTopBg != null) {
          binding.clockWise.viewTopBg.setSelectedState(false)
        }
        if (binding.clockWise.ivTop != null) {
          binding.clockWise.ivTop.setSelectedState(false)
        }
        binding.clockWise.viewTopBg?.background?.mutate()?.setAlpha(255)
        if (binding.clockWise.tvTop != null) {
          binding.clockWise.tvTop.setGradientText("#FFFFFF",
            "#FFFFFF"
          )
        }

        if (binding.clockWise.viewAnticlockwiseBg != null) {
          binding.clockWise.viewAnticlockwiseBg.setSelectedState(false)
        }
        if (binding.clockWise.ivAnticlockwise != null) {
          binding.clockWise.ivAnticlockwise.setSelectedState(false)
        }
        binding.clockWise.viewAnticlockwiseBg?.background?.mutate()?.setAlpha(255)
        if (binding.clockWise.tvAnticlockwise != null) {
          binding.clockWise.tvAnticlockwise.setGradientText("#FFFFFF",
            "#FFFFFF"
          )
        }
        // Returns here so that the sportMode highlighting below does not apply to single-color
        // themes.
        return
      }

      // The selected mode is drawn with a gradient label and its background at alpha 61 of 255.
      // The others stay opaque with white text. Modes: 1 clockwise, 2 anticlockwise, 3 bottom, 4
      // top.
      if (binding.clockWise.viewTopBg != null) {
        binding.clockWise.viewTopBg.setSelectedState(sportMode == 4)
      }
      if (binding.clockWise.ivTop != null) {
        binding.clockWise.ivTop.setSelectedState(sportMode == 4)
      }
      binding.clockWise.viewTopBg?.background?.mutate()?.setAlpha(if (sportMode == 4) 61 else 255)
      if (binding.clockWise.tvTop != null) {
        binding.clockWise.tvTop.setGradientText((if (sportMode == 4) "#75D6FF" else "#FFFFFF"),
          (if (sportMode == 4) "#FC64FF" else "#FFFFFF")
        )
      }

      if (binding.clockWise.viewBottomBg != null) {
        binding.clockWise.viewBottomBg.setSelectedState(sportMode == 3)
      }
      if (binding.clockWise.ivBottom != null) {
        binding.clockWise.ivBottom.setSelectedState(sportMode == 3)
      }
      binding.clockWise.viewBottomBg?.background?.mutate()?.setAlpha(if (sportMode == 3) 61 else 255)
      if (binding.clockWise.tvBottom != null) {
        binding.clockWise.tvBottom.setGradientText((if (sportMode == 3) "#75D6FF" else "#FFFFFF"),
          (if (sportMode == 3) "#FC64FF" else "#FFFFFF")
        )
      }

      if (binding.clockWise.viewClockwiseBg != null) {
        binding.clockWise.viewClockwiseBg.setSelectedState(sportMode == 1)
      }
      if (binding.clockWise.ivClockwise != null) {
        binding.clockWise.ivClockwise.setSelectedState(sportMode == 1)
      }
      binding.clockWise.viewClockwiseBg?.background?.mutate()?.setAlpha(if (sportMode == 1) 61 else 255)
      if (binding.clockWise.tvClockwise != null) {
        binding.clockWise.tvClockwise.setGradientText((if (sportMode == 1) "#75D6FF" else "#FFFFFF"),
          (if (sportMode == 1) "#FC64FF" else "#FFFFFF")
        )
      }

      if (binding.clockWise.viewAnticlockwiseBg != null) {
        binding.clockWise.viewAnticlockwiseBg.setSelectedState(sportMode == 2)
      }
      if (binding.clockWise.ivAnticlockwise != null) {
        binding.clockWise.ivAnticlockwise.setSelectedState(sportMode == 2)
      }
      binding.clockWise.viewAnticlockwiseBg?.background?.mutate()?.setAlpha(if (sportMode == 2) 61 else 255)
      if (binding.clockWise.tvAnticlockwise != null) {
        binding.clockWise.tvAnticlockwise.setGradientText((if (sportMode == 2) "#75D6FF" else "#FFFFFF"),
          (if (sportMode == 2) "#FC64FF" else "#FFFFFF")
        )
      }
    }
  }

  /**
   * Back with no edits closes at once through closeCallBack, while Save passes isForceShow so the
   * dialog always appears. Declining calls closeCallBack. Confirming with a trimmed non-empty name
   * saves through the ad flow or the rating flow. An empty name only shows a message and keeps the
   * screen open.
   */
  fun showSaveDialog(
    activity: Activity,
    isForceShow: Boolean,
    closeCallBack: () -> Unit
  ) {
    if (!this.hasUnsavedChanges && !isForceShow) {
      closeCallBack.invoke()
      return
    }
    SaveOrDeleteThemeDialog().apply {
      mode = "save"
      resultCallback = callback@{ confirmed ->
        if (!confirmed) {
          closeCallBack.invoke()
          return@callback
        }

        val fragment = this@NewCustomFragment
        // If the view is already gone, confirming does nothing; closeCallBack is not called
        // either.
        val binding = fragment.binding ?: return@callback
        val name = binding.editText
          .text
          .toString()
          .trim()

        if (name.isEmpty()) {
          Toast.makeText(
            fragment.context,
            fragment.resources.getString(R.string.theme_name_is_not_empty),
            Toast.LENGTH_LONG
          ).show()
          return@callback
        }

        val context = fragment.activity ?: return@callback
        // With an ad ready and enabled for a non-VIP user, the save runs as InterSaveAction after
        // the loading dialog. The rating flow below is then skipped.
        if (AdManager2.getInstance().isAdLoaded() && AdManager2.getInstance().isAdEnabled() && !AdManager.isVip()) {
          LoadingAdsDialog().apply {
            setCompletionCallback(
              InterSaveAction(context, fragment, name, this)
            )
          }.showFrom(context as AppCompatActivity)
          return@callback
        }
        val hostActivity = fragment.activity
        if (hostActivity != null) {
          // Without the ad path, the save is handed to SaveThemeCallback2 through
          // MethodUtils.showRatingDialog.
          MethodUtils.showRatingDialog(
            true,
            4,
            hostActivity,
            SaveThemeCallback2(fragment, name, hostActivity)
          )
        }
      }
    }.showFrom(activity as AppCompatActivity)
  }

  /**
   * Called by the host through exitDialog. It goes through the unforced save dialog, so callBack
   * runs right away when nothing changed, or after the user declines to save. Nothing happens
   * without a host activity.
   */
  override fun runWhenReady(callBack: () -> Unit) {
    if (getActivity() != null) {
      showSaveDialog(
        getActivity()!!,
        closeCallBack = ClosePageCallback(callBack),
        isForceShow = false
      )
    }
  }

  /**
   * Re-reads the global screen shape on every resume, since it may have changed elsewhere. It also
   * applies the theme config reported by ColorRepository.observeTheme to the preview whenever that
   * config is non-null and the view exists.
   */
  override fun onResume() {
    super.onResume()
    val onResumeSafe: FragmentCustomBinding? = binding
    if (onResumeSafe != null) {
      if (onResumeSafe.shapeView != null) {
        onResumeSafe.shapeView!!.setScreenShape(EdgeLightingManager.Configs.getScreenShape())
      }
      applyBorderType(EdgeLightingManager.Configs.getScreenShape())
    }
    ColorRepository.observeTheme { config: Config? ->
      if (config != null) {
        if (binding != null) {
          if (binding!!.shapeView != null) {
            binding!!.shapeView!!.setMarqueeCircleViewConfiguration(config)
          }
        }
      }
    }
  }

  /**
   * Clears the host's exitDialog reference so the host no longer calls into a destroyed fragment.
   */
  override fun onDestroy() {
    super.onDestroy()
    (activity as CustomActivity).exitDialog = null
  }

  /**
   * Dispatches by view identity. The when stops at the first match, and no clicks are handled
   * before binding exists.
   */
  override fun onClick(v: View?) {
    val onClickSafe: FragmentCustomBinding? = binding
    if (onClickSafe != null) {
      when {
        v === onClickSafe.clockWise.viewTopBg -> {
          // The buttons are redrawn first, and applySportMode then stores the mode and updates the
          // preview. Run-style codes are 4 top, 3 bottom, 1 clockwise and 2 anticlockwise.
          updateRunStyleButtons(false, 4)
          applySportMode(4)
        }

        v === onClickSafe.clockWise.viewBottomBg -> {
          updateRunStyleButtons(false, 3)
          applySportMode(3)
        }

        v === onClickSafe.clockWise.viewClockwiseBg -> {
          updateRunStyleButtons(false, 1)
          applySportMode(1)
        }

        v === onClickSafe.clockWise.viewAnticlockwiseBg -> {
          updateRunStyleButtons(false, 2)
          applySportMode(2)
        }

        (v === onClickSafe.notchSettings.ivTypeFull || v === onClickSafe.notchSettings.tvTypeFull) -> {
          Analytics.logEvent("edge_notch_display", "full")
          applyBorderType(EdgeBorderType.Default)
        }

        (v === onClickSafe.notchSettings.ivTypeWaterDrop || v === onClickSafe.notchSettings.tvTypeWaterDrop) -> {
          Analytics.logEvent("edge_notch_display", "waterdrop")
          applyBorderType(EdgeBorderType.WaterDrop)
        }

        (v === onClickSafe.notchSettings.ivTypeHole || v === onClickSafe.notchSettings.tvTypeHole) -> {
          Analytics.logEvent("edge_notch_display", "hole")
          // The hole button applies whichever hole variant the config currently stores, not a
          // fixed type.
          applyBorderType(EdgeLightingManager.Configs.getScreenShapeHole())
        }

        (v === onClickSafe.notchSettings.ivTypeNotch || v === onClickSafe.notchSettings.tvTypeNotch) -> {
          Analytics.logEvent("edge_notch_display", "notch")
          applyBorderType(EdgeBorderType.Notch)
        }

        // setText("") changes text from position 0, so the name watcher does not set
        // hasUnsavedChanges; the flag is set here instead. The watcher shows the clear icon during
        // setText, and the icon is hidden again afterwards.
        v === onClickSafe.imageView -> {
          hasUnsavedChanges = true
          onClickSafe.editText.setText("")
          val saveImage: FragmentCustomBinding? = binding
          if (saveImage != null) {
            saveImage.imageView.setVisibility(View.GONE)
          }
        }

        // Leaving via back asks about unsaved edits first. ActivityCloseCallback finishes the host
        // when the user declines or nothing changed.
        v === onClickSafe.titleLayout.ivBack -> {
          val hostActivity = getActivity()
          if (hostActivity != null) {
            showSaveDialog(
              hostActivity,
              closeCallBack = ActivityCloseCallback(hostActivity),
              isForceShow = false
            )
          }
        }

        (v === onClickSafe.titleLayout.tvTitleSave && getActivity() != null) -> {
          // Save always shows the dialog. DiscardCallback does nothing, so declining keeps the
          // editor open.
          showSaveDialog(getActivity()!!, true, DiscardCallback)
        }
      }
    }
  }

  /**
   * Stores the notch type in the global config, except SVGAScreen, which is never written. The
   * preview always shows the stored shape, so for SVGAScreen it keeps the previous one. It then
   * highlights the matching button and switches the settings panel.
   */
  fun applyBorderType(type: EdgeBorderType) {
    if (type != EdgeBorderType.SVGAScreen) {
      EdgeLightingManager.Configs.setScreenShape(type)
    }

    this.binding?.shapeView?.setScreenShape(EdgeLightingManager.Configs.getScreenShape())

    val binding = binding

    if (binding != null) {
      // Both hole variants light the single hole button, so the four buttons cover five types.
      binding.notchSettings.ivTypeFull.setSelectedState(type == EdgeBorderType.Default)
      binding.notchSettings.ivTypeWaterDrop.setSelectedState(type == EdgeBorderType.WaterDrop
      )
      binding.notchSettings.ivTypeHole.setSelectedState((type == EdgeBorderType.HoleCapsule || type == EdgeBorderType.HoleCircle)
      )
      binding.notchSettings.ivTypeNotch.setSelectedState(type == EdgeBorderType.Notch)
      binding.notchSettings.tvTypeFull.setGradientTextIf("#75D6FF",
        "#FC64FF",
        type == EdgeBorderType.Default,
        "#A6A6A6",
        "#A6A6A6"
      )
      binding.notchSettings.tvTypeWaterDrop.setGradientTextIf("#75D6FF",
        "#FC64FF",
        type == EdgeBorderType.WaterDrop,
        "#A6A6A6",
        "#A6A6A6"
      )
      binding.notchSettings.tvTypeHole.setGradientTextIf("#75D6FF",
        "#FC64FF",
        (type == EdgeBorderType.HoleCapsule || type == EdgeBorderType.HoleCircle),
        "#A6A6A6",
        "#A6A6A6"
      )
      binding.notchSettings.tvTypeNotch.setGradientTextIf("#75D6FF",
        "#FC64FF",
        type == EdgeBorderType.Notch,
        "#A6A6A6",
        "#A6A6A6"
      )
      // Panels are chosen by enum ordinal: ordinals 2 and 3 show the hole panel, ordinals 1 and 4
      // show the other panel. Any other ordinal leaves both panels as they were.
      when (type.ordinal) {
        2, 3 -> {
          if (this.holeScreenHolder == null) {
            this.holeScreenHolder = HoleScreenViewHolder(binding.notchSettings.screenSettingsHole)
          }
          binding.notchSettings.screenSettings.root.visibility = View.GONE
          binding.notchSettings.screenSettingsHole.root.visibility = View.VISIBLE
          if (this.holeScreenHolder != null) {
            this.holeScreenHolder!!.applyHoleType(type)
          }
        }

        1, 4 -> {
          if (this.screenHolder == null) {
            this.screenHolder = ScreenViewHolder(binding.notchSettings.screenSettings)
          }
          binding.notchSettings.screenSettings.root.visibility = View.VISIBLE
          binding.notchSettings.screenSettingsHole.root.visibility = View.GONE
          if (this.screenHolder != null) {
            this.screenHolder!!.setShapeType(type)
          }
        }

        else -> {}
      }
    }

    // This runs after the ordinal switch and sets the holders' item views from the type itself:
    // the hole holder is visible only for hole types. The screen holder is hidden for hole types,
    // Default and SVGAScreen.
    if (holeScreenHolder != null) {
      holeScreenHolder!!.itemView.visibility =
        if (type == EdgeBorderType.HoleCircle || type == EdgeBorderType.HoleCapsule) View.VISIBLE else View.GONE
    }
    if (screenHolder != null) {
      screenHolder!!.itemView.visibility =
        if (type == EdgeBorderType.HoleCircle || type == EdgeBorderType.HoleCapsule || type == EdgeBorderType.Default || type == EdgeBorderType.SVGAScreen) View.GONE else View.VISIBLE
    }
  }

  /**
   * The mode is always flagged as changed and logged: 1 clockwise, 2 anticlockwise, 3 top_bottom
   * and 4 bottom_top; other values log nothing. It is stored and previewed only while selectedData
   * exists.
   */
  fun applySportMode(q: Int) {
    hasUnsavedChanges = true
    if (q != 1) {
      if (q != 2) {
        if (q == 3) {
          Analytics.logEvent("customize_run_click_top", "top_bottom")
        } else {
          if (q == 4) {
            Analytics.logEvent(
              "customize_run_click_top",
              "bottom_top"
            )
          }
        }
      } else {
        Analytics.logEvent(
          "customize_run_click",
          "anticlockwise"
        )
      }
    } else {
      Analytics.logEvent("customize_run_click", "clockwise")
    }
    if (selectedData != null) {
      selectedData!!.sportMode = q
      val onSportModeSafe: FragmentCustomBinding? = binding
      if (onSportModeSafe != null) {
        if (onSportModeSafe.shapeView != null) {
          onSportModeSafe.shapeView!!.setSportMode(q)
        }
      }
    }
  }

  /**
   * Called for each progress step. It writes the raw value into selectedData and logs which bar
   * moved. The preview is updated separately when the thumb is released.
   */
  fun onSeekBarChanged(btn: View, value: Float) {
    if (selectedData != null) {
      hasUnsavedChanges = true

      val seekBarChangeSafe: FragmentCustomBinding? = binding
      if (seekBarChangeSafe != null) {
        if (btn === seekBarChangeSafe.borderSettings.seekBarFirst) {
          Analytics.logEvent("customize_border_click", "speed")
          selectedData!!.borderSpeed = value
        } else if (btn === seekBarChangeSafe.borderSettings.seekBarSecond) {
          Analytics.logEvent("customize_border_click", "width")
          selectedData!!.borderWidth = value
        } else if (btn === seekBarChangeSafe.borderSettings.seekBarThird) {
          Analytics.logEvent("customize_border_click", "topscreen")
          selectedData!!.screenTopRadius = value
        } else if (btn === seekBarChangeSafe.borderSettings.seekBarFourth) {
          Analytics.logEvent(
            "customize_border_click",
            "bottomscreen"
          )
          selectedData!!.screenBottomRadius = value
        }
      }
    }
  }

  /**
   * Converts the adapter list into the theme's color array by dropping the leading slot. Example:
   * [0, red, blue] becomes [red, blue], and a full list of ten colors is used whole. This relies
   * on setColorList and the remove handler keeping the slot at index 0 in any list under 10
   * entries.
   */
  fun syncBorderColors() {
    val syncBorderSafe: FragmentCustomBinding? = binding
    if (syncBorderSafe != null) {
      val colors = colorAdapter.items
      val colorArray: IntArray
      val first: Int? = if (colors.size == 10) colors[0] else null
      // A full list without the leading "add color" slot is used as is
      if (colors.size == 10 && (first == null || first != 0)) {
        colorArray = colors.toIntArray()
      } else {
        colorArray = colors.subList(1, colors.size).toIntArray()
      }
      // Colors are pushed to the preview and stored only while a group is loaded.
      if (selectedData != null) {
        syncBorderSafe.shapeView!!.setBorderColors(colorArray)
        selectedData!!.setColors(colorArray)
      }
    }
  }

  /**
   * Wraps the host's exit action so the save dialog can call it when closing without saving.
   */
  private class ClosePageCallback(private val callBack: () -> Unit) : () -> Unit {
    override fun invoke() {
      callBack.invoke()
    }
  }

  /**
   * Closing from the back button finishes the host activity.
   */
  private class ActivityCloseCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
      activity.finish()
    }
  }

  /**
   * Used by the Save button, where declining leaves the editor as it is.
   */
  private object DiscardCallback : () -> Unit {
    override fun invoke() {
    }
  }

  companion object {
    /**
     * Index of the first pattern tab, the default one that initView selects on start.
     */
    const val defaultTabIndex: Int = 0
  }
}
