package com.pelvalix.edgelighting.notification.viewholder

import android.app.Activity
import android.content.res.Resources
import android.view.View
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.AnalyticsTracker
import com.pelvalix.edgelighting.notification.AppUtils
import com.pelvalix.edgelighting.notification.EdgeLightingView.Config
import com.pelvalix.edgelighting.notification.EdgeLightingView.EdgeBorderType
import com.pelvalix.edgelighting.notification.HandleListener
import com.pelvalix.edgelighting.notification.OnProgressChangeListener
import com.pelvalix.edgelighting.notification.Preferences.PreferenceStore
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutScreenHoleBinding
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity

/**
 * Edits the screen-hole cutout (circle or capsule) on the marquee view. Drags move the centre and
 * seek bars set the size. Changes are shown live, but they are written to PreferenceStore only
 * when a gesture ends.
 */
class HoleScreenViewHolder(viewBinding: LayoutScreenHoleBinding) : BaseViewHolder<Config>(viewBinding), OnProgressChangeListener, View.OnClickListener {

    var holeType = EdgeBorderType.HoleCircle

    /**
     * These are full display sizes in pixels, used to turn drag distances into fractions of the
     * screen.
     */
    var screenHeight = 0f
    var screenWidth = 0f

    var marqueeView: MarqueeCircleWithShapeView? = null

    var binding: LayoutScreenHoleBinding? = null
    init {
        viewBinding.root.visibility = View.VISIBLE
        binding = viewBinding

        viewBinding.mIvTypeCircle.setOnClickListener(this)
        viewBinding.mTvTypeCircle.setOnClickListener(this)
        viewBinding.mIvTypeCapsule.setOnClickListener(this)
        viewBinding.mTvTypeCapsule.setOnClickListener(this)

        viewBinding.mSeekBarWidth.setOnProgressChangeListener(this)
        viewBinding.mSeekBarHeight.setOnProgressChangeListener(this)

        // Get the height and width of the screen
        screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()

        val holderContext = context
        // The marquee view is looked up once, here. If the context is not an Activity, it stays
        // null and drags have no effect.
        if (holderContext is Activity) {
            marqueeView = findMarqueeView(holderContext)
        }
        viewBinding.mMoveView.listener=object :HandleListener{
            override fun onMoveEnd( ) {
                val marquee = marqueeView
                if (marquee != null) {
                    // The main-page tracker fires only when hosted by MainActivity. The event on
                    // the next line is always logged.
                    if (context is MainActivity){
                        AnalyticsTracker.trackMainPageClick()
                    }
                    Analytics.logEvent("edge_notch_hole_click", "hole_position")
                    // The centre is saved only when the drag ends, not on every move.
                    PreferenceStore.putConfig("HoleCenterX", marquee.holeCenterX)
                    PreferenceStore.putConfig("HoleCenterY", marquee.holeCenterY)

                }
            }
            override fun onMove( x: Int, y: Int) {
                val marquee = marqueeView
                if (marquee != null) {

                    if (x != 0) {
                        // The centre is a fraction of the screen width. For example, a 108 px drag
                        // on a 1080 px screen adds 0.1.
                        marquee.holeCenterX += x / screenWidth
                    }
                    if (y != 0) {

                        marquee.holeCenterY += y / screenHeight
                    }
                }
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: View, progress: Int) {
        binding?.let {viewBinding->
            if (seekBar == viewBinding.mSeekBarWidth) {
                // Sizes are saved only when the touch ends. onProgressChanged just updates the
                // view.
                PreferenceStore.putConfig("HoleWidth", progress.toFloat())
                 if (context is MainActivity){
                     AnalyticsTracker.trackMainPageClick()
                 }
                Analytics.logEvent("edge_notch_hole_click", "capsule_width")
            } else if (seekBar == viewBinding.mSeekBarHeight) {
                PreferenceStore.putConfig("HoleHeight", progress.toFloat())
                 if (context is MainActivity){
                     AnalyticsTracker.trackMainPageClick()
                 }
                // The height bar doubles as the circle size, so its event name depends on
                // holeType.
                if (holeType == EdgeBorderType.HoleCircle) {
                    Analytics.logEvent("edge_notch_hole_click", "circle_size")
                } else
                Analytics.logEvent("edge_notch_hole_click", "capsule_height")
            }
        }

    }

    override fun onProgressChanged(seekBar: View, progress: Int) {
        // The view is looked up on every change rather than taken from marqueeView.
        var shapeView: MarqueeCircleWithShapeView? = null
        val context = context
        if (context is Activity) {
            shapeView = findMarqueeView(context)
        }
        if (shapeView != null) {
            binding?.let {viewBinding->
                if (seekBar == viewBinding.mSeekBarWidth) {
                    shapeView.holeWidth = progress.toFloat()
                } else if (seekBar == viewBinding.mSeekBarHeight) {
                    shapeView.holeHeight = progress.toFloat()
                }
            }
        }
    }

    fun applyHoleType(type: EdgeBorderType) {
        holeType = type
        // A circle uses only the height bar, as its size. The width bar is hidden and the saved
        // HoleWidth is left as it was.
        when (holeType) {
            EdgeBorderType.HoleCircle -> {
                val maxSize = context.resources.getDimensionPixelSize(R.dimen.edge_lighting_size_hole_max)
                val size = PreferenceStore.holeHeight
                // The shape choice is saved as soon as it is applied.
                PreferenceStore.screenShape = EdgeBorderType.HoleCircle
                val context = context
                if (context is Activity) {
                    findMarqueeView(context)?.screenShape=EdgeBorderType.HoleCircle
                    findMarqueeView(context)?.holeCenterX=PreferenceStore.holeCenterX
                    findMarqueeView(context)?.holeCenterY=PreferenceStore.holeCenterY
                }
                updateTypeIcons(true)
                binding?.let {
                    it.mTvHeight.setText(R.string.size)
                    it.mTvWidth.visibility = View.GONE
                    it.mSeekBarWidth.visibility = View.GONE
                    // The max is set before the progress so the stored size is applied against
                    // this shape's range, not the previous one.
                    it.mSeekBarHeight.setMax(maxSize)
                    it.mSeekBarHeight.setProgress(size.toInt())
                }
            }
            EdgeBorderType.HoleCapsule -> {
                val maxWidth = context.resources.getDimensionPixelSize(R.dimen.edge_lighting_width_hole_max)
                val width = PreferenceStore.holeWidth
                val maxHeight = context.resources.getDimensionPixelSize(R.dimen.edge_lighting_bottom_height_hole_max)
                val height = PreferenceStore.holeHeight
                PreferenceStore.screenShape = EdgeBorderType.HoleCapsule
                val context = context
                if (context is Activity) {
                    findMarqueeView(context)?.screenShape=EdgeBorderType.HoleCapsule
                    findMarqueeView(context)?.holeCenterX=PreferenceStore.holeCenterX
                    findMarqueeView(context)?.holeCenterY=PreferenceStore.holeCenterY
                }
                updateTypeIcons(false)
                binding?.let {
                    it.mTvWidth.setText(R.string.width)
                    it.mTvHeight.setText(R.string.height)
                    it.mTvWidth.visibility = View.VISIBLE
                    it.mSeekBarWidth.visibility = View.VISIBLE
                    it.mSeekBarWidth.setMax(maxWidth)
                    it.mSeekBarWidth.setProgress(width.toInt())
                    it.mSeekBarHeight.setMax(maxHeight)
                    it.mSeekBarHeight.setProgress(height.toInt())
                }
            }
            else -> {
            }
        }
    }

    /**
     * The selected type gets the gradient text colours, and the other type gets the flat grey.
     */
    fun updateTypeIcons(isHoleCircle: Boolean) {
        binding?.let {
            AppUtils.setTypeIconSelected(it.mIvTypeCircle, isHoleCircle)
            AppUtils.setGradientTextSelected(it.mTvTypeCircle, "#75D6FF", "#FC64FF", isHoleCircle, "#A6A6A6", "#A6A6A6")
            AppUtils.setTypeIconSelected(it.mIvTypeCapsule, !isHoleCircle)
            AppUtils.setGradientTextSelected(it.mTvTypeCapsule, "#75D6FF", "#FC64FF", !isHoleCircle, "#A6A6A6", "#A6A6A6")
        }
    }

    override fun onClick(v: View?) {
        binding?.let {viewBinding->
            when (v) {
                viewBinding.mIvTypeCapsule, viewBinding.mTvTypeCapsule -> {
                    if (context is MainActivity){
                        AnalyticsTracker.trackMainPageClick()
                    }
                    Analytics.logEvent("edge_notch_hole_click", "capsule_type")
                    updateTypeIcons(false)
                    applyHoleType(EdgeBorderType.HoleCapsule)
                }
                viewBinding.mIvTypeCircle, viewBinding.mTvTypeCircle -> {
                    if (context is MainActivity){
                        AnalyticsTracker.trackMainPageClick()
                    }
                    Analytics.logEvent("edge_notch_hole_click", "circle_type")
                    updateTypeIcons(true)
                    applyHoleType(EdgeBorderType.HoleCircle)
                }
            }
        }
    }
}
