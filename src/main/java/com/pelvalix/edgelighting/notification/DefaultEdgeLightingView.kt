/*
 * EdgeBorderPainter holds the drawing state. A new config is applied to the painter and the view
 * is invalidated; each onDraw then has the painter draw at the base class's current
 * rotationDegree.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.graphics.Canvas
import com.base.edgelightinglibrary.view.EdgeBorderPainter

/** The plain border view: draws the config it is given, with no setters of its own. */
class DefaultEdgeLightingView(context: Context) : EdgeLightingView(context) {
    private val painter = EdgeBorderPainter()

    override fun setMarqueeCircleViewConfiguration(config: Config) {
        painter.apply(config)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        painter.draw(this, canvas, rotationDegree)
    }
}
