/*
 * Runs the edge-lighting settings screen: it lists themes, color palettes, custom colors and
 * wallpapers, and offers border sliders, run-mode buttons and notch-shape choices, sending every
 * edit through a presenter cast to ColorPresenterContract. An edit normally passes
 * guardUnsavedTheme or runIfThemeEditable, then syncCustomTheme, which moves currentTheme into the
 * temporary slot. The field is changed on currentTheme, and applyThemeData saves it and puts the
 * result at theme list index 0. Selections that change the look go through checkAdsThenApply,
 * which counts them and may show a loading-ad dialog before its callback runs. Every method reads
 * binding, which only createView sets, so initView and initListener do nothing until it has run.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.base.edgelightinglibrary.view.SVGAThemeImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdManager2
import com.pelvalix.edgelighting.notification.AdStateChangedEvent
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.BasePresenter
import com.pelvalix.edgelighting.notification.ClickThrottle
import com.pelvalix.edgelighting.notification.ColorArrayCallback
import com.pelvalix.edgelighting.notification.ColorGroupPresenter
import com.pelvalix.edgelighting.notification.AnalyticsTracker
import com.pelvalix.edgelighting.notification.RestoreColorsAction
import com.pelvalix.edgelighting.notification.ColorPresenterContract
import com.pelvalix.edgelighting.notification.ColorRepository
import com.pelvalix.edgelighting.notification.ColorSelectCallback
import com.pelvalix.edgelighting.notification.ColorView
import com.pelvalix.edgelighting.notification.CustomizeColorCallback
import com.pelvalix.edgelighting.notification.CustomizeItemCallback
import com.pelvalix.edgelighting.notification.EdgeLightingView
import com.pelvalix.edgelighting.notification.ColorGroup
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.ItemDragListener
import com.pelvalix.edgelighting.notification.LiveWallpaperBean
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.OnProgressChangeListener
import com.pelvalix.edgelighting.notification.OverlayPermissionCallback
import com.pelvalix.edgelighting.notification.PermissionUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.RefreshData
import com.pelvalix.edgelighting.notification.RunModeCallback
import com.pelvalix.edgelighting.notification.SaveThemeCallback
import com.pelvalix.edgelighting.notification.ShapeSelectCallback
import com.pelvalix.edgelighting.notification.ThemeNameResolver
import com.pelvalix.edgelighting.notification.TabConfigurator
import com.pelvalix.edgelighting.notification.ThemeSelectCallback
import com.pelvalix.edgelighting.notification.MagicBorderAction
import com.pelvalix.edgelighting.notification.WallpaperStateHolder
import com.pelvalix.edgelighting.notification.databinding.EdgeLightingFragmentBinding
import com.pelvalix.edgelighting.notification.mvp.basemvp.MVPBaseFragment
import com.pelvalix.edgelighting.notification.setGradientText
import com.pelvalix.edgelighting.notification.setGradientTextIf
import com.pelvalix.edgelighting.notification.setSelectedState
import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity
import com.pelvalix.edgelighting.notification.ui.activity.CustomActivity
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity
import com.pelvalix.edgelighting.notification.ui.adapter.ColorAdapter
import com.pelvalix.edgelighting.notification.ui.adapter.CustomizeAdapter
import com.pelvalix.edgelighting.notification.ui.adapter.ItemDragCallback
import com.pelvalix.edgelighting.notification.ui.adapter.ShapeFragmentAdapter
import com.pelvalix.edgelighting.notification.ui.adapter.ThemeAdapter
import com.pelvalix.edgelighting.notification.ui.adapter.WallpaperAdapter
import com.pelvalix.edgelighting.notification.ui.dialog.CreateThemeDialog
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog
import com.pelvalix.edgelighting.notification.ui.dialog.PermissionDialog
import com.pelvalix.edgelighting.notification.viewholder.HoleScreenViewHolder
import com.pelvalix.edgelighting.notification.viewholder.ScreenViewHolder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * 控制边光配置页面
 */
@SuppressLint("SetTextI18n")
class NewEdgeLightingFragment : MVPBaseFragment<ColorView, BasePresenter<ColorView>>(),
    ColorView,
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Index of the temporary theme slot in themeAdapter, which applyThemeData replaces after every
     * save; also the tab picked for single-color themes in selectShapeTab.
     */
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Set by createView and not cleared in this class, so each method reaches it through a null
     * check or an early return.
     */
    var binding: EdgeLightingFragmentBinding? = null
    /**
     * When true, the save callback in applyCustomizeColors clears it and also refreshes the shape
     * tab, run-mode buttons and slider positions from the saved theme.
     */
    @JvmField
    var needsRefresh = false
    /**
     * Read once in onResume and then cleared; if overlay permission is granted by then,
     * always-display and display-over-other-apps are switched on and the switch is checked.
     */
    var pendingPermissionCheck = false
    /**
     * Theme shown and edited on this screen; applyTheme sets it and syncCustomTheme may swap it
     * for a temporary copy before an edit.
     */
    @JvmField
    var currentTheme: ColorGroup? = null
    /**
     * Border preview, fetched from the host in onResume only when the host is MainActivity; it
     * stays null under other hosts, and every use is null-safe.
     */
    var edgeView: MarqueeCircleWithShapeView? = null
    /**
     * Animated theme preview, fetched the same way as edgeView; applyTheme shows either this view
     * or edgeView, never both.
     */
    var svgaView: SVGAThemeImageView? = null
    /**
     * Time of the last "theme not saved" toast; 0 means none yet, and guardUnsavedTheme shows at
     * most one toast per 2000 ms.
     */
    var lastToastTime: Long = 0
    /**
     * Counts refreshing selections in checkAdsThenApply; the ad path is considered only when the
     * count mod 4 equals 3.
     */
    var pageCounter = 0
    /**
     * Set when the display switch is turned on without overlay permission, so onResume can log the
     * grant events once after the user returns with permission.
     */
    var waitingOverlayPermission = false
    /**
     * Built in initView from the host activity; null if the fragment had no activity then.
     */
    var shapeAdapter: ShapeFragmentAdapter? = null
    /**
     * Lets the first onPageSelected (from initView's setCurrentItem or the first layout) pass
     * without logging a tab-click event.
     */
    var tabInitialized = false
    /**
     * Created on first use in updateScreenShapeUi for hole types and reused after that.
     */
    var holeViewHolder: HoleScreenViewHolder? = null
    /**
     * Created on first use in updateScreenShapeUi for the full-screen or notch-type branch and
     * reused after that.
     */
    var screenViewHolder: ScreenViewHolder? = null
    /**
     * Adapter position where the current drag began; onDragEnded compares the drop position to it.
     */
    var lastDragPosition = 0
    @JvmField
    val logTag = "EdgeLightingFrag"
    /**
     * Cleared by the first accepted wallpaper click, including the "more" entry, and set again
     * only in onResume, so one wallpaper click is handled per resume.
     */
    var wallpaperClickEnabled = true
    /**
     * Theme id from the previous checkAdsThenApply call; a call with the same id and no force flag
     * is treated as not a refresh.
     */
    var lastThemeId: Long = -5L
    /**
     * Compared with the count passed to the shape pattern listener; a difference, or a null count,
     * forces a refresh in checkAdsThenApply.
     */
    var lastShapeIndex = -1
    /**
     * Compared with the key colorCount + position * 10 in the palette click handler to decide
     * whether the click forces a refresh.
     */
    var lastColorCount = -1
    val wallpaperAdapter = WallpaperAdapter()
    @JvmField
    val themeAdapter = ThemeAdapter()
    val customizeAdapter = CustomizeAdapter()
    @JvmField
    val colorAdapter = ColorAdapter()

    /**
     * Set as customizeAdapter.dataObserver in initView; only a drag that ends at a new position
     * saves the reordered colors.
     */
    val itemDragListener = object : ItemDragListener {
        // Dropping at the start position does nothing, so a tap-and-release logs no move and saves
        // nothing.
        override fun onDragEnded(holder: RecyclerView.ViewHolder, position: Int) {
            // The event name depends on the host: MainActivity logs under
            // edge_color_customize_click, any other host under customize_color_click.
            if (position != lastDragPosition) {
                if (activity is MainActivity) {
                    Analytics.logEvent("edge_color_customize_click", "move")
                } else {
                    Analytics.logEvent("customize_color_click", "move")
                }
                (presenter as ColorPresenterContract?)?.updateColors(
                    customizeAdapter.items,
                    true
                )
            }
        }

        // Records where the drag began so onDragEnded can tell a real move from a drop in place.
        override fun onDragStarted(holder: RecyclerView.ViewHolder, position: Int) {
            lastDragPosition = position
        }
    }

    /**
     * Splits slider handling in two: onProgressChanged only moves the live preview, and
     * onStopTrackingTouch writes the value into the theme and saves it.
     */
    var seekBarListener: OnProgressChangeListener = object : OnProgressChangeListener {
        override fun onStopTrackingTouch(seekBar: View, progress: Int) {
            // Returns without saving if the view is gone; the preview may already show the value
            // from onProgressChanged.
            val viewBinding = binding ?: return
            val borderSettings = viewBinding.layoutBorderNotchSetting.borderSettings
            // The slider is matched by equality against the four bound views, so a slider outside
            // this set is ignored.
            when (seekBar) {
                borderSettings.seekBarFirst -> {
                    onSeekBarChanged(borderSettings.seekBarFirst, progress.toFloat())
                }

                borderSettings.seekBarSecond -> {
                    onSeekBarChanged(borderSettings.seekBarSecond, progress.toFloat())
                }

                borderSettings.seekBarThird -> {
                    onSeekBarChanged(borderSettings.seekBarThird, progress.toFloat())
                }

                borderSettings.seekBarFourth -> {
                    onSeekBarChanged(borderSettings.seekBarFourth, progress.toFloat())
                }
            }
        }

        // Runs on every progress step, so it only changes edgeView and never touches currentTheme
        // or storage; saving waits for the touch to end.
        override fun onProgressChanged(seekBar: View, progress: Int) {
            val value = progress.toFloat()
            val viewBinding = binding ?: return
            val borderSettings = viewBinding.layoutBorderNotchSetting.borderSettings
            when (seekBar) {
                borderSettings.seekBarFirst -> edgeView?.setBorderSpeed(value)
                borderSettings.seekBarSecond -> edgeView?.setBorderWidth(value)
                borderSettings.seekBarThird -> edgeView?.setScreenTopRadius(value)
                borderSettings.seekBarFourth -> edgeView?.setScreenBottomRadius(value)
            }
        }
    }

    /**
     * Shows the rating dialog with mode 4 and hands the palette string to ColorArrayCallback; it
     * does nothing when the fragment has no activity.
     */
    fun showColorsWithAd(colorArray: String) {
        val activity = activity
        if (activity != null) {
            MethodUtils.showRatingDialog(true, 4, activity, ColorArrayCallback(this, colorArray))
        }
    }

    /**
     * Logs the chosen direction for modes 1 to 4, then copies the theme into the temporary slot if
     * needed, sets sportMode and saves; other values are stored without a log.
     */
    fun changeRunMode(runMode: Int) {
        when (runMode) {
            1 -> Analytics.logEvent("edge_run_click", "clockwise")
            2 -> Analytics.logEvent("edge_run_click", "anticlockwise")
            3 -> Analytics.logEvent("edge_run_click", "top_bottom")
            4 -> Analytics.logEvent("edge_run_click", "bottom_top")
        }
        // Must run before currentTheme is read, because it may replace the saved theme with a
        // temporary copy that takes the change.
        syncCustomTheme()
        val theme = currentTheme
        if (theme != null) {
            theme.sportMode = runMode
            // Keeps the stored speed non-negative whatever its sign was, so a speed of -3.0 is
            // saved as 3.0.
            theme.borderSpeed = abs(theme.borderSpeed)
            applyThemeData(theme, RunModeCallback(this, runMode, theme))
        }
    }

    /**
     * Returns eight palettes of colorNumber colors each for 2, 4 and 5; any other value, 3
     * included, gets the three-color set. Each entry is a List<Int>.toString() of signed ARGB
     * ints, which MethodUtils.parseIntArray reads back in showColorPalettes and which
     * showColorPalettes matches against theme.colors.toList().toString().
     */
    fun buildColorPalettes(colorNumber: Int): ArrayList<String> {
        return when (colorNumber) {
            2 -> arrayListOf(
                // 现有的 8 组
                listOf(Color.parseColor("#FFFFFF"), Color.parseColor("#00FFF0")).toString(),
                listOf(Color.parseColor("#FF8413"), Color.parseColor("#5200FF")).toString(),
                listOf(Color.parseColor("#FED6FF"), Color.parseColor("#7D2DFF")).toString(),
                listOf(Color.parseColor("#FF1616"), Color.parseColor("#1339FF")).toString(),
                listOf(Color.parseColor("#E6FF49"), Color.parseColor("#35FF31")).toString(),
                listOf(Color.parseColor("#FF30E7"), Color.parseColor("#DBFF00")).toString(),
                listOf(Color.parseColor("#48FF5B"), Color.parseColor("#FF8514")).toString(),
                listOf(Color.parseColor("#00FFE6"), Color.parseColor("#FF0080")).toString()
            )

            // Four-color set; each string must hold exactly four entries, because
            // showColorPalettes rebuilds the list whenever the first entry's size differs from the
            // requested count.
            4 -> arrayListOf(
                // 现有的 8 组
                listOf(
                    Color.parseColor("#FFDE68"), Color.parseColor("#FF699F"),
                    Color.parseColor("#FF8B1F"), Color.parseColor("#79FF11")
                ).toString(),
                listOf(
                    Color.parseColor("#00FFA3"), Color.parseColor("#00C2FF"),
                    Color.parseColor("#0066FF"), Color.parseColor("#BD00FF")
                ).toString(),
                listOf(
                    Color.parseColor("#FFFCE5"), Color.parseColor("#FFC93E"),
                    Color.parseColor("#FB2DFF"), Color.parseColor("#FF5959")
                ).toString(),
                listOf(
                    Color.parseColor("#F474FF"), Color.parseColor("#59FFBE"),
                    Color.parseColor("#D9FF6D"), Color.parseColor("#22AFFF")
                ).toString(),
                listOf(
                    Color.parseColor("#FFF067"), Color.parseColor("#A6FFDC"),
                    Color.parseColor("#2DFFF2"), Color.parseColor("#00E0FF")
                ).toString(),
                listOf(
                    Color.parseColor("#6AFF36"), Color.parseColor("#2C8DFF"),
                    Color.parseColor("#FF2626"), Color.parseColor("#FFA800")
                ).toString(),
                listOf(
                    Color.parseColor("#00B2FF"), Color.parseColor("#10FF7E"),
                    Color.parseColor("#FAFF00"), Color.parseColor("#FF9900")
                ).toString(),
                listOf(
                    Color.parseColor("#00FFFF"), Color.parseColor("#9D9BFF"),
                    Color.parseColor("#CF45FF"), Color.parseColor("#FF0E0E")
                ).toString()
            )

            // Five-color set, the largest count the minus and plus buttons allow.
            5 -> arrayListOf(
                listOf(
                    Color.parseColor("#FFD977"), Color.parseColor("#FFAB99"),
                    Color.parseColor("#FF6A6A"), Color.parseColor("#9440FF"),
                    Color.parseColor("#2764FF")
                ).toString(),
                listOf(
                    Color.parseColor("#D7FF67"), Color.parseColor("#98FFA8"),
                    Color.parseColor("#7CC0FF"), Color.parseColor("#59AFFF"),
                    Color.parseColor("#B250FF")
                ).toString(),
                listOf(
                    Color.parseColor("#00D1FF"), Color.parseColor("#39FF94"),
                    Color.parseColor("#CDF927"), Color.parseColor("#FFAE1D"),
                    Color.parseColor("#FF2C2C")
                ).toString(),
                listOf(
                    Color.parseColor("#F9FFD7"), Color.parseColor("#DAFF48"),
                    Color.parseColor("#53FF50"), Color.parseColor("#00E190"),
                    Color.parseColor("#00A725")
                ).toString(),
                listOf(
                    Color.parseColor("#ffffff"), Color.parseColor("#ffc24D"),
                    Color.parseColor("#ff5661"), Color.parseColor("#d16eff"),
                    Color.parseColor("#81caff")
                ).toString(),
                listOf(
                    Color.parseColor("#FF6767"), Color.parseColor("#FFB979"),
                    Color.parseColor("#6DFF7C"), Color.parseColor("#00F0FF"),
                    Color.parseColor("#FFD788")
                ).toString(),
                listOf(
                    Color.parseColor("#00FF75"), Color.parseColor("#48D3FF"),
                    Color.parseColor("#C67DFF"), Color.parseColor("#FF38D3"),
                    Color.parseColor("#D200D7")
                ).toString(),
                listOf(
                    Color.parseColor("#67BFFF"), Color.parseColor("#FFBBF8"),
                    Color.parseColor("#FFE68C"), Color.parseColor("#A5DEFF"),
                    Color.parseColor("#96FFD9")
                ).toString()
            )

            else -> arrayListOf(
                // 现有的 8 组
                listOf(
                    Color.parseColor("#67FF88"), Color.parseColor("#2FDAFF"),
                    Color.parseColor("#2F5DFF")
                ).toString(),
                listOf(
                    Color.parseColor("#CE67FF"), Color.parseColor("#671CE1"),
                    Color.parseColor("#5200FF")
                ).toString(),
                listOf(
                    Color.parseColor("#FDA3FF"), Color.parseColor("#FA16FF"),
                    Color.parseColor("#711BFF")
                ).toString(),
                listOf(
                    Color.parseColor("#FF3030"), Color.parseColor("#FF7245"),
                    Color.parseColor("#FFA722")
                ).toString(),
                listOf(
                    Color.parseColor("#E6FF49"), Color.parseColor("#35FF31"),
                    Color.parseColor("#15E3E3")
                ).toString(),
                listOf(
                    Color.parseColor("#EF32D9"), Color.parseColor("#DD94FF"),
                    Color.parseColor("#89FFFD")
                ).toString(),
                listOf(
                    Color.parseColor("#73F7FF"), Color.parseColor("#319CFF"),
                    Color.parseColor("#5F45FF")
                ).toString(),
                listOf(
                    Color.parseColor("#40E0D0"), Color.parseColor("#FF8C00"),
                    Color.parseColor("#FF0080")
                ).toString()
            )
        }
    }

    /**
     * 显示广告状态和在其他页面显示广告的逻辑
     */
    fun checkAdsThenApply(
        themeId: Long,
        forceRefresh: Boolean,
        callBack: (Boolean) -> Unit
    ) {
        // False only when the same theme id comes again without forceRefresh; for example, id 7
        // after id 7 with force false gives false, and id 7 after id 3 gives true.
        var isRefresh = !(lastThemeId == themeId && !forceRefresh)
        // pageCounter is incremented only for refreshes, because of short-circuit evaluation. If
        // the count lands on 3 mod 4 while ads are neither enabled nor loaded, it steps back, so
        // the next refresh lands on that slot again: 2 becomes 3, then goes back to 2.
        if (isRefresh && ++pageCounter % 4 == 3 &&
            !AdManager2.getInstance().isAdEnabled() && !AdManager2.getInstance().isAdLoaded()
        ) {
            pageCounter--
        }
        // The ad branch is taken only for a refresh that lands on a count of 3 mod 4 while ads are
        // enabled; in every other case the callback runs at once.
        if ((lastThemeId != themeId || isRefresh) && AdManager2.getInstance()
                .isAdEnabled() && pageCounter % 4 == 3
        ) {
            // A non-VIP user with a loaded ad sees the loading dialog, and the callback runs from
            // the dialog's completion callback rather than inline.
            if (!AdManager.isVip() && AdManager2.getInstance().isAdLoaded()) {
                val activity = activity
                if (activity != null) {
                    val loadingAdsDialog = LoadingAdsDialog()
                    // isRefresh is captured here, so the deferred callback gets the value computed
                    // for this call.
                    loadingAdsDialog.setCompletionCallback {
                        callBack(isRefresh)
                    }
                    // 显示对话框
                    loadingAdsDialog.showFrom(getActivity() as AppCompatActivity)
                } else {
                    // Without an activity there is nothing to show the dialog from, so the
                    // callback runs at once.
                    callBack(isRefresh)
                }
            } else {
                callBack(isRefresh)
            }
        } else {
            callBack(isRefresh)
        }
        // Updated only after the callback has run or been scheduled, so a callback that runs
        // inline still sees the previous id in lastThemeId.
        lastThemeId = themeId
    }

    /**
     * Runs action and returns true, except when skipCheck is false, the current theme's
     * colorGroupTransition has exactly two entries and a context exists. In that case it returns
     * false without running action, and at most once per 2000 ms shows a toast naming the theme.
     */
    fun guardUnsavedTheme(skipCheck: Boolean, action: () -> Unit): Boolean {
        val theme = currentTheme
        if (theme != null) {
            if (skipCheck) {
                action.invoke()
            } else if (theme.colorGroupTransition.size == 2) {
                val context = context
                if (context != null) {
                    // The time check uses the clock before the update, so taps 1500 ms apart show
                    // one toast and taps 2500 ms apart show two.
                    if (lastToastTime == 0L || System.currentTimeMillis() - lastToastTime > 2000L) {
                        lastToastTime = System.currentTimeMillis()
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.using_theme) + " \"" + ThemeNameResolver.resolve(
                                theme.themeName,
                                context
                            ) + "\" " + context.resources.getString(R.string.svga_not_save_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Returned whether or not the toast was shown, so a throttled tap is still
                    // blocked.
                    return false
                }
                action.invoke()
            } else {
                action.invoke()
            }
        } else {
            action.invoke()
        }
        return true
    }

    /**
     * Stores any shape except SVGAScreen, then gives the preview the stored shape, so picking
     * SVGAScreen leaves the preview on the previous stored shape. It then marks the matching icon
     * and label, with both hole variants sharing one button, and shows one settings panel.
     */
    fun updateScreenShapeUi(type: EdgeLightingView.EdgeBorderType) {
        if (type != EdgeLightingView.EdgeBorderType.SVGAScreen) {
            EdgeLightingManager.Configs.setScreenShape(type)
        }
        edgeView?.setScreenShape(EdgeLightingManager.Configs.getScreenShape())
        val viewBinding = binding
        if (viewBinding != null) {
            val notchSettings = viewBinding.layoutBorderNotchSetting.notchSettings
            // setSelectedState for icons and the gradient-or-gray labels below must agree, so each
            // pair uses the same test.
            notchSettings.ivTypeFull.setSelectedState(type == EdgeLightingView.EdgeBorderType.Default)
            notchSettings.ivTypeWaterDrop.setSelectedState(type == EdgeLightingView.EdgeBorderType.WaterDrop)
            notchSettings.ivTypeHole.setSelectedState(
                type == EdgeLightingView.EdgeBorderType.HoleCapsule || type == EdgeLightingView.EdgeBorderType.HoleCircle
            )
            notchSettings.ivTypeNotch.setSelectedState(type == EdgeLightingView.EdgeBorderType.Notch)

            // The selected label gets the two-color gradient; the others get a flat gray given as
            // a gradient with equal ends.
            notchSettings.tvTypeFull.setGradientTextIf(
                "#75D6FF",
                "#FC64FF",
                type == EdgeLightingView.EdgeBorderType.Default,
                "#A6A6A6",
                "#A6A6A6"
            )
            notchSettings.tvTypeWaterDrop.setGradientTextIf(
                "#75D6FF",
                "#FC64FF",
                type == EdgeLightingView.EdgeBorderType.WaterDrop,
                "#A6A6A6",
                "#A6A6A6"
            )
            notchSettings.tvTypeHole.setGradientTextIf(
                "#75D6FF", "#FC64FF",
                type == EdgeLightingView.EdgeBorderType.HoleCapsule || type == EdgeLightingView.EdgeBorderType.HoleCircle,
                "#A6A6A6", "#A6A6A6"
            )
            notchSettings.tvTypeNotch.setGradientTextIf(
                "#75D6FF",
                "#FC64FF",
                type == EdgeLightingView.EdgeBorderType.Notch,
                "#A6A6A6",
                "#A6A6A6"
            )

            // Grouping by ordinal ties this branch to the declaration order of EdgeBorderType, so
            // reordering the enum changes which panel appears. Ordinals outside 1 to 4 leave both
            // panels as they were.
            when (type.ordinal) {
                // Holders are built on first use from the included layouts and kept, so later
                // calls reuse the same objects.
                2, 3 -> {
                    if (holeViewHolder == null) {
                        holeViewHolder = HoleScreenViewHolder(notchSettings.screenSettingsHole)
                    }
                    notchSettings.screenSettings.root.visibility = View.GONE
                    notchSettings.screenSettingsHole.root.visibility = View.VISIBLE
                    // applyHoleType runs after the panel is shown, so the hole holder sees the
                    // exact variant, circle or capsule.
                    holeViewHolder?.applyHoleType(type)
                }

                1, 4 -> {
                    if (screenViewHolder == null) {
                        screenViewHolder = ScreenViewHolder(notchSettings.screenSettings)
                    }
                    notchSettings.screenSettings.root.visibility = View.VISIBLE
                    notchSettings.screenSettingsHole.root.visibility = View.GONE
                    // The screen holder gets the type that chose its panel; hole types never reach
                    // it through this branch.
                    screenViewHolder?.setShapeType(type)
                }
            }
        }

        // Runs after the ordinal branch and only for holders already created; it shows the hole
        // holder for the two hole types and hides it for every other type.
        holeViewHolder?.itemView?.visibility =
            if (type == EdgeLightingView.EdgeBorderType.HoleCircle || type == EdgeLightingView.EdgeBorderType.HoleCapsule)
                View.VISIBLE else View.GONE

        // The screen holder is hidden for hole types, Default and SVGAScreen and shown for any
        // other type, WaterDrop and Notch among them.
        screenViewHolder?.itemView?.visibility =
            if (type == EdgeLightingView.EdgeBorderType.HoleCircle || type == EdgeLightingView.EdgeBorderType.HoleCapsule
                || type == EdgeLightingView.EdgeBorderType.Default || type == EdgeLightingView.EdgeBorderType.SVGAScreen
            )
                View.GONE else View.VISIBLE
    }

    /**
     * Turns clickable, enabled, selected and focusable on or off for the given view. It then sets
     * all four slider overlays from the same flag, whichever slider was passed, so a disabled
     * slider is covered by an overlay whose tap goes to guardUnsavedTheme.
     */
    fun setViewEnabled(view: View?, enabled: Boolean) {
        view?.isClickable = enabled
        view?.isEnabled = enabled
        view?.isSelected = enabled
        view?.isFocusable = enabled
        val viewBinding = binding ?: return
        val borderSettings = viewBinding.layoutBorderNotchSetting.borderSettings
        borderSettings.viewFirst.visibility = if (enabled) View.GONE else View.VISIBLE
        borderSettings.viewSecond.visibility = if (enabled) View.GONE else View.VISIBLE
        borderSettings.viewThird.visibility = if (enabled) View.GONE else View.VISIBLE
        borderSettings.viewFourth.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * Saves through the presenter; in the result callback the saved theme replaces item 0 and
     * becomes selected before callBack runs. With a null presenter nothing is saved and callBack
     * never runs.
     */
    fun applyThemeData(data: ColorGroup, callBack: (ColorGroup) -> Unit) {
        (presenter as ColorPresenterContract?)?.saveColorGroup(data) { temporaryTheme ->
            themeAdapter.replaceItem(ZERO_VALUE, temporaryTheme)
            themeAdapter.setSelectedTheme(temporaryTheme)
            callBack(temporaryTheme)
        }
    }

    /**
     * Called when a slider touch ends. It copies the theme into the temporary slot first, writes
     * the value into the field that matches the slider, then saves with an empty callback.
     */
    fun onSeekBarChanged(seekBar: View, value: Float) {
        // 检测主题是否变化
        syncCustomTheme()
        // syncCustomTheme has already run by now, so a missing binding still leaves currentTheme
        // as the temporary copy.
        val viewBinding = binding ?: return
        val theme = currentTheme ?: return
        Analytics.logEvent("main_page_click", "border_settings")
        val borderSettings = viewBinding.layoutBorderNotchSetting.borderSettings
        when (seekBar) {
            borderSettings.seekBarFirst -> {
                Analytics.logEvent("edge_border_click", "speed")
                theme.borderSpeed = value
            }

            borderSettings.seekBarSecond -> {
                Analytics.logEvent("edge_border_click", "width")
                theme.borderWidth = value
            }

            borderSettings.seekBarThird -> {
                Analytics.logEvent("edge_border_click", "topscreen")
                theme.screenTopRadius = value
            }

            borderSettings.seekBarFourth -> {
                Analytics.logEvent("edge_border_click", "bottomscreen")
                theme.screenBottomRadius = value
            }
        }
        applyThemeData(theme) { }
    }

    /**
     * 检测当前主题
     */
    fun syncCustomTheme() {
        // With no current theme there is nothing to copy, and callers that read currentTheme
        // afterwards stop too.
        val theme = currentTheme ?: return
        // Edits never touch a saved theme directly. When the selected theme is not the temporary
        // slot, it is copied into a new ColorGroup that carries the temporary id and the stored
        // "CustomThemName" (default "Custom"). The speed, width, radii, run mode and style fields
        // are carried over.
        if (theme.id != EdgeLightingManager.Configs.getTemporaryColorGroupId()) {
            // When the theme already has the temporary id it is left as is, so repeated edits
            // change the same object. The copy keeps colorGroupString and isCustomizeColor, which
            // is why applyCustomizeColors sets that flag before calling here.
            currentTheme = ColorGroup(
                EdgeLightingManager.Configs.getTemporaryColorGroupId(),
                EdgeLightingManager.Configs.getConfig("CustomThemName", "Custom"),
                2,
                theme.colorGroupString,
                theme.shapeName,
                theme.shapeRes,
                theme.shapeStyleName,
                theme.themePosition,
                theme.isCustomizeColor,
                theme.borderSpeed,
                theme.borderWidth,
                theme.screenTopRadius,
                theme.screenBottomRadius,
                theme.sportMode
            )
        }
    }

    /**
     * Only refreshes the run-mode buttons from the theme's sportMode; nothing is saved.
     */
    override fun updateRunMode(selectData: ColorGroup) {
        applyRunMode(selectData.sportMode)
    }

    /**
     * With show true, the adapter gets a leading 0 slot when the list has 1 to 9 entries and its
     * first entry is not 0: [c1, c2] becomes [0, c1, c2], while ten colors or an empty list go in
     * unchanged. With show false, the list stays and is only hidden.
     */
    override fun showCustomizeColors(colorArray: List<Int>, show: Boolean) {
        if (show) {
            val newList = ArrayList<Int>()
            if (colorArray.size in 1..9 && colorArray[0] != 0) {
                newList.add(0)
            }
            newList.addAll(colorArray)
            customizeAdapter.items.clear()
            customizeAdapter.items.addAll(newList)
            customizeAdapter.notifyDataSetChanged()
        }
        // The adapter has already been updated above, so a missing binding skips only the toggle
        // icon and list visibility.
        val viewBinding = binding ?: return
        viewBinding.layoutColorSettings.mIvCustomizeColor.setSelectedState(show)
        viewBinding.layoutColorSettings.mRvCustomizeColorList.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * A negative index means "derive it": a single-color theme goes to tab 0, otherwise the
     * shapeStyleName prefix picks the tab. After the tab switch, the fragment's selected icon is
     * set from the style name, with "default_1" when it is blank, and the fragment's pattern
     * listener is installed.
     */
    override fun selectShapeTab(index: Int, theme: ColorGroup?) {
        var shapeIndex = index
        if (shapeIndex < 0) {
            val colors = theme?.colors
            shapeIndex = if (colors != null && colors.size == 1) {
                ZERO_VALUE
            } else {
                getTabIndexForTheme(theme?.shapeStyleName)
            }
        }
        // A derived index is always between 0 and 5, so only a negative index passed in explicitly
        // can skip this block.
        if (shapeIndex > -1) {
            val viewBinding = binding
            if (viewBinding != null) {
                viewBinding.layoutBorderStyles.vpBorderStyle.setCurrentItem(shapeIndex, true)
                viewBinding.layoutBorderStyles.tabBorderStyle.getTabAt(shapeIndex)?.select()
            }
            // 通过设置图标资源id的方式
            val context = context
            // Resources.getIdentifier returns 0 when no drawable has that name, so an unknown
            // style name passes 0 to updateSelection.
            if (context != null && (theme != null || currentTheme != null)) {
                var resName = theme?.shapeStyleName ?: currentTheme?.shapeStyleName
                val shapeFragment = shapeAdapter?.createFragment(shapeIndex) as ShapeFragment
                if (resName.isNullOrEmpty()) {
                    resName = "default_1"
                    shapeFragment.updateSelection(
                        context.resources
                            .getIdentifier(
                                resName, "drawable", context.packageName
                            ), true
                    )
                } else {
                    shapeFragment.updateSelection(
                        context.resources
                            .getIdentifier(
                                resName,
                                "drawable",
                                context.packageName
                            ),
                        true
                    )
                }
            }
            val shapeFragment = shapeAdapter?.createFragment(shapeIndex) as ShapeFragment
            // The listener forces a refresh in checkAdsThenApply when the reported count is null
            // or differs from lastShapeIndex, then applies the pick through ShapeSelectCallback
            // with the tapped position.
            shapeFragment.patternListener = { position: Int, _: Int, count: Int? ->
                val selected = currentTheme
                if (selected != null) {
                    checkAdsThenApply(
                        selected.id,
                        count == null || lastShapeIndex != count,
                        ShapeSelectCallback(count, this, selected, position)
                    )
                }
            }
        }
    }

    /**
     * Sets slider positions from the theme; values are cut to Int, so 3.7 shows as 3, and speed is
     * shown as its magnitude.
     */
    override fun updateBorderProgress(selectData: ColorGroup) {
        val viewBinding = binding ?: return
        val borderSettings = viewBinding.layoutBorderNotchSetting.borderSettings
        borderSettings.seekBarFirst.setProgress(abs(selectData.borderSpeed.toInt()))
        borderSettings.seekBarSecond.setProgress(selectData.borderWidth.toInt())
        borderSettings.seekBarThird.setProgress(selectData.screenTopRadius.toInt())
        borderSettings.seekBarFourth.setProgress(selectData.screenBottomRadius.toInt())
    }

    /**
     * EventBus delivers on the main thread. RefreshData type 1 inserts the loaded theme at index
     * 1, after the temporary slot; 3 reloads; 4 removes; 5 selects the custom group and removes; 6
     * replaces at position - 1. Other types are ignored, and AdStateChangedEvent only refreshes
     * the ad's visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventMsg(bean: Any) {
        if (bean is RefreshData) {
            when (bean.type) {
                1 -> {
                    // Nothing changes when the id no longer resolves, because the callback gets
                    // null.
                    ColorRepository.INSTANCE.getColorGroupById(bean.data) { theme ->
                        if (theme != null) {
                            themeAdapter.insertItem(theme, 1)
                            themeAdapter.setSelectedTheme(theme)
                            (presenter as ColorPresenterContract?)?.updateSelectData(false, theme)
                        }
                    }
                }

                3 -> (presenter as ColorPresenterContract?)?.loadData(false)

                4 -> {
                    themeAdapter.removeItem(bean.position)
                }

                5 -> {
                    ColorRepository.INSTANCE.getCustomColorGroup { theme ->
                        if (theme != null) {
                            themeAdapter.setSelectedTheme(theme)
                            themeAdapter.removeItem(bean.position)
                            (presenter as ColorPresenterContract?)?.updateSelectData(false, theme)
                        }
                    }
                }

                6 -> {
                    ColorRepository.INSTANCE.getColorGroupById(bean.data) { theme ->
                        if (theme != null) {
                            // The replace index is one less than bean.position, so position 3
                            // replaces adapter item 2.
                            themeAdapter.replaceItem(bean.position - 1, theme)
                            themeAdapter.setSelectedTheme(theme)
                            (presenter as ColorPresenterContract?)?.updateSelectData(false, theme)
                        }
                    }
                }
            }
        }
        if (bean is AdStateChangedEvent) {
            updateAdVisibility()
        }
    }

    /**
     * Fills the list only while it is empty; once it holds items, later data is ignored and only
     * the selection changes.
     */
    override fun showThemes(data: List<ColorGroup>, selected: ColorGroup?) {
        if (themeAdapter.items.isEmpty()) {
            themeAdapter.items.clear()
            themeAdapter.items.addAll(data)
            themeAdapter.notifyDataSetChanged()
            themeAdapter.setSelectedTheme(selected)
        } else {
            themeAdapter.setSelectedTheme(selected)
        }
    }

    /**
     * Sets isCustomizeColor before syncCustomTheme so that a fresh temporary copy inherits true.
     * It then writes the custom colors into the theme, saves, and in the callback stores them,
     * refreshes the list and applies the saved theme.
     */
    override fun applyCustomizeColors() {
        currentTheme?.isCustomizeColor = true
        syncCustomTheme()
        val theme = currentTheme
        if (theme != null) {
            // Mirror of showCustomizeColors. Below 10 entries, or when index 0 holds the 0 slot,
            // index 0 is the placeholder slot and is dropped. Otherwise there is no slot and the
            // whole list is used. toIntArray copies out of the subList view.
            val list =
                if (customizeAdapter.items.size < 10 || customizeAdapter.items[0] == 0) {
                    customizeAdapter.items.subList(1, customizeAdapter.items.size)
                } else {
                    customizeAdapter.items
                }
            // With adapter items [0, c1, c2] the theme receives [c1, c2].
            theme.setColors(list.toIntArray())
            applyThemeData(theme) { temporaryTheme ->
                colorAdapter.setSelectedColor(null)
                // Stored as a "|"-joined string, so two colors c1 and c2 are saved as "c1|c2".
                EdgeLightingManager.Configs.putConfig(
                    "CustomizeColorArrays",
                    theme.colors.joinToString("|")
                )

                // Feeding the stored colors back rebuilds the list with its 0 slot, so the adapter
                // keeps the shape applyCustomizeColors expects next time.
                showCustomizeColors(theme.colors.toList(), theme.isCustomizeColor)

                if (needsRefresh) {
                    needsRefresh = false
                    selectShapeTab(-1, temporaryTheme)
                    updateRunMode(temporaryTheme)
                    updateBorderProgress(temporaryTheme)
                }

                // Runs last, so currentTheme ends up as the saved copy and the preview is redrawn
                // with the new colors.
                applyTheme(temporaryTheme, true)
            }
        }
    }

    /**
     * Counts outside 2 to 5 become 3, so 1 or 6 both show three-color palettes. The list is
     * rebuilt only when it is empty or its first palette has a different size.
     */
    override fun showColorPalettes(count: Int, theme: ColorGroup?) {
        val finalColorNumber = if (count in 2..5) count else 3
        if (colorAdapter.items.isEmpty()) {
            val colors = buildColorPalettes(finalColorNumber)
            colorAdapter.items.clear()
            colorAdapter.items.addAll(colors)
            colorAdapter.notifyDataSetChanged()
        } else if (MethodUtils.parseIntArray(colorAdapter.items[0]).size != finalColorNumber) {
            val colors = buildColorPalettes(finalColorNumber)
            colorAdapter.items.clear()
            colorAdapter.items.addAll(colors)
            colorAdapter.notifyDataSetChanged()
        }
        // A custom-color theme selects no palette; otherwise the theme's colors are turned into
        // the same string form as the palette entries. A null theme gives the string "null", which
        // matches none.
        if (theme != null && theme.isCustomizeColor) {
            colorAdapter.setSelectedColor(null)
        } else {
            colorAdapter.setSelectedColor(theme?.colors?.toList().toString())
        }

        // The counter label holds the clamped count, which the minus and plus handlers and the
        // palette click key parse back.
        binding?.layoutColorSettings?.mTvColorNum?.text = finalColorNumber.toString()
    }

    /**
     * Stores the theme id as the border color group and makes the theme current. colorGroupString
     * values "-2" to "-8" take the animated branch, which shows svgaView named by
     * colorGroupTransition[0]; any other value takes the drawn-border branch. refreshPreview false
     * updates the controls but leaves the preview views alone.
     */
    override fun applyTheme(themeBean: ColorGroup, refreshPreview: Boolean) {
        EdgeLightingManager.Configs.setBorderColorGroupId(themeBean.id)
        currentTheme = themeBean
        MethodUtils.logThemeSelection(2, themeBean)
        if (themeBean.colorGroupString == "-2" || themeBean.colorGroupString == "-3" ||
            themeBean.colorGroupString == "-4" || themeBean.colorGroupString == "-5" || themeBean.colorGroupString == "-6" ||
            themeBean.colorGroupString == "-7" || themeBean.colorGroupString == "-8"
        ) {
            if (refreshPreview) {
                EdgeLightingManager.Configs.setSVGA(true)
                edgeView?.visibility = View.GONE
                svgaView?.visibility = View.VISIBLE
            }
            if (refreshPreview) {
                svgaView?.setSVGAName(themeBean.colorGroupTransition[0])
            }
            // SVGAScreen is not stored by updateScreenShapeUi, so the saved screen shape survives
            // an animated theme.
            updateScreenShapeUi(EdgeLightingView.EdgeBorderType.SVGAScreen)
        } else {
            if (refreshPreview) {
                svgaView?.visibility = View.GONE
                svgaView?.stopAnimations()
                edgeView?.visibility = View.VISIBLE
                EdgeLightingManager.Configs.setSVGA(false)
                edgeView?.setBorderColors(themeBean.colorGroupTransition)
                // An empty style name clears any earlier shape icon instead of keeping it.
                if (themeBean.shapeStyleName.isEmpty()) {
                    edgeView?.setShapeIcon(null)
                } else {
                    context?.let {
                        edgeView?.loadShapeIcon(themeBean.shapeStyleName, it)
                    }
                }
            }

            val viewBinding = binding
            if (viewBinding != null) {
                // The tab and pager move with the theme's style even when refreshPreview is false.
                viewBinding.layoutBorderStyles.vpBorderStyle.setCurrentItem(
                    getTabIndexForTheme(themeBean.shapeStyleName),
                    true
                )
                viewBinding.layoutBorderStyles.tabBorderStyle
                    .getTabAt(getTabIndexForTheme(themeBean.shapeStyleName))?.select()

                if (refreshPreview) {
                    // The preview gets the speed's magnitude, matching the slider, whatever sign
                    // is stored.
                    edgeView?.setBorderSpeed(abs(themeBean.borderSpeed))
                    edgeView?.setBorderWidth(themeBean.borderWidth)
                    edgeView?.setScreenTopRadius(themeBean.screenTopRadius)
                    edgeView?.setScreenBottomRadius(themeBean.screenBottomRadius)
                    edgeView?.setScreenShape(EdgeLightingManager.Configs.getScreenShape())
                }
            }
            updateScreenShapeUi(EdgeLightingManager.Configs.getScreenShape())
        }

        // Sliders are usable unless the theme has exactly one color; a one-color theme disables
        // all four and shows their overlays.
        val isTwo = themeBean.colors.size != 1
        val viewBinding = binding ?: return
        val borderSettings = viewBinding.layoutBorderNotchSetting.borderSettings
        setViewEnabled(borderSettings.seekBarFirst, isTwo)
        setViewEnabled(borderSettings.seekBarSecond, isTwo)
        setViewEnabled(borderSettings.seekBarThird, isTwo)
        setViewEnabled(borderSettings.seekBarFourth, isTwo)
    }

    /**
     * The layout is inflated without attaching it to container; the fragment framework attaches
     * the returned root.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val viewBinding = EdgeLightingFragmentBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    /**
     * Only acts when the switch is pressed, so setting isChecked from code, as in onResume or
     * loadOverlayStatus, does not come back here. With overlay permission the choice is kept;
     * without it the switch is reset and the permission dialog is shown.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewBinding = binding ?: return
        if (buttonView == viewBinding.mSwitchDisplay && viewBinding.mSwitchDisplay.isPressed) {
            val mContext = context ?: return
            if (isChecked) {
                if (PermissionUtils.hasPermission(mContext, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    Analytics.logEvent("main_page_click", "on_done")
                } else {
                    Analytics.logEvent("main_page_click", "on")
                }
            } else {
                Analytics.logEvent("main_page_click", "off")
            }

            // The permission is checked again after logging, and the result goes to
            // loadOverlayStatus, which here only checks the phone-state permission.
            if (PermissionUtils.hasPermission(mContext, "android.permission.SYSTEM_ALERT_WINDOW")) {
                loadOverlayStatus(
                    PermissionUtils.hasPermission(mContext, "android.permission.SYSTEM_ALERT_WINDOW")
                )
                viewBinding.mSwitchDisplay.isChecked = isChecked
                val temp = buildWhenToShowText()
                // Turning the switch on with no trigger enabled switches on always-display, so the
                // label reads "always" and is never empty.
                if (temp.isNullOrEmpty() && viewBinding.mSwitchDisplay.isChecked) {
                    EdgeLightingManager.Configs.setShowAlwaysDisplayEnable(true)
                    viewBinding.tvWhenToShowCallMusicNotificationCharging.text =
                        "${getString(R.string.when_to_show)}: ${getString(R.string.always)}"
                } else if (viewBinding.mSwitchDisplay.isChecked) {
                    viewBinding.tvWhenToShowCallMusicNotificationCharging.text =
                        "${getString(R.string.when_to_show)}: $temp"
                }

                EdgeLightingManager.Configs.putConfig("DisplayOverOtherApps", isChecked)
                viewBinding.tvWhenToShowCallMusicNotificationCharging.visibility =
                    if (viewBinding.mSwitchDisplay.isChecked) View.VISIBLE
                    else View.GONE
            } else {
                // The switch goes back to off at once; it turns on only after the permission is
                // granted and onResume or pendingPermissionCheck sets it.
                viewBinding.mSwitchDisplay.isChecked = false
                waitingOverlayPermission = true
                Analytics.logEvent("floating_window_click", "main_on")
                val dialog = PermissionDialog()
                // The permission is checked again on confirm, so a grant that happened while the
                // dialog was open does not request it a second time.
                dialog.confirmListener = {
                    val ctx = context
                    if (ctx != null && !PermissionUtils.hasPermission(ctx, "android.permission.SYSTEM_ALERT_WINDOW")) {
                        val permissionUtils = PermissionUtils(ctx)
                        permissionUtils.addPermission("android.permission.SYSTEM_ALERT_WINDOW")
                        permissionUtils.request(OverlayPermissionCallback(this))
                    }
                }
                dialog.showFrom(activity as AppCompatActivity)
            }
        }
    }

    /**
     * Handles clicks by matching the view against the bound views. Run-mode, notch and save
     * actions pass runIfThemeEditable or guardUnsavedTheme first; wallpaper entries open
     * ChooseBackgroundActivity with start_from 1, 2 or 3.
     */
    override fun onClick(view: View?) {
        val viewBinding = binding ?: return
        val clockWise = viewBinding.layoutBorderNotchSetting.clockWise
        val notchSettings = viewBinding.layoutBorderNotchSetting.notchSettings
        val borderSettings = viewBinding.layoutBorderNotchSetting.borderSettings
        val colorSettings = viewBinding.layoutColorSettings
        when (view) {
            // applyRunMode updates the buttons and changeRunMode saves; the bottom button maps to
            // mode 3 and the top button to mode 4.
            clockWise.viewBottomBg -> runIfThemeEditable {
                applyRunMode(3)
                changeRunMode(3)
            }

            clockWise.viewTopBg -> runIfThemeEditable {
                applyRunMode(4)
                changeRunMode(4)
            }

            clockWise.viewClockwiseBg -> runIfThemeEditable {
                applyRunMode(1)
                changeRunMode(1)
            }

            clockWise.viewAnticlockwiseBg -> runIfThemeEditable {
                applyRunMode(2)
                changeRunMode(2)
            }

            notchSettings.ivTypeFull, notchSettings.tvTypeFull -> runIfThemeEditable {
                Analytics.logEvent("edge_notch_display", "full")
                updateScreenShapeUi(EdgeLightingView.EdgeBorderType.Default)
            }

            notchSettings.ivTypeWaterDrop, notchSettings.tvTypeWaterDrop -> runIfThemeEditable {
                Analytics.logEvent("edge_notch_display", "waterdrop")
                updateScreenShapeUi(EdgeLightingView.EdgeBorderType.WaterDrop)
            }

            notchSettings.ivTypeHole, notchSettings.tvTypeHole -> runIfThemeEditable {
                Analytics.logEvent("edge_notch_display", "hole")
                // The hole button restores the stored hole variant, circle or capsule, rather than
                // picking one.
                updateScreenShapeUi(EdgeLightingManager.Configs.getScreenShapeHole())
            }

            notchSettings.ivTypeNotch, notchSettings.tvTypeNotch -> runIfThemeEditable {
                Analytics.logEvent("edge_notch_display", "notch")
                updateScreenShapeUi(EdgeLightingView.EdgeBorderType.Notch)
            }

            borderSettings.viewFirst, borderSettings.viewSecond,
            borderSettings.viewThird, borderSettings.viewFourth -> {
                // An empty action, so tapping an overlay on a disabled slider only shows the
                // "theme not saved" toast when that rule applies.
                guardUnsavedTheme(false) {}
            }

            viewBinding.viewEdgeLightingWallpaper -> {
                Analytics.logEvent("main_page_click", "set")
                startActivity(
                    Intent(activity, ChooseBackgroundActivity::class.java).putExtra("start_from", 1)
                )
            }

            viewBinding.viewEnable -> {
                Analytics.logEvent("main_page_click", "enable")
                startActivity(
                    Intent(activity, ChooseBackgroundActivity::class.java).putExtra("start_from", 2)
                )
            }

            viewBinding.viewMoreWallpaper -> {
                Analytics.logEvent("main_page_click", "wallpaper_more_small")
                startActivity(
                    Intent(activity, ChooseBackgroundActivity::class.java).putExtra("start_from", 3)
                )
            }

            viewBinding.mTvSave -> {
                guardUnsavedTheme(false) {
                    Analytics.logEvent("main_page_click", "save")
                    val dialog = CreateThemeDialog()
                    val string = resources.getString(R.string.my_theme_text)
                    // The default name is the localized prefix plus the next custom theme number;
                    // a stored id of 4 gives "<prefix> 5".
                    val name = string + " " + (EdgeLightingManager.Configs.getCustomThemeId() + 1)
                    dialog.themeName = name.trim()
                    dialog.onConfirmListener = SaveThemeCallback(this, viewBinding)
                    dialog.showFrom(activity as AppCompatActivity)
                }
            }

            viewBinding.mTvMyThemeMore, viewBinding.ivMoreGo -> {
                Analytics.logEvent("main_page_click", "theme_more")
                (activity as MainActivity).selectPage(3)
            }

            // Counts stay between 2 and 5: "3" goes to 2, and at 2 the tap does nothing.
            colorSettings.mIvColorMinus -> {
                var colorNumber = colorSettings.mTvColorNum.text.toString().toInt()
                if (colorNumber > 2) {
                    colorNumber--
                    colorSettings.mTvColorNum.text = colorNumber.toString()
                    showColorPalettes(colorNumber, currentTheme)
                    AnalyticsTracker.trackExclusiveColorDisplay(colorNumber)
                }
            }

            colorSettings.mIvColorAdd -> {
                val colorNumber = colorSettings.mTvColorNum.text.toString().toInt()
                if (colorNumber < 5) {
                    val newNumber = colorNumber + 1
                    colorSettings.mTvColorNum.text = newNumber.toString()
                    showColorPalettes(newNumber, currentTheme)
                    AnalyticsTracker.trackExclusiveColorDisplay(newNumber)
                }
            }

            colorSettings.mViewCustomizeColor -> {
                // skipCheck is true, so this always runs, even for themes that block other edits.
                guardUnsavedTheme(true) {
                    Analytics.logEvent("main_page_click", "color")
                    val activity = activity
                    if (activity != null) {
                        MethodUtils.showRatingDialog(true, 1, activity, RestoreColorsAction(this))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad when the fragment is destroyed, not when its view goes away.
        binding?.mNativeAdViewEdgeLighting?.releaseAd()
    }

    override fun onPause() {
        super.onPause()
        binding?.mNativeAdViewEdgeLighting?.refreshAd()
    }

    /**
     * Re-reads overlay permission and display settings each time the screen returns, since the
     * user may have changed them in system settings or in ChooseBackgroundActivity.
     */
    override fun onResume() {
        super.onResume()
        wallpaperClickEnabled = true

        updateAdVisibility()
        val viewBinding = binding ?: return
        viewBinding.mNativeAdViewEdgeLighting.showAd()

        val context = this.context ?: return

        val isEnabled = PermissionUtils.hasPermission(context, "android.permission.SYSTEM_ALERT_WINDOW")

        // Logs the grant only once per request, because the flag is cleared here.
        if (waitingOverlayPermission && isEnabled) {
            waitingOverlayPermission = false

            Analytics.logEvent("main_page_click", "on_done")
            Analytics.logEvent("floating_window_allow", "main_on")
        }

        loadOverlayStatus(isEnabled)

        if (pendingPermissionCheck) {
            pendingPermissionCheck = false

            if (isEnabled) {
                EdgeLightingManager.Configs.setShowAlwaysDisplayEnable(true)
                EdgeLightingManager.Configs.setDisplayOverOtherApps(true)
                viewBinding.mSwitchDisplay.isChecked = true
            }
        }

        val whenToShowText = buildWhenToShowText()

        // Display over other apps is switched off when no trigger is enabled or overlay permission
        // is missing, so the switch below can never show on without permission.
        if (whenToShowText.isNullOrEmpty() || !isEnabled) {
            EdgeLightingManager.Configs.setDisplayOverOtherApps(false)
        }

        viewBinding.tvWhenToShowCallMusicNotificationCharging.visibility =
            if (EdgeLightingManager.Configs.isDisplayOverOtherApps()) View.VISIBLE else View.GONE

        // Set from code, so onCheckedChanged ignores it because the switch is not pressed.
        viewBinding.mSwitchDisplay.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps()

        if (EdgeLightingManager.Configs.isDisplayOverOtherApps()) {
            viewBinding.tvWhenToShowCallMusicNotificationCharging.text =
                getString(R.string.when_to_show) + ":" + whenToShowText
        }

        // Preview views are taken from the host on first resume when it is MainActivity. Other
        // hosts leave them as they are.
        if (edgeView == null) edgeView = (activity as? MainActivity)?.getMarqueeView()
        if (svgaView == null) svgaView = (activity as? MainActivity)?.getThemeImage()

        // Only the drawn-border preview is refreshed; in animated mode edgeView is hidden and this
        // is skipped.
        if (edgeView?.visibility == View.VISIBLE) {
            edgeView?.setScreenShape(EdgeLightingManager.Configs.getScreenShape())
            updateScreenShapeUi(EdgeLightingManager.Configs.getScreenShape())
        }
    }

    /**
     * Wires click, check, pager and adapter listeners, all of which read binding and currentTheme
     * when called rather than capturing them here.
     */
    override fun initListener() {
        val viewBinding = binding ?: return
        viewBinding.layoutBorderNotchSetting.clockWise.run {
            viewAnticlockwiseBg.setOnClickListener(this@NewEdgeLightingFragment)
            viewClockwiseBg.setOnClickListener(this@NewEdgeLightingFragment)
            viewTopBg.setOnClickListener(this@NewEdgeLightingFragment)
            viewBottomBg.setOnClickListener(this@NewEdgeLightingFragment)
        }

        viewBinding.layoutBorderNotchSetting.notchSettings.run {
            ivTypeFull.setOnClickListener(this@NewEdgeLightingFragment)
            tvTypeFull.setOnClickListener(this@NewEdgeLightingFragment)
            ivTypeWaterDrop.setOnClickListener(this@NewEdgeLightingFragment)
            tvTypeWaterDrop.setOnClickListener(this@NewEdgeLightingFragment)
            ivTypeHole.setOnClickListener(this@NewEdgeLightingFragment)
            tvTypeHole.setOnClickListener(this@NewEdgeLightingFragment)
            ivTypeNotch.setOnClickListener(this@NewEdgeLightingFragment)
            tvTypeNotch.setOnClickListener(this@NewEdgeLightingFragment)
        }

        viewBinding.layoutBorderNotchSetting.borderSettings.run {
            viewFirst.setOnClickListener(this@NewEdgeLightingFragment)
            viewSecond.setOnClickListener(this@NewEdgeLightingFragment)
            viewThird.setOnClickListener(this@NewEdgeLightingFragment)
            viewFourth.setOnClickListener(this@NewEdgeLightingFragment)
        }

        viewBinding.layoutBorderStyles.vpBorderStyle.registerOnPageChangeCallback(object :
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

            // The position always goes to the presenter; only the analytics are skipped for the
            // first selection.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (presenter as ColorPresenterContract?)?.selectPosition(position)
                if (!tabInitialized) {
                    tabInitialized = true
                    return
                }
                // A CustomActivity host adds 6, so its tab 2 logs customize_styles_tab_click
                // "emoji" while a MainActivity host logs edge_styles_tab_click "emoji".
                val base = if (activity is CustomActivity) 6 else 0
                when (base + position) {
                    0 -> Analytics.logEvent("edge_styles_tab_click", "default")
                    1 -> Analytics.logEvent("edge_styles_tab_click", "shape")
                    2 -> Analytics.logEvent("edge_styles_tab_click", "emoji")
                    3 -> Analytics.logEvent("edge_styles_tab_click", "sticker")
                    4 -> Analytics.logEvent("edge_styles_tab_click", "pet")
                    5 -> Analytics.logEvent("edge_styles_tab_click", "food")
                    6 -> Analytics.logEvent("customize_styles_tab_click", "default")
                    7 -> Analytics.logEvent("customize_styles_tab_click", "shape")
                    8 -> Analytics.logEvent("customize_styles_tab_click", "emoji")
                    9 -> Analytics.logEvent("customize_styles_tab_click", "sticker")
                    10 -> Analytics.logEvent("customize_styles_tab_click", "pet")
                    11 -> Analytics.logEvent("customize_styles_tab_click", "food")
                }
            }
        })
        viewBinding.viewEdgeLightingWallpaper.setOnClickListener(this)
        viewBinding.mSwitchDisplay.setOnCheckedChangeListener(this)
        viewBinding.mTvMyThemeMore.setOnClickListener(this)
        viewBinding.ivMoreGo.setOnClickListener(this)
        viewBinding.layoutColorSettings.mIvColorMinus.setOnClickListener(this)
        viewBinding.layoutColorSettings.mIvColorAdd.setOnClickListener(this)
        viewBinding.mTvSave.setOnClickListener(this)
        viewBinding.layoutColorSettings.mViewCustomizeColor.setOnClickListener(this)
        viewBinding.viewEnable.setOnClickListener(this)
        viewBinding.viewMoreWallpaper.setOnClickListener(this)

        // ClickThrottle.lastClickTime is shared by all four adapters and updated even for rejected
        // taps, so taps under 300 ms apart are all dropped after the first. Tapping the theme
        // already in use does nothing.
        themeAdapter.setItemClickListener { position: Int, edgeLightingColorGroup: ColorGroup ->
            // 300ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - ClickThrottle.lastClickTime < 300L
            ClickThrottle.lastClickTime = currentTimeMillis
            if (!isFastClick && EdgeLightingManager.Configs.getBorderColorGroupId() != edgeLightingColorGroup.id) {
                checkAdsThenApply(
                    edgeLightingColorGroup.id,
                    false,
                    ThemeSelectCallback(this, edgeLightingColorGroup, position)
                )
            }
        }
        // Handles one click per resume. The "-1" entry, added last in initView, opens MainActivity
        // page 1; any other entry logs its index and applies through MagicBorderAction with a
        // forced refresh.
        wallpaperAdapter.setItemClickListener { position: Int, liveWallpaperBean: LiveWallpaperBean ->
            var index = position
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - ClickThrottle.lastClickTime < 300L
            ClickThrottle.lastClickTime = currentTimeMillis
            if (!isFastClick && wallpaperClickEnabled) {
                wallpaperClickEnabled = false
                if (liveWallpaperBean.drawableStr == "-1") {
                    Analytics.logEvent("main_page_click", "wallpaper_more")
                    (activity as MainActivity).selectPage(1)
                } else {
                    Analytics.logEvent("main_page_click", "wallpaper")
                    when (index) {
                        0 -> {
                            Analytics.logEvent("main_wallpaper_click", "blaze")
                            Analytics.logEvent("wallpaper_click", "blaze")
                        }

                        1 -> {
                            Analytics.logEvent("main_wallpaper_click", "ice")
                            Analytics.logEvent("wallpaper_click", "ice")
                        }

                        2 -> {
                            Analytics.logEvent("main_wallpaper_click", "lightning")
                            Analytics.logEvent("wallpaper_click", "lightning")
                        }

                        3 -> {
                            Analytics.logEvent("main_wallpaper_click", "neon")
                            Analytics.logEvent("wallpaper_click", "neon")
                        }

                        4 -> {
                            Analytics.logEvent("main_wallpaper_click", "starry")
                            Analytics.logEvent("wallpaper_click", "starry")
                        }

                        5 -> {
                            Analytics.logEvent("main_wallpaper_click", "rose")
                            Analytics.logEvent("wallpaper_click", "rose")
                        }

                        6 -> {
                            Analytics.logEvent("main_wallpaper_click", "1st")
                            Analytics.logEvent("wallpaper_click", "1st")
                        }

                        7 -> {
                            Analytics.logEvent("main_wallpaper_click", "2nd")
                            Analytics.logEvent("wallpaper_click", "2nd")
                        }

                        8 -> {
                            Analytics.logEvent("main_wallpaper_click", "3rd")
                            Analytics.logEvent("wallpaper_click", "3rd")
                        }

                        else -> {
                            // Positions from 9 up are logged as position minus 5, so 9 logs "4th"
                            // and 10 logs "5th".
                            index -= 5
                            Analytics.logEvent("main_wallpaper_click", "${index}th")
                            Analytics.logEvent("wallpaper_click", "${index}th")
                        }
                    }
                    val theme = currentTheme
                    if (theme != null) {
                        checkAdsThenApply(
                            theme.id,
                            true,
                            MagicBorderAction(this, liveWallpaperBean)
                        )
                    }
                }
            }
        }
        // The force flag compares lastColorCount with colorCount + position * 10, which is added
        // before the comparison; count 3 at position 2 gives 23.
        colorAdapter.setItemClickListener { position: Int, colorArray: String ->
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - ClickThrottle.lastClickTime < 300L
            ClickThrottle.lastClickTime = currentTimeMillis
            if (!isFastClick) {
                val theme = currentTheme
                if (theme != null) {
                    checkAdsThenApply(
                        theme.id,
                        lastColorCount != viewBinding.layoutColorSettings.mTvColorNum.text.toString()
                            .toInt() + position * 10,
                        ColorSelectCallback(this, position, viewBinding, theme, colorArray)
                    )
                }
            }
        }
        // Both customize hooks throttle the same way and pass skipCheck true, so they always reach
        // their callbacks.
        customizeAdapter.setItemClickListener { position: Int, value: Int ->
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - ClickThrottle.lastClickTime < 300L
            ClickThrottle.lastClickTime = currentTimeMillis
            if (!isFastClick) {
                guardUnsavedTheme(true, CustomizeItemCallback(value, this, position))
            }
        }
        customizeAdapter.onItemClickListener = { _: Int, value: Int ->
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - ClickThrottle.lastClickTime < 300L
            ClickThrottle.lastClickTime = currentTimeMillis
            if (!isFastClick) {
                guardUnsavedTheme(true, CustomizeColorCallback(this, value))
            }
        }
    }

    /**
     * Loads the native ad for non-VIP users, sets up the style pager and tabs, slider ranges, the
     * notch UI, the four lists and drag reordering, then asks the presenter for data. The lists
     * are attached before loadData(true), so its results have adapters to fill.
     */
    override fun initView() {
        val viewBinding = binding
        if (viewBinding != null) {
            // The ad is loaded only while the activity is alive, so a finishing activity is not
            // given a new request.
            if (!AdManager.isVip()) {
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    viewBinding.mNativeAdViewEdgeLighting.loadNativeAd(getActivity(), "NavSmall_EdgeLighting")
                }
            }
            viewBinding.mTvSave.setGradientText("#75D6FF", "#FC64FF")
            viewBinding.mTvEnable.setGradientText("#75D6FF", "#FC64FF")
            viewBinding.tvSet.setGradientText("#75D6FF", "#FC64FF")
            // The fifth slider and its label are hidden; seekBarListener handles only the first
            // four.
            viewBinding.layoutBorderNotchSetting.borderSettings.seekBarFifth.visibility = View.GONE
            viewBinding.layoutBorderNotchSetting.borderSettings.textViewFifth.visibility = View.GONE
        }

        updateAdVisibility()
        val binding1 = binding
        if (binding1 != null) {
            customizeAdapter.dataObserver = itemDragListener
            // TabLayout 监听
            binding1.layoutBorderStyles.tabBorderStyle.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            shapeAdapter = activity?.let { ShapeFragmentAdapter(it) }
            val titles =
                arrayListOf(
                    R.string.default_text,
                    R.string.shape_text,
                    R.string.emoji_text,
                    R.string.sticker,
                    R.string.pet,
                    R.string.food
                )
            binding1.layoutBorderStyles.vpBorderStyle.adapter = shapeAdapter // 绑定适配器
            // Equal to the six titles, so all style pages stay created while the user switches
            // tabs.
            binding1.layoutBorderStyles.vpBorderStyle.offscreenPageLimit = titles.size
            // true sets autoRefresh, so the tabs are rebuilt if the pager adapter's data changes.
            TabLayoutMediator(
                binding1.layoutBorderStyles.tabBorderStyle,
                binding1.layoutBorderStyles.vpBorderStyle,
                true,
                TabConfigurator(this, titles)
            ).attach()

            binding1.layoutBorderStyles.vpBorderStyle.setCurrentItem(0, true) // 当前显示位置

            val binding2 = binding
            if (binding2 != null) {
                val borderSettings = binding2.layoutBorderNotchSetting.borderSettings
                // getDimensionPixelSize turns each limit into pixels, so slider ranges follow
                // screen density.
                val speedMax = resources.getDimensionPixelSize(R.dimen.edge_lighting_border_speed_max)
                borderSettings.seekBarFirst.setOnProgressChangeListener(seekBarListener)
                borderSettings.seekBarFirst.setMax(speedMax.toFloat())
                val widthMax = resources.getDimensionPixelSize(R.dimen.edge_lighting_border_width_max)
                borderSettings.seekBarSecond.setOnProgressChangeListener(seekBarListener)
                borderSettings.seekBarSecond.setMax(widthMax.toFloat())
                val topMax =
                    resources.getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_max)
                borderSettings.seekBarThird.setOnProgressChangeListener(seekBarListener)
                borderSettings.seekBarThird.setMax(topMax.toFloat())
                val bottomMax =
                    resources.getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_max)
                borderSettings.seekBarFourth.setOnProgressChangeListener(seekBarListener)
                borderSettings.seekBarFourth.setMax(bottomMax.toFloat())
            }
            updateScreenShapeUi(EdgeLightingManager.Configs.getScreenShape())

            binding1.mRvMyThemeList.adapter = themeAdapter
            binding1.mRvMyThemeList.setItemViewCacheSize(15)

            binding1.layoutColorSettings.mRvColorList.adapter = colorAdapter
            binding1.layoutColorSettings.mRvColorList.setItemViewCacheSize(8)
            binding1.layoutColorSettings.mRvCustomizeColorList.adapter = customizeAdapter

            binding1.mRvWallpaperList.adapter = wallpaperAdapter
            binding1.mRvWallpaperList.setItemViewCacheSize(10)
            // 复制一份列表------初始化默认列表
            val allList = arrayListOf<LiveWallpaperBean>()
            // A snapshot taken at setup: custom wallpapers are left out, and later changes to
            // allWallpapers do not reach this list.
            val mainList = WallpaperStateHolder.allWallpapers.value
            allList.addAll(mainList.filter {
                !it.isCustom
            })
            // The "-1" drawableStr entry is the "more" tile that the wallpaper click handler
            // checks for.
            allList.add(LiveWallpaperBean("-1", "", "", "0", false, "", false, 96))
            wallpaperAdapter.items.clear()
            wallpaperAdapter.items.addAll(allList)
            wallpaperAdapter.notifyDataSetChanged()
            // The touch helper is attached to the custom-color list and given to the adapter, so
            // the adapter can start drags that end in itemDragListener.
            val callback = ItemDragCallback(customizeAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(binding1.layoutColorSettings.mRvCustomizeColorList)
            customizeAdapter.dragEnabled = true
            customizeAdapter.touchHelper = itemTouchHelper
        }
        (presenter as ColorPresenterContract?)?.loadData(true)
    }

    /**
     * The presenter the casts to ColorPresenterContract in this class are applied to.
     */
    override fun createPresenter(): BasePresenter<ColorView> {
        return ColorGroupPresenter()
    }

    /**
     * 根据类型调节
     */
    fun applyRunMode(runMode: Int) {
        val viewBinding = binding ?: return
        val clockWise = viewBinding.layoutBorderNotchSetting.clockWise
        clockWise.viewClockwiseBg.setSelectedState(runMode == 1)
        clockWise.ivClockwise.setSelectedState(runMode == 1)
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views that share the drawable.
        clockWise.viewClockwiseBg.background?.mutate()?.alpha = if (runMode == 1) 61 else 255
        clockWise.tvClockwise.setGradientText(
            if (runMode == 1) "#75D6FF" else "#FFFFFF",
            if (runMode == 1) "#FC64FF" else "#FFFFFF"
        )
        clockWise.viewAnticlockwiseBg.setSelectedState(runMode == 2)
        clockWise.ivAnticlockwise.setSelectedState(runMode == 2)
        clockWise.viewAnticlockwiseBg.background?.mutate()?.alpha = if (runMode == 2) 61 else 255
        clockWise.tvAnticlockwise.setGradientText(
            if (runMode == 2) "#75D6FF" else "#FFFFFF",
            if (runMode == 2) "#FC64FF" else "#FFFFFF"
        )
        clockWise.viewBottomBg.setSelectedState(runMode == 3)
        clockWise.ivBottom.setSelectedState(runMode == 3)
        clockWise.viewBottomBg.background?.mutate()?.alpha = if (runMode == 3) 61 else 255
        clockWise.tvBottom.setGradientText(
            if (runMode == 3) "#75D6FF" else "#FFFFFF",
            if (runMode == 3) "#FC64FF" else "#FFFFFF"
        )
        clockWise.viewTopBg.setSelectedState(runMode == 4)
        clockWise.ivTop.setSelectedState(runMode == 4)
        clockWise.viewTopBg.background?.mutate()?.alpha = if (runMode == 4) 61 else 255
        clockWise.tvTop.setGradientText(
            if (runMode == 4) "#75D6FF" else "#FFFFFF",
            if (runMode == 4) "#FC64FF" else "#FFFFFF"
        )
    }

    /**
     * Runs callBack only when guardUnsavedTheme allows it, giving it an empty action so that the
     * guard only checks and may show the toast.
     */
    fun runIfThemeEditable(callBack: () -> Unit) {
        if (guardUnsavedTheme(false) {}) {
            callBack()
        }
    }

    /**
     * 判断权限是否打开
     */
    fun loadOverlayStatus(overlayGranted: Boolean) {
        val ctx = context ?: return
        if (!PermissionUtils.hasPermission(ctx, "android.permission.READ_PHONE_STATE")) {
            EdgeLightingManager.Configs.setShowInComingCallEnable(false)
        }
        lifecycleScope.launch {
            if (!overlayGranted) {
                binding?.mSwitchDisplay?.isChecked = false
            }
        }
    }

    /**
     * Joins the labels of enabled triggers with commas in a fixed order; call and charging give
     * "<call>,<charging>". The notification label appears once if either app or SMS notifications
     * are on, and the result is empty when nothing is enabled.
     */
    fun buildWhenToShowText(): String {
        var result = ""

        if (EdgeLightingManager.Configs.isShowAlwaysDisplayEnable()) {
            result += getString(R.string.always)
        }

        if (EdgeLightingManager.Configs.isShowInComingCallEnable()) {
            result += (if (result.isEmpty()) "" else ",") + getString(R.string.call)
        }

        if (EdgeLightingManager.Configs.isShowMusicPlayingEnable()) {
            result += (if (result.isEmpty()) "" else ",") + getString(R.string.music)
        }

        if (EdgeLightingManager.Configs.isShowOtherAppNotificationEnable() ||
            EdgeLightingManager.Configs.isShowSMSNotificationEnable()
        ) {
            result += (if (result.isEmpty()) "" else ",") + getString(R.string.notification)
        }

        if (EdgeLightingManager.Configs.isShowChargingEnable()) {
            result += (if (result.isEmpty()) "" else ",") + getString(R.string.charging)
        }

        return result
    }

    /**
     * Uses the text before the first underscore, so "emoji_3" gives 2. A name without an
     * underscore is matched whole, and null or an unknown prefix gives tab 0.
     */
    fun getTabIndexForTheme(resName: String?): Int {
        var index = 0
        if (resName != null) {
            when (resName.split("_")[0]) {
                "default" -> index = 0
                "shape" -> index = 1
                "emoji" -> index = 2
                "sticker" -> index = 3
                "pet" -> index = 4
                "food" -> index = 5
            }
        }
        return index
    }

    /**
     * Called from initView, onResume and on AdStateChangedEvent, so the native ad hides as soon as
     * VIP status turns on.
     */
    fun updateAdVisibility() {
        val viewBinding = binding ?: return
        viewBinding.mNativeAdViewEdgeLighting.visibility =
            if (AdManager.isVip()) View.GONE else View.VISIBLE
    }
}
