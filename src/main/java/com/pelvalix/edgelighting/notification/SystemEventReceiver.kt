/*
 * Each broadcast updates at most one shared value and then always calls EdgeLightingWindow.show.
 * An action with no branch here, such as a screen event, therefore only re-evaluates the window.
 * The ringer mode goes to SharedPreferences through PrefKeys, while battery and power values go to
 * EdgeLightingManager.Configs.
 */
package com.pelvalix.edgelighting.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs

/**
 * Ringer, battery, power and screen broadcasts: keeps current_ringer_mode, ChargingLevel and
 * ChargingState up to date for the filters, then re-evaluates the edge window.
 */
class SystemEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AudioManager.RINGER_MODE_CHANGED_ACTION -> {
                // A missing extra or any unlisted mode falls through to RINGER_MODE_NORMAL; the
                // stored text is the constant's name, not its int.
                val mode = when (intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL)) {
                    AudioManager.RINGER_MODE_SILENT -> "RINGER_MODE_SILENT"
                    AudioManager.RINGER_MODE_VIBRATE -> "RINGER_MODE_VIBRATE"
                    else -> "RINGER_MODE_NORMAL"
                }
                PrefKeys.getEditor(context).putString("current_ringer_mode", mode).apply()
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
                // The level becomes a percentage, e.g. level 45 on scale 50 gives 90; integer
                // division drops fractions, and a scale of 0 or less stores the raw level.
                Configs.putConfig("ChargingLevel", if (scale > 0) level * 100 / scale else level)
                Configs.putConfig(
                    "ChargingState",
                    status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                )
            }
            // Plug events set only the state; ChargingLevel waits for the next battery broadcast.
            Intent.ACTION_POWER_CONNECTED -> Configs.putConfig("ChargingState", true)
            Intent.ACTION_POWER_DISCONNECTED -> Configs.putConfig("ChargingState", false)
        }
        EdgeLightingWindow.show()
    }
}
