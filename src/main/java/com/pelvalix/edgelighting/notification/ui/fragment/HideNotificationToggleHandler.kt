/*
 * Saves the hide-notification switch, forwards the value to the fragment's
 * applyShowOnIncomingCall, then logs an analytics event chosen from the icon's selected state.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding

internal class HideNotificationToggleHandler constructor(private val fragment: DisplaySettingFragment, private val binding: DisplaySettingFragmentBinding) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EdgeLightingManager.Configs.putConfig("ShowHideNotificationEnable", value)
        fragment.applyShowOnIncomingCall(value)
        // Read after the config write and the fragment call; a view that is not selected logs
        // hide_off whatever value is, while a selected one logs hide_on_done or hide_on.
        val wasEnabled = binding.mIvHideNotification.isSelected
        when {
            wasEnabled && value -> Analytics.logEvent("display_scenarios_switch", "hide_on_done")
            wasEnabled -> Analytics.logEvent("display_scenarios_switch", "hide_on")
            else -> Analytics.logEvent("display_scenarios_switch", "hide_off")
        }
    }
}
