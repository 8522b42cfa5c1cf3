/*
 * Passes the toggle's new value, plus the checked state captured at construction, to
 * setIncomingCallEnabled.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

internal class ShowToggleCallback constructor(
    private val fragment: DisplaySettingFragment,
    private val isChecked: Boolean
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.setIncomingCallEnabled(value, isChecked)
    }
}
