/*
 * Callback for the first do-not-disturb time pick: it shows hour:minute and the type label, and
 * saves all three as one string.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding

internal class NotDisturbFirstTimeHandler constructor(private val binding: DisplaySettingFragmentBinding) : (String, String, String) -> Unit {
    override fun invoke(hour: String, minute: String, type: String) {
        binding.mTvAMTime.text = "$hour:$minute"
        // Stored as "hour:minute,type"; hour "9", minute "05" and type "X" give "9:05,X".
        val time = "$hour:$minute,$type"
        EdgeLightingManager.Configs.putConfig("NotDisturbFirstTime", time)
        binding.mTvAm.text = type
    }
}
