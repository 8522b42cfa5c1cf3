/*
 * Thin extensions over View.isSelected and AppUtils.setGradientTextSelected for styling type icons
 * and gradient text.
 */
package com.pelvalix.edgelighting.notification

import android.view.View
import android.widget.TextView

/** Selected state of a type icon or background. */
fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}

/** Left-to-right gradient text. */
fun TextView.setGradientText(startColor: String, endColor: String) {
    // Passing true, with the same colours also given as the normal pair, yields the start-to-end
    // gradient whatever the selection.
    AppUtils.setGradientTextSelected(this, startColor, endColor, true, startColor, endColor)
}

/** Gradient text in the selected colours when [selected], else in the normal ones. */
fun TextView.setGradientTextIf(
    startColor: String, endColor: String, selected: Boolean,
    normalStartColor: String, normalEndColor: String
) {
    AppUtils.setGradientTextSelected(this, startColor, endColor, selected, normalStartColor, normalEndColor)
}
