/*
 * Callable that saves the low-battery display switch and logs an analytics event; it is built with
 * the switch's prior state and then invoked with the new value.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager

internal class BatteryToggleHandler constructor(private val wasEnabled: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EdgeLightingManager.Configs.putConfig("ShowDisableBatteryBelow", value)
        // A false wasEnabled always logs battery_off; a true one logs battery_on_done when value
        // is true and battery_on when it is false.
        when {
            wasEnabled && value -> Analytics.logEvent("display_scenarios_switch", "battery_on_done")
            wasEnabled -> Analytics.logEvent("display_scenarios_switch", "battery_on")
            else -> Analytics.logEvent("display_scenarios_switch", "battery_off")
        }
    }
}
