package com.pelvalix.edgelighting.notification

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView

/**
 * Shows an option icon as chosen or not (its selected state drawable).
 */
fun setViewSelectedVisual(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * Paints the text with a left-to-right gradient between two colours ("#RRGGBB").
 */
fun applyTextGradient(textView: TextView, startColor: String, endColor: String) {
    val width = textView.paint.measureText(textView.text.toString())
    textView.paint.shader = LinearGradient(
        0f, 0f, width, 0f,
        Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP
    )
    textView.invalidate()
}
