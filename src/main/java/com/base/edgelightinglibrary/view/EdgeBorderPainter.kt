/*
 * Holds the border's settings as mutable fields, set one by one or copied from a config by apply,
 * and turns them into one frame per draw call. draw first maps the canvas to an upright frame,
 * then buildOutline fills the shared path. The measure reads that path for the animation period,
 * and drawIcons walks it contour by contour. One time-based offset drives both the gradient matrix
 * and the icon positions. The path, measure, matrix and paints are reused on every call, so draw
 * calls on one painter must not overlap.
 */
package com.base.edgelightinglibrary.view

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Surface
import android.view.View
import com.pelvalix.edgelighting.notification.EdgeLightingView
import com.pelvalix.edgelighting.notification.EdgeLightingView.EdgeBorderType
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

/**
 * The drawing shared by the border views: a rounded outline along the view's edge (cut around a
 * water drop or notch at the top, plus a hole outline), stroked with a gradient of [colors] that
 * moves [borderSpeed] px per 16 ms in the [sportMode] direction (1 clockwise, 2 anticlockwise,
 * 3 top to bottom, 4 bottom to top; a negative speed, as rows from before run modes hold it, moves
 * by its size). With an [icon] the border is a row of icons that travels along the outline,
 * tinted by the same gradient.
 */
class EdgeBorderPainter {
    var colors = IntArray(0)
    var borderWidth = 0f
    var borderSpeed = 0f
    /**
     * Only 2, 3 and 4 are read as other directions; any other value, the default 1 included, runs
     * clockwise.
     */
    var sportMode = 1
    var topRadius = 0f
    var bottomRadius = 0f
    var shape = EdgeBorderType.Default
    var cutWidth = 0f
    var cutHeight = 0f
    var cutTopRadius = 0f
    var cutBottomRadius = 0f
    var notchBottomWidth = 0f
    /**
     * These are fractions of the upright frame, not px: 0.5 and 0.03 centre the hole at 540, 72 on
     * a 1080 by 2400 frame.
     */
    var holeCenterX = 0f
    var holeCenterY = 0f
    var holeWidth = 0f
    var holeHeight = 0f
    var enabled = true
    var icon: Drawable? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * With SRC_IN, the gradient rect keeps only the layer's icon pixels, so the icons take the
     * gradient's colours.
     */
    private val tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    /**
     * buildOutline fills this path and draw and drawIcons read it, so buildOutline must run first
     * in each frame.
     */
    private val path = Path()
    private val measure = PathMeasure()
    private val matrix = Matrix()
    private val pos = FloatArray(2)
    private val tan = FloatArray(2)

    /**
     * Copies every drawing setting from config; icon is not part of a config, so it keeps whatever
     * the view set.
     */
    fun apply(config: EdgeLightingView.Config) {
        colors = config.colors
        shape = config.screenShape
        borderWidth = config.borderWidth
        borderSpeed = config.borderSpeed
        sportMode = config.style
        topRadius = config.screenTopRadius
        bottomRadius = config.screenBottomRadius
        cutWidth = config.widthWaterDropAndNotch
        cutHeight = config.heightWaterDropAndNotch
        cutTopRadius = config.topRadiusWaterDropAndNotch
        cutBottomRadius = config.bottomRadiusWaterDropAndNotch
        notchBottomWidth = config.notchBottomWidth
        holeCenterX = config.holeCenterX
        holeCenterY = config.holeCenterY
        holeWidth = config.holeWidth
        holeHeight = config.holeHeight
        enabled = config.enabled
    }

    /** Draws over the whole [view], laid out for the display [rotation]; redraws while it is shown. */
    fun draw(view: View, canvas: Canvas, rotation: Int) {
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        // Returning here also stops the animation, because the repost at the end is never reached.
        if (!enabled || colors.isEmpty() || w <= 0f || h <= 0f) return
        // For quarter turns the outline is built in a frame with width and height swapped, and the
        // canvas is turned so that frame fills the view.
        val turned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        val fw = if (turned) h else w
        val fh = if (turned) w else h
        val saved = canvas.save()
        when (rotation) {
            // Maps frame point (x, y) to (y, h - x): on a 2400 by 1080 view the frame is 1080 by
            // 2400, and its top edge lands on the view's left side.
            Surface.ROTATION_90 -> { canvas.translate(0f, h); canvas.rotate(-90f) }
            Surface.ROTATION_180 -> canvas.rotate(180f, w / 2, h / 2)
            Surface.ROTATION_270 -> { canvas.translate(w, 0f); canvas.rotate(90f) }
        }
        buildOutline(fw, fh)
        // The length here is that of the first contour, the outer outline, so the hole does not
        // change the period.
        measure.setPath(path, false)
        val vertical = sportMode == 3 || sportMode == 4
        // The mirrored linear gradient repeats every 2 × fh, and the sweep maps to one trip round
        // the outline, so the offset wraps at whichever of these applies.
        val period = if (vertical) 2 * fh else measure.length
        // The offset is the px travelled at |borderSpeed| per 16 ms of uptime, taken modulo the
        // period: speed 2 at 1,600 ms gives 200 px. The product is computed in double so a large
        // uptime keeps its precision.
        val offset = if (period > 0f) (abs(borderSpeed).toDouble() * SystemClock.uptimeMillis() / 16.0 % period).toFloat() else 0f
        // Both gradient classes need at least two colours, so a single colour is doubled into a
        // solid gradient.
        val gradientColors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        val shader: Shader
        if (vertical) {
            shader = LinearGradient(0f, 0f, 0f, fh, gradientColors, null, Shader.TileMode.MIRROR)
            matrix.setTranslate(0f, if (sportMode == 3) offset else -offset)
        } else {
            shader = SweepGradient(fw / 2, fh / 2, gradientColors, null)
            // The offset becomes a fraction of a turn: 200 px on a 3,000 px outline rotates the
            // sweep 24°, negated for anticlockwise.
            matrix.setRotate((if (sportMode == 2) -offset else offset) / period * 360f, fw / 2, fh / 2)
        }
        shader.setLocalMatrix(matrix)
        val drawable = icon
        if (drawable == null) {
            paint.shader = shader
            paint.strokeWidth = borderWidth
            canvas.drawPath(path, paint)
        } else {
            // The layer confines the SRC_IN tint to the icons drawn into it; restoring the layer
            // composites the tinted icons onto the view.
            val layer = canvas.saveLayer(0f, 0f, fw, fh, null)
            drawIcons(canvas, drawable, if (sportMode == 2 || sportMode == 4) -offset else offset)
            tintPaint.shader = shader
            canvas.drawRect(0f, 0f, fw, fh, tintPaint)
            canvas.restoreToCount(layer)
        }
        canvas.restoreToCount(saved)
        // Schedules the next frame only while the border moves and is visible; a still or hidden
        // border draws again only when invalidated.
        if (borderSpeed != 0f && view.isAttachedToWindow && view.isShown) view.postInvalidateOnAnimation()
    }

    /** Icons [borderWidth] wide, 1.5 sizes apart, along every contour, moved on by [offset]. */
    private fun drawIcons(canvas: Canvas, drawable: Drawable, offset: Float) {
        // Icon size follows the border width with a 1 px floor, and half is at least 1: width 24
        // gives a 24 px icon and a 36 px step.
        val size = borderWidth.coerceAtLeast(1f)
        val step = size * 1.5f
        val half = (size / 2).toInt().coerceAtLeast(1)
        drawable.setBounds(-half, -half, half, half)
        // Resets the measure to the first contour, which draw has already read, so the loop walks
        // the outline and then the hole.
        measure.setPath(path, false)
        do {
            val length = measure.length
            // Wraps the offset into [0, step) even when it is negative: offset -5 with step 15
            // gives 10, so the first icon sits 10 px along the path.
            var d = ((offset % step) + step) % step
            while (d < length) {
                measure.getPosTan(d, pos, tan)
                canvas.save()
                canvas.translate(pos[0], pos[1])
                // Turns the icon to the path's tangent, so its x axis points along the direction
                // of travel.
                canvas.rotate(Math.toDegrees(Math.atan2(tan[1].toDouble(), tan[0].toDouble())).toFloat())
                drawable.draw(canvas)
                canvas.restore()
                d += step
            }
        } while (measure.nextContour())
    }

    /** The clockwise outline inset by half the border, with the top cut-out and the hole. */
    private fun buildOutline(fw: Float, fh: Float) {
        val inset = borderWidth / 2
        val l = inset
        val t = inset
        val r = fw - inset
        val b = fh - inset
        // Each entry is x, y and the radius wanted at that corner, in clockwise order starting at
        // the top-left.
        val corners = ArrayList<FloatArray>()
        corners += floatArrayOf(l, t, topRadius)
        if ((shape == EdgeBorderType.WaterDrop || shape == EdgeBorderType.Notch) && cutWidth > 0f && cutHeight > 0f) {
            val cx = fw / 2
            val y = t + cutHeight
            corners += floatArrayOf(cx - cutWidth / 2, t, cutTopRadius)
            if (shape == EdgeBorderType.Notch) {
                corners += floatArrayOf(cx - notchBottomWidth / 2, y, cutBottomRadius)
                corners += floatArrayOf(cx + notchBottomWidth / 2, y, cutBottomRadius)
            } else {
                // A water drop narrows to one point at its centre, which cutBottomRadius rounds.
                corners += floatArrayOf(cx, y, cutBottomRadius)
            }
            corners += floatArrayOf(cx + cutWidth / 2, t, cutTopRadius)
        }
        corners += floatArrayOf(r, t, topRadius)
        corners += floatArrayOf(r, b, bottomRadius)
        corners += floatArrayOf(l, b, bottomRadius)
        path.reset()
        val n = corners.size
        for (i in 0 until n) {
            val p = corners[(i + n - 1) % n]
            val c = corners[i]
            val q = corners[(i + 1) % n]
            val dp = hypot(p[0] - c[0], p[1] - c[1])
            val dq = hypot(q[0] - c[0], q[1] - c[1])
            // The radius is capped at half the shorter neighbouring segment so two roundings on
            // one edge never overlap. With a 40 radius and segments of 500 and 290 px the radius
            // stays 40, but a 60 px segment cuts it to 30.
            val radius = min(c[2], min(dp, dq) / 2)
            // The curve's ends sit radius px back along each segment. A zero-length segment, from
            // two equal points, falls back to the corner itself instead of dividing by zero.
            val ax = if (dp > 0f) c[0] + (p[0] - c[0]) * radius / dp else c[0]
            val ay = if (dp > 0f) c[1] + (p[1] - c[1]) * radius / dp else c[1]
            if (i == 0) path.moveTo(ax, ay) else path.lineTo(ax, ay)
            val ex = if (dq > 0f) c[0] + (q[0] - c[0]) * radius / dq else c[0]
            val ey = if (dq > 0f) c[1] + (q[1] - c[1]) * radius / dq else c[1]
            // The corner itself is the control point, so the curve leaves and meets both edges
            // along their direction.
            path.quadTo(c[0], c[1], ex, ey)
        }
        path.close()
        // Scales the hole centre from fractions to frame px. The hole becomes a second contour,
        // which drawIcons also walks.
        val hx = holeCenterX * fw
        val hy = holeCenterY * fh
        if (shape == EdgeBorderType.HoleCircle && holeHeight > 0f) {
            path.addCircle(hx, hy, holeHeight / 2, Path.Direction.CW)
        } else if (shape == EdgeBorderType.HoleCapsule && holeWidth > 0f && holeHeight > 0f) {
            // Half the shorter side gives fully round ends: a 100 by 40 hole gets a radius of 20.
            val round = min(holeWidth, holeHeight) / 2
            path.addRoundRect(RectF(hx - holeWidth / 2, hy - holeHeight / 2, hx + holeWidth / 2, hy + holeHeight / 2), round, round, Path.Direction.CW)
        }
    }
}
