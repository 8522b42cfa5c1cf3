/*
 * Saves the flashlight display switch, forwards the value to the fragment's
 * applyShowOnIncomingCall, then logs an analytics event chosen from the icon's selected state.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding

internal class FlashLightToggleHandler constructor(private val fragment: DisplaySettingFragment, private val binding: DisplaySettingFragmentBinding) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EdgeLightingManager.Configs.putConfig("ShowFlashLightEnable", value)
        fragment.applyShowOnIncomingCall(value)
        // Read from the view at call time, after the two calls above, rather than captured at
        // construction like the battery or SMS handlers.
        val wasEnabled = binding.mIvEnableFlashLight.isSelected
        when {
            // A view that is not selected logs flash_off whatever value is.
            wasEnabled && value -> Analytics.logEvent("display_scenarios_switch", "flash_on_done")
            wasEnabled -> Analytics.logEvent("display_scenarios_switch", "flash_on")
            else -> Analytics.logEvent("display_scenarios_switch", "flash_off")
        }
    }
}
