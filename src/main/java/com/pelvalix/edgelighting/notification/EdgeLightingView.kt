/*
 * Base for views that draw a lit border around the screen edge. A subclass takes a whole Config
 * through setMarqueeCircleViewConfiguration and draws from it. The screen shape picks which
 * geometry fields apply: the water-drop and notch sizes, the hole centre and size, or only the
 * corner radii. A change to rotationDegree only asks for a redraw, so subclasses read it while
 * drawing rather than caching it.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base of the views that light the screen edge. A [Config] carries everything one border needs:
 * the colours, the screen shape it follows and the geometry of that shape.
 */
abstract class EdgeLightingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Display rotation (Surface.ROTATION_*) the border is laid out for. */
    open var rotationDegree: Int = 0
        set(value) {
            // The backing field must be set before invalidate so that the redraw it requests sees
            // the new rotation.
            field = value
            invalidate()
        }

    /** Applies every value of [config] at once. */
    abstract fun setMarqueeCircleViewConfiguration(config: Config)

    /** The outline the border follows; the stored codes keep this order. */
    enum class EdgeBorderType(@JvmField val code: Int) {
        Default(0), WaterDrop(1), HoleCircle(2), HoleCapsule(3), Notch(4), SVGAScreen(5)
    }

    /**
     * Open and built from public mutable fields, so one instance can be filled in step by step and
     * then handed over whole; nothing checks that the values agree with each other.
     */
    open class Config {
        /** The border's colours; with two or fewer, colors[0] names an SVGA effect instead. */
        @JvmField var colors: IntArray = IntArray(0)
        @JvmField var screenShape: EdgeBorderType = EdgeBorderType.Default
        @JvmField var borderWidth: Float = 0f
        @JvmField var borderSpeed: Float = 0f
        /** Run mode: 1 clockwise, 2 anticlockwise, 3 top to bottom, 4 bottom to top. */
        @JvmField var style: Int = 1
        @JvmField var screenTopRadius: Float = 0f
        @JvmField var screenBottomRadius: Float = 0f
        /**
         * These four sizes describe the cut-out for the WaterDrop and Notch shapes.
         */
        @JvmField var widthWaterDropAndNotch: Float = 0f
        @JvmField var heightWaterDropAndNotch: Float = 0f
        @JvmField var topRadiusWaterDropAndNotch: Float = 0f
        @JvmField var bottomRadiusWaterDropAndNotch: Float = 0f
        @JvmField var notchBottomWidth: Float = 0f
        /** Hole centre as fractions of the screen's width and height. */
        @JvmField var holeCenterX: Float = 0f
        @JvmField var holeCenterY: Float = 0f
        @JvmField var holeWidth: Float = 0f
        @JvmField var holeHeight: Float = 0f
        @JvmField var enabled: Boolean = true

        /**
         * The array itself is stored, not copied, so later writes to it show up in this config.
         */
        fun setColors(colors: IntArray) {
            this.colors = colors
        }

        fun setScreenShape(screenShape: EdgeBorderType) {
            this.screenShape = screenShape
        }
    }
}
