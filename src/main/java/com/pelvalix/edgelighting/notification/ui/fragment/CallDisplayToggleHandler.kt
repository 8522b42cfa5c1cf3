/*
 * Saves the call-display switch, first stopping the host MainActivity's service binder when the
 * switch turns on.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity

internal class CallDisplayToggleHandler constructor(private val fragment: DisplaySettingFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            if (fragment.activity != null) {
                if (fragment.activity is MainActivity) {
                    (fragment.activity as MainActivity).serviceBinder?.onStop()
                }
            }
        }
        // Saved for both true and false, after any stop.
        EdgeLightingManager.Configs.putConfig("ShowShowCallDisplayEnable", value)
    }
}
