/*
 * A settings panel of five seek bars shapes the water-drop or notch cut-out of an edge border.
 * setShapeType fills in labels, ranges and saved values for the chosen shape, and it shows the
 * second bar only for Notch. While a bar moves, onProgressChanged logs an analytics event and
 * writes the value to the stored configuration under one key per bar. When the touch ends,
 * onStopTrackingTouch pushes the same value onto the border view found through the hosting
 * activity. The holder listens to all five bars itself, and shapeType only decides which event
 * label is logged.
 */
package com.pelvalix.edgelighting.notification.viewholder

import android.app.Activity
import android.view.View
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.EdgeLightingView
import com.pelvalix.edgelighting.notification.OnProgressChangeListener
import com.pelvalix.edgelighting.notification.AnalyticsTracker
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.base.BaseViewHolder
import com.pelvalix.edgelighting.notification.databinding.LayoutBorderSettingsBinding
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity

/**
 * Binds the border settings layout to a configuration and acts as the progress listener for every
 * seek bar in it.
 */
class ScreenViewHolder(viewBinding: LayoutBorderSettingsBinding) :
    BaseViewHolder<EdgeLightingView.Config>(viewBinding), OnProgressChangeListener {

    /**
     * Holds WaterDrop until setShapeType is called. Only onProgressChanged reads it, to choose
     * between water-drop and notch event labels; the stored keys do not depend on it.
     */
    @JvmField
    var shapeType: EdgeLightingView.EdgeBorderType = EdgeLightingView.EdgeBorderType.WaterDrop
    /**
     * Assigned in init from the constructor argument. Every method reads it through a null check,
     * so with a null binding they do nothing.
     */
    @JvmField
    var binding: LayoutBorderSettingsBinding? = null

    // Logs the change and stores the new value in the saved configuration.
    override fun onProgressChanged(seekBar: View, progress: Int) {
        binding?.apply {
            // Matches the reporting view by reference against the five bars. Any other view falls
            // to else, and nothing is logged or stored.
            when (seekBar) {
                // Both shapes share the key "WidthWaterDropAndNotch", so the water-drop width and
                // the notch top width are one stored value. Only the event label differs.
                seekBarFirst -> {
                    if (shapeType == EdgeLightingView.EdgeBorderType.WaterDrop) {
                        Analytics.logEvent("edge_notch_waterdrop_click", "water_width")
                    } else {
                        Analytics.logEvent("edge_notch_notch_click", "notch_top_width")
                    }
                    // The main-page click is counted only when the context is a MainActivity. In
                    // any other host, only the shape event is logged.
                    if (context is MainActivity) {
                        AnalyticsTracker.trackMainPageClick()
                    }
                    // Progress is stored as a Float, so 24 becomes 24.0f. applySeekBarValues
                    // truncates it back with toInt when the panel is refilled.
                    EdgeLightingManager.Configs.putConfig(
                        "WidthWaterDropAndNotch",
                        progress.toFloat()
                    )
                }

                seekBarSecond -> {
                    // This bar is visible only in the Notch layout, so it always logs the notch
                    // label.
                    Analytics.logEvent("edge_notch_notch_click", "notch_bottom_width")
                    if (context is MainActivity) {
                        AnalyticsTracker.trackMainPageClick()
                    }
                    EdgeLightingManager.Configs.putConfig(
                        "NotchBottomWidth",
                        progress.toFloat()
                    )
                }

                seekBarThird -> {
                    if (shapeType == EdgeLightingView.EdgeBorderType.WaterDrop) {
                        Analytics.logEvent("edge_notch_waterdrop_click", "water_height")
                    } else {
                        Analytics.logEvent("edge_notch_notch_click", "notch_height")
                    }
                    if (context is MainActivity) {
                        AnalyticsTracker.trackMainPageClick()
                    }
                    EdgeLightingManager.Configs.putConfig(
                        "HeightWaterDropAndNotch",
                        progress.toFloat()
                    )
                }

                seekBarFourth -> {
                    if (shapeType == EdgeLightingView.EdgeBorderType.WaterDrop) {
                        Analytics.logEvent("edge_notch_waterdrop_click", "water_top_radius")
                    } else {
                        Analytics.logEvent("edge_notch_notch_click", "notch_top_radius")
                    }
                    if (context is MainActivity) {
                        AnalyticsTracker.trackMainPageClick()
                    }
                    EdgeLightingManager.Configs.putConfig(
                        "TopRadiusWaterDropAndNotch",
                        progress.toFloat()
                    )
                }

                seekBarFifth -> {
                    if (shapeType == EdgeLightingView.EdgeBorderType.WaterDrop) {
                        Analytics.logEvent("edge_notch_waterdrop_click", "water_bottom_radius")
                    } else {
                        Analytics.logEvent("edge_notch_notch_click", "notch_bottom_radius")
                    }
                    if (context is MainActivity) {
                        AnalyticsTracker.trackMainPageClick()
                    }
                    EdgeLightingManager.Configs.putConfig(
                        "BottomRadiusWaterDropAndNotch",
                        progress.toFloat()
                    )
                }

                else -> Unit
            }
        }
    }

    // Applies the new value to the border view shown in the hosting activity.
    override fun onStopTrackingTouch(seekBar: View, progress: Int) {
        // Without an Activity context, or when findMarqueeView yields null, the method returns
        // early. The value already saved by onProgressChanged stays, and only the live border
        // update is skipped.
        val border =
            (context as? Activity)?.let { findMarqueeView(it) }
        if (border == null || binding == null) {
            return
        }
        border.apply {
            binding?.apply {
                // Each bar maps to one setter on the border view, and the progress is passed as an
                // Int, not as the Float that was stored.
                when (seekBar) {
                    seekBarFirst -> {
                        setWidthWaterDropAndNotch(progress)
                    }

                    seekBarSecond -> {
                        setNotchBottomWidth(progress)
                    }

                    seekBarThird -> {
                        setHeightWaterDropAndNotch(progress)
                    }

                    seekBarFourth -> {
                        setTopRadiusWaterDropAndNotch(progress)
                    }

                    seekBarFifth -> {
                        setBottomRadiusWaterDropAndNotch(progress)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Fills the width, height and radius bars. The second bar is left alone here, and the Notch
     * branch of setShapeType sets it separately.
     */
    fun applySeekBarValues(
        widthMax: Int,
        width: Float,
        heightMax: Int,
        height: Float,
        topRadiusMax: Int,
        topRadius: Float,
        bottomRadiusMax: Int,
        bottomRadius: Float
    ) {
        binding?.apply {
            // All maxima are set before any progress. If a bar limits progress to its max, this
            // order applies each value against the new shape's range instead of the previous one.
            seekBarFirst.setMax(widthMax.toFloat())
            seekBarThird.setMax(heightMax.toFloat())
            seekBarFourth.setMax(topRadiusMax.toFloat())
            seekBarFifth.setMax(bottomRadiusMax.toFloat())

            // The saved Float values are truncated, not rounded, so 12.7 shows as 12.
            seekBarFirst.setProgress(width.toInt())
            seekBarThird.setProgress(height.toInt())
            seekBarFourth.setProgress(topRadius.toInt())
            seekBarFifth.setProgress(bottomRadius.toInt())
        }
    }

    init {
        // The binding is assigned before the listeners are registered, because every callback
        // reads binding rather than viewBinding.
        binding = viewBinding
        viewBinding.rootLayout.visibility = View.VISIBLE
        // The same listener serves all five bars. The callbacks tell them apart by comparing the
        // view reference.
        viewBinding.seekBarFirst.setOnProgressChangeListener(this)
        viewBinding.seekBarSecond.setOnProgressChangeListener(this)
        viewBinding.seekBarThird.setOnProgressChangeListener(this)
        viewBinding.seekBarFourth.setOnProgressChangeListener(this)
        viewBinding.seekBarFifth.setOnProgressChangeListener(this)
    }

    /**
     * Records the type for later event labels, then relabels and refills the bars from the stored
     * configuration.
     */
    fun setShapeType(type: EdgeLightingView.EdgeBorderType) {
        shapeType = type
        binding?.apply {
            // The first label is set again in the WaterDrop and Notch branches. For any other
            // type, these labels are the only change made.
            textViewFirst.text =
                context.resources.getString(if (type == EdgeLightingView.EdgeBorderType.WaterDrop) R.string.width else R.string.top_width)
            textViewSecond.text = context.resources.getString(R.string.bottom_width)
            textViewThird.text = context.resources.getString(R.string.height)
            textViewFourth.text = context.resources.getString(R.string.top_radius)
            textViewFifth.text = context.resources.getString(R.string.bottom_radius)

            // Types other than WaterDrop and Notch reach else and leave the ranges, values and
            // visibility of the bars as they were.
            when (type) {
                EdgeLightingView.EdgeBorderType.WaterDrop -> {
                    // getDimensionPixelSize turns each dimension resource into pixels for the
                    // current display, so the ranges of the bars depend on screen density.
                    val widthMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_width_water_drop_max)
                    // This reads the same shared key that both shapes write, so a width set in one
                    // shape appears in the other.
                    val width = EdgeLightingManager.Configs.getWidthWaterDropAndNotch()

                    val heightMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_height_water_drop_max)
                    val height = EdgeLightingManager.Configs.getHeightWaterDropAndNotch()

                    val topRadiusMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_top_radius_water_drop_max)
                    val topRadius = EdgeLightingManager.Configs.getTopRadiusWaterDropAndNotch()

                    val bottomRadiusMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_bottom_radius_water_drop_max)
                    val bottomRadius =
                        EdgeLightingManager.Configs.getBottomRadiusWaterDropAndNotch()

                    applySeekBarValues(
                        widthMax = widthMax,
                        width = width,
                        heightMax = heightMax,
                        height = height,
                        topRadiusMax = topRadiusMax,
                        topRadius = topRadius,
                        bottomRadiusMax = bottomRadiusMax,
                        bottomRadius = bottomRadius
                    )

                    // Water drop has no bottom width, so its label and bar are hidden. The value
                    // stored under NotchBottomWidth is kept.
                    binding?.apply {
                        textViewFirst.setText(R.string.width)
                        textViewSecond.visibility = View.GONE
                        seekBarSecond.visibility = View.GONE
                    }
                }

                // Notch uses its own maximum resources but reads the same stored width, height and
                // radius values as water drop. A value saved under one shape is reused under the
                // other, whatever the new range.
                EdgeLightingView.EdgeBorderType.Notch -> {
                    val widthMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_top_width_notch_max)
                    val width = EdgeLightingManager.Configs.getWidthWaterDropAndNotch()

                    val bottomWidthMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_bottom_width_notch_max)
                    // Only this shape reads the bottom width. It is applied below because
                    // applySeekBarValues does not cover the second bar.
                    val bottomWidth = EdgeLightingManager.Configs.getNotchBottomWidth()

                    val heightMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_height_notch_max)
                    val height = EdgeLightingManager.Configs.getHeightWaterDropAndNotch()

                    val topRadiusMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_top_radius_notch_max)
                    val topRadius = EdgeLightingManager.Configs.getTopRadiusWaterDropAndNotch()

                    val bottomRadiusMax =
                        context.resources.getDimensionPixelSize(R.dimen.edge_lighting_bottom_radius_notch_max)
                    val bottomRadius =
                        EdgeLightingManager.Configs.getBottomRadiusWaterDropAndNotch()

                    applySeekBarValues(
                        widthMax = widthMax,
                        width = width,
                        heightMax = heightMax,
                        height = height,
                        topRadiusMax = topRadiusMax,
                        topRadius = topRadius,
                        bottomRadiusMax = bottomRadiusMax,
                        bottomRadius = bottomRadius
                    )

                    binding?.apply {
                        textViewFirst.setText(R.string.top_width)
                        // Makes the bottom-width label and bar visible again after a WaterDrop
                        // layout hid them.
                        textViewSecond.visibility = View.VISIBLE
                        seekBarSecond.visibility = View.VISIBLE
                        // As in applySeekBarValues, the max is set before the progress. The Float
                        // bottom width is truncated to an Int, so 8.9 shows as 8.
                        seekBarSecond.setMax(bottomWidthMax.toFloat())
                        seekBarSecond.setProgress(bottomWidth.toInt())
                    }
                }

                else -> Unit
            }

        }
    }
}
