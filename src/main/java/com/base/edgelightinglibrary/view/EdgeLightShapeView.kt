/*
 * A thumbnail-sized border view. It sets density-scaled defaults on its own EdgeBorderPainter,
 * lets callers change colours, direction, width and icon, and always draws at rotation 0.
 */
package com.base.edgelightinglibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/** The small moving border on theme and wallpaper thumbnails, drawn by [EdgeBorderPainter]. */
class EdgeLightShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Sizes are dp times density: at density 2 the border is 6 px wide with 16 px corners and
     * moves 2 px per 16 ms, so it animates from the first draw.
     */
    private val painter = EdgeBorderPainter().apply {
        val density = resources.displayMetrics.density
        borderWidth = 3 * density
        borderSpeed = density
        topRadius = 8 * density
        bottomRadius = 8 * density
    }

    fun setBorderColors(colors: IntArray) = redraw { painter.colors = colors }

    fun setSportMode(mode: Int) = redraw { painter.sportMode = mode }

    fun setBorderWidth(width: Float) = redraw { painter.borderWidth = width }

    fun setShapeDrawable(drawable: Drawable?) = redraw { painter.icon = drawable }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        painter.draw(this, canvas, 0)
    }

    private fun redraw(change: () -> Unit) {
        change()
        invalidate()
    }
}
