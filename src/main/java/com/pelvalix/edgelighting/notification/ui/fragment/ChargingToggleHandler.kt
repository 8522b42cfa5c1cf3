/*
 * Saves the charging display switch, turns on display over other apps when enabling, passes the
 * value to the fragment, and logs an analytics event chosen from the state captured at
 * construction.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager

internal class ChargingToggleHandler constructor(private val fragment: DisplaySettingFragment, private val wasEnabled: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EdgeLightingManager.Configs.putConfig("ShowChargingEnable", value)
        if (value) {
            // Read before the next line sets the flag; in the other order firstEnable would always
            // be false and the other scenarios would never be cleared.
            val firstEnable = !EdgeLightingManager.Configs.isDisplayOverOtherApps()
            EdgeLightingManager.Configs.setDisplayOverOtherApps(true)
            // On first enabling, switch the other scenarios off
            if (firstEnable) {
                // Clears the app, SMS, music and incoming-call scenarios, leaving charging on
                // among these five.
                EdgeLightingManager.Configs.setShowOtherAppNotificationEnable(false)
                EdgeLightingManager.Configs.setShowSMSNotificationEnable(false)
                EdgeLightingManager.Configs.setShowMusicPlayingEnable(false)
                EdgeLightingManager.Configs.setShowInComingCallEnable(false)
            }
        }
        // Called for both on and off, after the config writes.
        fragment.applyShowOnIncomingCall(value)
        when {
            // A false wasEnabled gives charge_off for either value; a true one gives
            // charge_on_done when value is true and charge_on when it is false.
            wasEnabled && value -> Analytics.logEvent("display_scenarios_switch", "charge_on_done")
            wasEnabled -> Analytics.logEvent("display_scenarios_switch", "charge_on")
            else -> Analytics.logEvent("display_scenarios_switch", "charge_off")
        }
    }
}
