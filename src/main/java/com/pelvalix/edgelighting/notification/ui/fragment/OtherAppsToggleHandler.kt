/*
 * Saves the other-apps notification switch and logs it; when enabling, it turns on display over
 * other apps and, if that flag was off, clears the remaining scenarios.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager

internal class OtherAppsToggleHandler constructor(private val fragment: DisplaySettingFragment, private val wasEnabled: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EdgeLightingManager.Configs.putConfig("ShowOtherAppNotificationEnable", value)
        fragment.applyShowOnIncomingCall(value)
        // Logged before the display flag changes, unlike the SMS and charging handlers; a false
        // wasEnabled always gives apps_off.
        when {
            value && wasEnabled -> Analytics.logEvent("display_scenarios_switch", "apps_on_done")
            wasEnabled -> Analytics.logEvent("display_scenarios_switch", "apps_on")
            else -> Analytics.logEvent("display_scenarios_switch", "apps_off")
        }
        if (value) {
            // Must be read before setDisplayOverOtherApps(true), or it would always be false.
            val firstEnable = !EdgeLightingManager.Configs.isDisplayOverOtherApps()
            EdgeLightingManager.Configs.setDisplayOverOtherApps(true)
            // On first enabling, switch the other scenarios off
            if (firstEnable) {
                // Clears the incoming-call, SMS, music and charging scenarios so only other-apps
                // stays on among these five.
                EdgeLightingManager.Configs.setShowInComingCallEnable(false)
                EdgeLightingManager.Configs.setShowSMSNotificationEnable(false)
                EdgeLightingManager.Configs.setShowMusicPlayingEnable(false)
                EdgeLightingManager.Configs.setShowChargingEnable(false)
            }
        }
    }
}
