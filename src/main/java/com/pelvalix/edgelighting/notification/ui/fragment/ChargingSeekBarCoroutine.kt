/*
 * Routes a charging switch change: a press on the bar goes through the fragment's checkAndRun with
 * code 1 and a ChargingToggleHandler.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding

internal suspend fun chargingSeekBarCoroutine(binding: DisplaySettingFragmentBinding, fragment: DisplaySettingFragment, enabled: Boolean) {
    when {
        binding.mSeekBarShowCharging.isPressed -> fragment.checkAndRun(1, binding.mSeekBarShowCharging, enabled, ChargingToggleHandler(fragment, enabled))
        // Without a press, the value is saved directly only when display over other apps is on,
        // with no analytics; otherwise nothing changes.
        EdgeLightingManager.Configs.isDisplayOverOtherApps() -> EdgeLightingManager.Configs.setShowChargingEnable(enabled)
    }
}
