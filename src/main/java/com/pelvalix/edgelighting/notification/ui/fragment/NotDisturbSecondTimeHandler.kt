/*
 * Callback for the second do-not-disturb time pick, mirroring the first handler with the PM views
 * and the NotDisturbSecondTime key.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding

internal class NotDisturbSecondTimeHandler constructor(private val binding: DisplaySettingFragmentBinding) : (String, String, String) -> Unit {
    override fun invoke(hour: String, minute: String, type: String) {
        binding.mTvPMTime.text = "$hour:$minute"
        binding.mTvPm.text = type
        // Same "hour:minute,type" layout; the comma separates the time from the type.
        val time = "$hour:$minute,$type"
        EdgeLightingManager.Configs.putConfig("NotDisturbSecondTime", time)
    }
}
