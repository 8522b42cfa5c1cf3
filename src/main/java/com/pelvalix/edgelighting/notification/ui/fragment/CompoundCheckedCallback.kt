/*
 * Sets the view's state before calling the wrapped callback, so the callback sees the view already
 * showing the value. On a CompoundButton, a change to isChecked also fires its checked-change
 * listener.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.view.View
import android.widget.CompoundButton

/**
 * Settles a toggle view (checked for switches, selected otherwise) and then reports the value.
 */
internal class CompoundCheckedCallback constructor(
    private val view: View,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (view is CompoundButton) {
            view.isChecked = value
        } else {
            view.isSelected = value
        }
        callback(value)
    }
}
