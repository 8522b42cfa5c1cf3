package com.pelvalix.edgelighting.notification

import android.view.View
import android.widget.TextView

/**
 * Shows an option icon as chosen or not (its selected state drawable).
 */
fun setViewSelectedVisual(view: View, selected: Boolean) = view.setSelectedState(selected)

/**
 * Paints the text with a left-to-right gradient between two colours ("#RRGGBB").
 */
fun applyTextGradient(textView: TextView, startColor: String, endColor: String) =
    textView.setGradientText(startColor, endColor)
