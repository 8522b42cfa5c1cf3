/*
 * Edits the hole shape, size and position drawn by a MarqueeCircleWithShapeView. Tapping the
 * circle or capsule icon or label switches the type through applyHoleType, which saves the shape
 * to Configs, copies the stored center onto the view and sets up the seek bars. Moving a seek bar
 * resizes the view live, and HoleWidth or HoleHeight is saved when the touch ends. Dragging the
 * position view shifts the hole center, which is saved when the move ends. The view is reached
 * through findMarqueeView only when context is an Activity.
 */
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
import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutScreenHoleBinding
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity

class HoleScreenViewHolder(viewBinding: LayoutScreenHoleBinding) : BaseViewHolder<Config>(viewBinding), OnProgressChangeListener, View.OnClickListener {

    /**
     * Starts as circle and is changed only by applyHoleType; onStopTrackingTouch reads it to pick
     * the analytics label for the second seek bar.
     */
    var holeType = EdgeBorderType.HoleCircle

    /**
     * Full display sizes in pixels from the system metrics, used to turn drag deltas into
     * fractions of the screen.
     */
    var screenHeight = 0f
    var screenWidth = 0f

    /**
     * Looked up once at construction; if context is not an Activity it stays null, and drags then
     * change nothing.
     */
    var marqueeView: MarqueeCircleWithShapeView? = null

    var binding: LayoutScreenHoleBinding? = null
    init {
        viewBinding.root.visibility = View.VISIBLE
        binding = viewBinding

        viewBinding.ivTypeCircle.setOnClickListener(this)
        viewBinding.tvTypeCircle.setOnClickListener(this)
        viewBinding.ivTypeCapsule.setOnClickListener(this)
        viewBinding.tvTypeCapsule.setOnClickListener(this)

        viewBinding.seekBarHoleSettingFirst.setOnProgressChangeListener(this)
        viewBinding.seekBarHoleSettingSecond.setOnProgressChangeListener(this)

        // Get the height and width of the screen
        screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()

        val holderContext = context
        if (holderContext is Activity) {
            marqueeView = findMarqueeView(holderContext)
        }
        // Drag steps change only the view; the center is written to Configs once, in onMoveEnd,
        // from the view's current values.
        viewBinding.positionView.listener=object :HandleListener{
            override fun onMoveEnd( ) {
                val marquee = marqueeView
                if (marquee != null) {
                    if (context is MainActivity){
                        AnalyticsTracker.trackMainPageClick()
                    }
                    Analytics.logEvent("edge_notch_hole_click", "hole_position")
                    Configs.putConfig("HoleCenterX", marquee.holeCenterX)
                    Configs.putConfig("HoleCenterY", marquee.holeCenterY)

                }
            }
            override fun onMove( x: Int, y: Int) {
                val marquee = marqueeView
                if (marquee != null) {

                    // Pixel deltas become fractions of the screen: with screenWidth 1080, x = 54
                    // moves holeCenterX by 0.05. Dividing an Int by a Float gives a Float, so
                    // small moves are not lost to integer division.
                    if (x != 0) {
                        marquee.holeCenterX += x / screenWidth
                    }
                    if (y != 0) {

                        marquee.holeCenterY += y / screenHeight
                    }
                }
            }
        }
    }

    /**
     * Saves the value only when the user lets go, while onProgressChanged gives the live preview.
     * The first bar is width and the second is height. For the circle type the height bar is its
     * size, which matches applyHoleType reading getHoleHeight for both types.
     */
    override fun onStopTrackingTouch(seekBar: View, progress: Int) {
        binding?.let {viewBinding->
            if (seekBar == viewBinding.seekBarHoleSettingFirst) {
                Configs.putConfig("HoleWidth", progress.toFloat())
                 if (context is MainActivity){
                     AnalyticsTracker.trackMainPageClick()
                 }
                Analytics.logEvent("edge_notch_hole_click", "capsule_width")
            } else if (seekBar == viewBinding.seekBarHoleSettingSecond) {
                Configs.putConfig("HoleHeight", progress.toFloat())
                 if (context is MainActivity){
                     AnalyticsTracker.trackMainPageClick()
                 }
                if (holeType == EdgeBorderType.HoleCircle) {
                    Analytics.logEvent("edge_notch_hole_click", "circle_size")
                } else
                Analytics.logEvent("edge_notch_hole_click", "capsule_height")
            }
        }

    }

    /**
     * Looks the view up again on each change instead of using marqueeView, applies the progress as
     * a pixel Float and saves nothing.
     */
    override fun onProgressChanged(seekBar: View, progress: Int) {
        var shapeView: MarqueeCircleWithShapeView? = null
        val context = context
        if (context is Activity) {
            shapeView = findMarqueeView(context)
        }
        if (shapeView != null) {
            binding?.let {viewBinding->
                if (seekBar == viewBinding.seekBarHoleSettingFirst) {
                    shapeView.holeWidth = progress.toFloat()
                } else if (seekBar == viewBinding.seekBarHoleSettingSecond) {
                    shapeView.holeHeight = progress.toFloat()
                }
            }
        }
    }

    /**
     * For a circle, only the second bar is shown, labelled size, with its maximum taken from
     * edge_lighting_size_hole_max. For a capsule, both bars are shown, each with its own maximum
     * dimension. Both cases store the shape and push the saved center onto the view; any other
     * type only updates holeType.
     */
    fun applyHoleType(type: EdgeBorderType) {
        holeType = type
        when (holeType) {
            EdgeBorderType.HoleCircle -> {
                val maxSize = context.resources.getDimensionPixelSize(R.dimen.edge_lighting_size_hole_max)
                val size = Configs.getHoleHeight()
                Configs.setScreenShape(EdgeBorderType.HoleCircle)
                val context = context
                if (context is Activity) {
                    findMarqueeView(context)?.screenShape=EdgeBorderType.HoleCircle
                    findMarqueeView(context)?.holeCenterX=Configs.getHoleCenterX()
                    findMarqueeView(context)?.holeCenterY=Configs.getHoleCenterY()
                }
                updateTypeIcons(true)
                binding?.let {
                    it.tvHoleSettingSecond.setText(R.string.size)
                    it.tvHoleSettingFirst.visibility = View.GONE
                    it.seekBarHoleSettingFirst.visibility = View.GONE
                    it.seekBarHoleSettingSecond.setMax(maxSize.toFloat())
                    it.seekBarHoleSettingSecond.setProgress(size.toInt())
                }
            }
            EdgeBorderType.HoleCapsule -> {
                val maxWidth = context.resources.getDimensionPixelSize(R.dimen.edge_lighting_width_hole_max)
                val width = Configs.getHoleWidth()
                val maxHeight = context.resources.getDimensionPixelSize(R.dimen.edge_lighting_bottom_height_hole_max)
                val height = Configs.getHoleHeight()
                Configs.setScreenShape(EdgeBorderType.HoleCapsule)
                val context = context
                if (context is Activity) {
                    findMarqueeView(context)?.screenShape=EdgeBorderType.HoleCapsule
                    findMarqueeView(context)?.holeCenterX=Configs.getHoleCenterX()
                    findMarqueeView(context)?.holeCenterY=Configs.getHoleCenterY()
                }
                updateTypeIcons(false)
                binding?.let {
                    it.tvHoleSettingFirst.setText(R.string.width)
                    it.tvHoleSettingSecond.setText(R.string.height)
                    it.tvHoleSettingFirst.visibility = View.VISIBLE
                    it.seekBarHoleSettingFirst.visibility = View.VISIBLE
                    it.seekBarHoleSettingFirst.setMax(maxWidth.toFloat())
                    it.seekBarHoleSettingFirst.setProgress(width.toInt())
                    it.seekBarHoleSettingSecond.setMax(maxHeight.toFloat())
                    it.seekBarHoleSettingSecond.setProgress(height.toInt())
                }
            }
            else -> {
            }
        }
    }

    /**
     * Exactly one type appears selected: the chosen one gets the selected icon and the two-color
     * gradient text, and the other gets the unselected icon and the fallback text colors.
     */
    fun updateTypeIcons(isHoleCircle: Boolean) {
        binding?.let {
            AppUtils.setTypeIconSelected(it.ivTypeCircle, isHoleCircle)
            AppUtils.setGradientTextSelected(it.tvTypeCircle, "#75D6FF", "#FC64FF", isHoleCircle, "#A6A6A6", "#A6A6A6")
            AppUtils.setTypeIconSelected(it.ivTypeCapsule, !isHoleCircle)
            AppUtils.setGradientTextSelected(it.tvTypeCapsule, "#75D6FF", "#FC64FF", !isHoleCircle, "#A6A6A6", "#A6A6A6")
        }
    }

    /**
     * The icon and the label of a type lead to the same branch; a view not listed here does
     * nothing.
     */
    override fun onClick(v: View?) {
        binding?.let {viewBinding->
            when (v) {
                viewBinding.ivTypeCapsule, viewBinding.tvTypeCapsule -> {
                    if (context is MainActivity){
                        AnalyticsTracker.trackMainPageClick()
                    }
                    Analytics.logEvent("edge_notch_hole_click", "capsule_type")
                    updateTypeIcons(false)
                    applyHoleType(EdgeBorderType.HoleCapsule)
                }
                viewBinding.ivTypeCircle, viewBinding.tvTypeCircle -> {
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
