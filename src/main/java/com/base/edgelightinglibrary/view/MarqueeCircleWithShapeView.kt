/*
 * Full-screen edge-lighting view: every setting goes into one EdgeBorderPainter, and each change
 * calls invalidate so onDraw redraws with the new values. Properties declared with redrawn read
 * and write the painter's fields directly, so there is no second copy to keep in step.
 */
package com.base.edgelightinglibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.pelvalix.edgelighting.notification.EdgeLightingView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * The moving border along the screen edge, drawn over the whole view by [EdgeBorderPainter].
 * [setMarqueeCircleViewConfiguration] applies a whole config; each setter applies one value.
 */
class MarqueeCircleWithShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EdgeLightingView(context, attrs, defStyleAttr) {

    /** The config this view is given by the theme repository. */
    class Configuration2 : Config()

    private val painter = EdgeBorderPainter()

    /** Hole centre as fractions of the view, and the hole's size in px. */
    var holeCenterX by redrawn(painter::holeCenterX)
    var holeCenterY by redrawn(painter::holeCenterY)
    var holeWidth by redrawn(painter::holeWidth)
    var holeHeight by redrawn(painter::holeHeight)

    /**
     * The JVM name keeps this setter from compiling to the same signature as
     * setScreenShape(EdgeBorderType) below; both write painter.shape.
     */
    @set:JvmName("applyScreenShape")
    var screenShape by redrawn(painter::shape)

    /**
     * Copies a whole config into the painter; the shape icon is not in a config, so an icon set
     * earlier survives.
     */
    override fun setMarqueeCircleViewConfiguration(config: Config) = redraw { painter.apply(config) }

    fun setBorderColors(colors: IntArray) = redraw { painter.colors = colors }

    fun setBorderSpeed(speed: Float) = redraw { painter.borderSpeed = speed }

    fun setBorderWidth(width: Float) = redraw { painter.borderWidth = width }

    fun setScreenTopRadius(radius: Float) = redraw { painter.topRadius = radius }

    fun setScreenBottomRadius(radius: Float) = redraw { painter.bottomRadius = radius }

    fun setSportMode(mode: Int) = redraw { painter.sportMode = mode }

    fun setScreenShape(shape: EdgeBorderType) = redraw { painter.shape = shape }

    /**
     * Cut-out sizes arrive as whole px and are stored as floats; they draw only while the shape is
     * WaterDrop or Notch and width and height are positive.
     */
    fun setWidthWaterDropAndNotch(width: Int) = redraw { painter.cutWidth = width.toFloat() }

    fun setHeightWaterDropAndNotch(height: Int) = redraw { painter.cutHeight = height.toFloat() }

    fun setTopRadiusWaterDropAndNotch(radius: Int) = redraw { painter.cutTopRadius = radius.toFloat() }

    fun setBottomRadiusWaterDropAndNotch(radius: Int) = redraw { painter.cutBottomRadius = radius.toFloat() }

    fun setNotchBottomWidth(width: Int) = redraw { painter.notchBottomWidth = width.toFloat() }

    /** The pattern shape that travels along the border; null draws a plain line. */
    fun setShapeIcon(icon: Drawable?) = redraw { painter.icon = icon }

    /** Sets the pattern shape from a drawable name; "default_1" or an unknown name is the plain line. */
    fun setShapeResource(name: String?, context: Context) {
        // getIdentifier returns 0 when this package has no drawable of that name, so an unknown
        // name and default_1 both end as a null icon.
        val id = if (name.isNullOrEmpty() || name == "default_1") 0
        else context.resources.getIdentifier(name, "drawable", context.packageName)
        setShapeIcon(if (id == 0) null else ContextCompat.getDrawable(context, id))
    }

    fun loadShapeIcon(name: String?, context: Context) = setShapeResource(name, context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The painter reads rotationDegree as a Surface.ROTATION_ constant; any other value draws
        // unrotated.
        painter.draw(this, canvas, rotationDegree)
    }

    private fun redraw(change: () -> Unit) {
        change()
        invalidate()
    }

    /**
     * Delegate over a bound property reference: get reads the painter field, and set writes it and
     * invalidates, so a property like holeWidth needs no backing field here.
     */
    private fun <T> redrawn(target: KMutableProperty0<T>) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = target.get()
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = redraw { target.set(value) }
    }
}
