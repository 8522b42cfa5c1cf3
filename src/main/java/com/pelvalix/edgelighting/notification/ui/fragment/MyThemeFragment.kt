/*
 * Shows the user's edge-lighting themes in a RecyclerView and previews whichever theme is picked
 * on the host activity's border views. On initView, ThemePresenter.flush() loads the data, which
 * arrives in showThemes. A click on an item passes a fast-double-click filter and, on some
 * distinct clicks, a loading-ads dialog before reaching selectTheme. selectTheme either opens
 * CustomActivity for the leading "add" entry or applies the theme through applyTheme. EventBus
 * RefreshData events then patch single adapter rows, and AdStateChangedEvent or VIP status
 * controls the native ad.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.base.edgelightinglibrary.view.SVGAThemeImageView
import com.pelvalix.edgelighting.notification.ThemeSelectAfterAdCallback
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdManager2
import com.pelvalix.edgelighting.notification.AdStateChangedEvent
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.ClickGuard
import com.pelvalix.edgelighting.notification.ColorGroup
import com.pelvalix.edgelighting.notification.ColorRepository
import com.pelvalix.edgelighting.notification.DeleteThemeClickListener
import com.pelvalix.edgelighting.notification.EditThemeClickListener
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.FlushableSink
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.RefreshData
import com.pelvalix.edgelighting.notification.ThemePresenter
import com.pelvalix.edgelighting.notification.ThemeView
import com.pelvalix.edgelighting.notification.ViewTouchInterceptor
import com.pelvalix.edgelighting.notification.databinding.MyThemeFragmentBinding
import com.pelvalix.edgelighting.notification.mvp.basemvp.MVPBaseFragment
import com.pelvalix.edgelighting.notification.ui.adapter.MyThemeAdapter
import com.pelvalix.edgelighting.notification.ui.activity.CustomActivity
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class MyThemeFragment: MVPBaseFragment<ThemeView, FlushableSink>(),
    ThemeView {

    /**
     * Set in createView and read null-safely everywhere, so calls made before the view exists do
     * nothing.
     */
    var binding: MyThemeFragmentBinding? = null
    /**
     * Filled lazily in onResume from MainActivity; it stays null under any other host, and
     * applyTheme then only saves the settings.
     */
    var marqueeView: MarqueeCircleWithShapeView? = null
    var svgaView: SVGAThemeImageView? = null


    val adapter = MyThemeAdapter()

    /**
     * The list is rebuilt only while the adapter is empty: a placeholder goes at defaultPosition
     * and the loaded themes follow it. On later calls the existing rows are kept and only the
     * selection moves, so changes after the first fill arrive row by row through eventMsg.
     */
    override fun showThemes(
        themeData: List<ColorGroup>,
        selectData: ColorGroup
    ) {
        val mutableList = mutableListOf<ColorGroup>()
        adapter.apply {
            if(items.isEmpty()){
                // The placeholder's id of -1 is what selectTheme treats as the entry that opens
                // CustomActivity to create a theme.
                mutableList.add(
                    defaultPosition,
                    ColorGroup(
                        -1L, "", 1, "", 0, 0, "default_1", "DefaultParams_DefaultParams",
                        false, 0f, 0f, 0f, 0f
                    )
                )
                mutableList.addAll(themeData)
                items.clear()
                items.addAll(mutableList)
                notifyDataSetChanged()
                selectTheme(selectData)

            }else{
                selectTheme(selectData)
            }
        }

    }

    /**
     * Counts clicks that change the selected theme; it sets the pace of the loading-ads dialog in
     * initListener.
     */
    var clickCount = 0
    /**
     * Starts at -5, so the first click on a theme with any other id counts as a change.
     */
    var lastSelectedId: Long = -5

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventMsg(bean: Any) {
        // Row positions in these events are shifted by defaultPosition because the placeholder
        // occupies the first row. Types other than those listed are ignored.
        if (bean is RefreshData) {
            when (bean.type) {
                1 -> {
                    ColorRepository.INSTANCE.getColorGroupById(bean.data) { group ->
                        group?.let {
                            // Inserts at index 2, after the placeholder and the first theme row.
                            adapter.insertItem(it, defaultPosition+2)
                            adapter.selectTheme(it)
                        }
                    }
                }

                2 -> {
                    ColorRepository.INSTANCE.getColorGroupById(bean.data) { group ->
                        group?.let {
                            // Adds one to the event position, so position 3 replaces adapter row
                            // 4.
                            adapter.replaceItem(bean.position+defaultPosition+1, it)
                            adapter.selectTheme(it)
                        }
                    }
                }

                3 -> {
                    // Reloads the whole list through the presenter. selectTheme posts this type
                    // itself after applying a theme.
                    presenter?.flush()
                }

                6 -> {
                    ColorRepository.INSTANCE.getColorGroupById(bean.data) { group ->
                        group?.let {
                            // Unlike type 2, there is no extra offset here, so position 3 replaces
                            // row 3.
                            adapter.replaceItem(bean.position+defaultPosition, it)
                            adapter.selectTheme(it)
                        }
                    }
                }

                7 -> {
                    ColorRepository.INSTANCE.getColorGroupById(bean.data) { group ->
                        group?.let {
                            adapter.selectTheme(it)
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
     * Saves the theme id first and then drives exactly one of the two preview views; the other is
     * hidden, and the SVGA flag is stored to record which one is in use.
     */
    fun applyTheme(themeBean: ColorGroup) {
        EdgeLightingManager.Configs.setBorderColorGroupId(themeBean.id)
        // "-2" 到 "-8" 的主题使用 SVGA 动画显示
        if(themeBean.colorGroupString != "-2"&&themeBean.colorGroupString != "-3"&&themeBean.colorGroupString != "-4"&&themeBean.colorGroupString != "-5"&&themeBean.colorGroupString != "-6"&&themeBean.colorGroupString != "-7"&&themeBean.colorGroupString != "-8"){
            // The SVGA animation is stopped as well as hidden.
            svgaView?.visibility = View.GONE
            svgaView?.stopAnimations()
            marqueeView?.visibility = View.VISIBLE
            EdgeLightingManager.Configs.setSVGA(false)
            marqueeView?.apply {
                setBorderColors(themeBean.colorGroupTransition)
                // An empty shape name clears the icon. Without a context, the shape is left as it
                // was.
                if(themeBean.shapeStyleName.isEmpty()){
                    setShapeIcon(null)
                }else{
                    this@MyThemeFragment.context?.let { setShapeResource(themeBean.shapeStyleName,it) }
                }
                setSportMode(themeBean.sportMode)
                // Only the size of the speed is used, so -3 and 3 give the same border speed.
                setBorderSpeed(abs(themeBean.borderSpeed))
                setBorderWidth(themeBean.borderWidth)
                setScreenTopRadius(themeBean.screenTopRadius)
                setScreenBottomRadius(themeBean.screenBottomRadius)
                setScreenShape(EdgeLightingManager.Configs.getScreenShape())
            }
        }else{
            EdgeLightingManager.Configs.setSVGA(true)
            marqueeView?.visibility = View.GONE
            svgaView?.visibility = View.VISIBLE
            // The SVGA themes keep their animation name in the first transition entry.
            svgaView?.setSVGAName(themeBean.colorGroupTransition[0])
        }


    }

    /**
     * `changed` is true when the clicked id differs from the previous click. For the placeholder,
     * the position and the temporary custom-theme id are passed to CustomActivity under request
     * code 7856.
     */
    fun selectTheme(changed:Boolean,position: Int,themeBean: ColorGroup) {
        if (themeBean.id == -1L) {
            Analytics.logEvent("theme_page_click", "add")
            val intent = Intent(context, CustomActivity::class.java)
            intent.putExtra("customize_color_group_position", position)
            intent.putExtra("customize_color_group_id",EdgeLightingManager.Configs.getTemporaryColorGroupId())
            try {
                startActivityForResult(intent, 7856)
            } catch (e:Exception) {
                val message = e.message
            }
        } else {
            // The apply steps run inside the callback given to MethodUtils.showRatingDialog, and
            // nothing happens without an attached activity.
            activity?.let {
                MethodUtils.showRatingDialog(changed,2,it) {
                    MethodUtils.logThemeSelection(1,themeBean)
                    applyTheme(themeBean)
                    adapter.selectTheme(themeBean)
                    // The posted position is shifted down by one to remove the placeholder row.
                    EventBus.getDefault().post(RefreshData(3,position - 1,themeBean.id))
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View = MyThemeFragmentBinding.inflate(inflater, container, false).also {
        // Kept so that initView, updateAdVisibility and onDestroy can reach the bound views.
        this.binding = it
    }.root

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad when the fragment is destroyed.
        binding?.mNativeAdViewMyTheme?.releaseAd()
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        updateAdVisibility()
        // Both views belong to the host activity (MainActivity's preview); another host has none.
        if(marqueeView == null){
            marqueeView = (activity as? MainActivity)?.marqueeView
        }
        if(svgaView == null){
            svgaView = (activity as? MainActivity)?.themeImage
        }
        // Reapplied on every resume, so a screen-shape change made elsewhere appears in the
        // preview.
        marqueeView?.setScreenShape(EdgeLightingManager.Configs.getScreenShape())
    }

    override fun initListener() {
        adapter.apply {
            setItemClickListener { position: Int, item: Any ->
                val themeBean = item as ColorGroup
                val currentTime = System.currentTimeMillis()
                val lastClickTime= ClickGuard.lastClickTime
                val lastClickPosition  = ClickGuard.lastClickPosition
                // ClickGuard holds the last click time and position outside this fragment. A
                // second click on the same row within 1000 ms is dropped, and lastSelectedId is
                // left unchanged.
                val isFastDoubleClick =
                    lastClickPosition  == position && lastClickTime > 0 && currentTime - lastClickTime < 1000L
                if (!isFastDoubleClick) {
                    ClickGuard.lastClickTime = currentTime
                    ClickGuard.lastClickPosition = position
                    if (lastSelectedId != themeBean.id){
                        clickCount++
                        // 广告未就绪时不计入点击次数
                        if (clickCount % 3 == 1 &&!AdManager2.getInstance().isAdEnabled())
                            clickCount--
                    }
                    if(AdManager2.getInstance().isAdEnabled()){
                        // The ad step comes on distinct clicks 4, 7, 10 and so on. Click 1 is
                        // excluded by the check that the count is greater than 1.
                        if (lastSelectedId != themeBean.id&& clickCount%3 == 1&&clickCount > 1){
                            // VIP users, or an ad that has not loaded, skip the dialog and get the
                            // theme at once.
                            if(AdManager.isVip()||!AdManager2.getInstance().isAdLoaded()){
                                selectTheme(lastSelectedId != themeBean.id,position,themeBean)
                            }else{
                                activity?.let {
                                    val loadingAdsDialog = LoadingAdsDialog()
                                    // The theme is applied through ThemeSelectAfterAdCallback,
                                    // which is given the dialog, the theme and the position.
                                    loadingAdsDialog.setCompletionCallback(
                                        ThemeSelectAfterAdCallback(
                                            it,
                                            this@MyThemeFragment, themeBean, position, loadingAdsDialog
                                        )
                                    )
                                    loadingAdsDialog.showFrom(activity as AppCompatActivity)
                                } ?: selectTheme(lastSelectedId != themeBean.id,position,themeBean)
                            }
                        }else{
                            selectTheme(lastSelectedId != themeBean.id,position,themeBean)
                        }
                    }else{
                        selectTheme(lastSelectedId != themeBean.id,position,themeBean)
                    }
                    // 更新上次选中的 ID
                    lastSelectedId = themeBean.id

                }
            }
            // The edit/delete popup is offered only for themes whose colour list does not have
            // exactly one entry.
            clickListener = { view, position, themeBean ->
                if(themeBean.colors.size !=1){
                    // The index is looked up in the adapter rather than taken from the callback
                    // position, and the edit and delete listeners work on that index.
                    val realPosition = adapter.indexOfItem(themeBean)
                    val contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_item_theme, null, false)
                    val mTvEditTheme = contentView.findViewById<TextView>(R.id.mTvEditTheme)!!
                    val mTvDeleteTheme = contentView.findViewById<TextView>(R.id.mTvDeleteTheme)!!
                    val popupWindow = PopupWindow(contentView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true)
                    popupWindow.isTouchable = true
                    popupWindow.setTouchInterceptor(ViewTouchInterceptor)
                    popupWindow.setBackgroundDrawable(ColorDrawable(0xffffff))
                    // Shown below the tapped view, moved 80 px to the right and 350 px up.
                    popupWindow.showAsDropDown(view,80,-350)

                    mTvEditTheme.setOnClickListener(EditThemeClickListener(this@MyThemeFragment,popupWindow,realPosition,themeBean))
                    mTvDeleteTheme.setOnClickListener(DeleteThemeClickListener(popupWindow, this@MyThemeFragment, themeBean, realPosition))
                }
            }
        }
    }

    override fun initView() {
        updateAdVisibility()
        binding?.run {
            // The native ad is loaded only for non-VIP users, and only while the activity is not
            // finishing.
            if (!AdManager.isVip()) {
                activity?.takeIf { !it.isFinishing }?.let {
                    mNativeAdViewMyTheme.loadNativeAd(it, "NavSmall_Theme")
                }
            }
            mRvMyTheme.adapter = adapter
            // Keeps up to 25 off-screen rows bound, so scrolling back does not rebind their
            // previews.
            mRvMyTheme.setItemViewCacheSize(25)
            // Loads the themes; the presenter hands them to showThemes.
            presenter?.flush()
        }
    }

    override fun createPresenter() = ThemePresenter()

    /**
     * Called from initView, onResume and on AdStateChangedEvent. It hides the native ad for VIP
     * users and shows it otherwise.
     */
    fun updateAdVisibility() {
       binding?.mNativeAdViewMyTheme?.isVisible = !AdManager.isVip()
    }

    companion object {

        /**
         * The adapter index of the "add" placeholder; eventMsg and showThemes place rows relative
         * to it.
         */
        const val defaultPosition = 0

    }

}
