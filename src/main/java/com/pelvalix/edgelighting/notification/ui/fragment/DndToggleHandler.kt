/*
 * Stores the new value under ShowDoNotDisturbEnable, then logs one of three labels. wasEnabled
 * true with value true logs DND_on_done, wasEnabled true with value false logs DND_on, and
 * wasEnabled false logs DND_off whatever the value.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager

/**
 * Toggle callback for quiet hours; wasEnabled is the state asked for when the handler was built.
 */
internal class DndToggleHandler constructor(private val wasEnabled: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        EdgeLightingManager.Configs.putConfig("ShowDoNotDisturbEnable", value)
        when {
            wasEnabled && value -> Analytics.logEvent("display_scenarios_switch", "DND_on_done")
            wasEnabled -> Analytics.logEvent("display_scenarios_switch", "DND_on")
            else -> Analytics.logEvent("display_scenarios_switch", "DND_off")
        }
    }
}
