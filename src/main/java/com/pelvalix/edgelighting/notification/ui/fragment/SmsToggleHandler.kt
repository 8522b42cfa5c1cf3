/*
 * Saves the SMS notification switch; enabling also turns on display over other apps and, if that
 * flag was off, clears the other scenarios before the fragment call and analytics.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager

internal class SmsToggleHandler constructor(private val fragment: DisplaySettingFragment, private val wasEnabled: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EdgeLightingManager.Configs.putConfig("ShowSMSNotificationEnable", value)
        if (value) {
            // Captured before the flag is set, since checking afterwards would never clear
            // anything.
            val firstEnable = !EdgeLightingManager.Configs.isDisplayOverOtherApps()
            EdgeLightingManager.Configs.setDisplayOverOtherApps(true)
            // On first enabling, switch the other scenarios off
            if (firstEnable) {
                // Clears the other-apps, incoming-call, music and charging scenarios.
                EdgeLightingManager.Configs.setShowOtherAppNotificationEnable(false)
                EdgeLightingManager.Configs.setShowInComingCallEnable(false)
                EdgeLightingManager.Configs.setShowMusicPlayingEnable(false)
                EdgeLightingManager.Configs.setShowChargingEnable(false)
            }
        }
        // Runs for both on and off, after the config writes.
        fragment.applyShowOnIncomingCall(value)
        when {
            // A false wasEnabled logs sms_off for any value; a true one logs sms_on_done when
            // value is true and sms_on otherwise.
            wasEnabled && value -> Analytics.logEvent("display_scenarios_switch", "sms_on_done")
            wasEnabled -> Analytics.logEvent("display_scenarios_switch", "sms_on")
            else -> Analytics.logEvent("display_scenarios_switch", "sms_off")
        }
    }
}
