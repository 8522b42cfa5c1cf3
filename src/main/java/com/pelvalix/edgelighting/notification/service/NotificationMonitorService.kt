/*
 * Decides, for each posted notification, whether to show edge lighting, and then runs a timed
 * follow-up. The decision uses the stored ringer mode and its matching switch, then a
 * comma-separated package list or an SMS rule checked against AppFilterRegistry. A match sets the
 * shared notification state. The edge effect is then shown either through MethodUtils' hidden view
 * (screen off) or through EdgeLightingWindow. pollTask then runs every 500 ms on a SafeHandler,
 * toggling the torch and counting remainingTicks down until it clears the state again.
 */
package com.pelvalix.edgelighting.notification.service

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.PowerManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import com.pelvalix.edgelighting.notification.AppFilterRegistry
import com.basic.withoutbinding.SafeHandler
import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs
import com.pelvalix.edgelighting.notification.EdgeLightingWindow
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.MainThreadTask
import com.pelvalix.edgelighting.notification.TimeUtils
import com.pelvalix.edgelighting.notification.PrefKeys

class NotificationMonitorService : NotificationListenerService() {
    private var handler: SafeHandler? = null
    /**
     * Cleared at the start of each qualifying post and set by either the package-list rule or the
     * SMS rule; pollTask clears it again when the countdown ends.
     */
    private var matchesFilter = false
    private var ringerAllowed = false
    private var cameraManager: CameraManager? = null
    /**
     * Rebuilt from the "package_list" preference on every matching post. A blank preference splits
     * into a single empty entry, which matches no non-null package name.
     */
    private var packageList = ArrayList<String?>()
    /**
     * Half-second ticks left for pollTask: the duration preference in seconds times two, so the
     * default of 5 gives 10 ticks, about 5 seconds.
     */
    private var remainingTicks = 5

    /**
     * True means the next tick switches the torch on; false means the next tick switches it off.
     * It starts true, so the first tick turns the torch on.
     */
    private var torchOn = true

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // True when the stored ringer mode is normal, silent or vibrate and the matching enable_*
        // switch (default true) is set. A missing mode counts as normal; any other mode string
        // gives false, and the notification is ignored.
        ringerAllowed =
            ((if (("RINGER_MODE_NORMAL" == PrefKeys.getPreferences(this@NotificationMonitorService).getString("current_ringer_mode", "RINGER_MODE_NORMAL")
            )
            ) PrefKeys.getPreferences(this@NotificationMonitorService).getBoolean("enable_normal_mode", true) as Boolean
            else false) || ((("RINGER_MODE_SILENT" == PrefKeys.getPreferences(this@NotificationMonitorService).getString("current_ringer_mode", "RINGER_MODE_NORMAL")
                    ) && PrefKeys.getPreferences(this@NotificationMonitorService).getBoolean("enable_silent_mode", true) as Boolean) || (("RINGER_MODE_VIBRATE" == PrefKeys.getPreferences(this@NotificationMonitorService).getString("current_ringer_mode", "RINGER_MODE_NORMAL")
                    ) && PrefKeys.getPreferences(this@NotificationMonitorService).getBoolean("enable_vibrate_mode", true) as Boolean
                    )))


        if (ringerAllowed) {
            var extras: Bundle? = null
            // A null sbn leaves notification, extras and packageName null, so neither rule can
            // match.
            val notification = sbn?.getNotification()
            if (notification != null) {
                extras = notification.extras
            }
            val packageName = sbn?.getPackageName()
            matchesFilter = false
            if (Configs.isShowOtherAppNotificationEnable()) {
                packageList = ArrayList<String?>(
                    (PrefKeys.getPreferences(this@NotificationMonitorService).getString("package_list", "") as String).trim().split(",")
                )
                for (appPackage in packageList!!) {
                    // Both sides are trimmed, so spaces around commas in the preference do not
                    // matter. The loop does not stop at a hit, and duplicate entries change
                    // nothing.
                    if (appPackage!!.trim() == packageName?.trim()) {
                        matchesFilter = true
                    }
                }
            }
            if (Configs.isShowSMSNotificationEnable()) {
                var isListed = false
                // Any "msg"-category notification matches unless its package appears in
                // AppFilterRegistry.items. An empty registry therefore lets every message
                // notification through.
                if ("msg" == notification?.category) {
                    if (AppFilterRegistry.items.size > 0) {
                        for (item in AppFilterRegistry.items) {
                            // sbn is non-null here, because the category was just read from its
                            // notification.
                            if (item.packageName.trim() == sbn!!.getPackageName().trim()) {
                                isListed = true
                            }
                        }
                    }
                    if (!isListed) {
                        matchesFilter = true
                    }
                }
            }
            if (matchesFilter && ringerAllowed) {
                // Stays set until pollTask's countdown reaches zero.
                Configs.setNotificationState(true)
                var glow = false
                // The hidden-view path is taken only with ShowHideNotificationEnable, overlay
                // permission, the screen off and shouldShowEdge true. Every other case falls
                // through to EdgeLightingWindow.show.
                if ((Configs.getConfig("ShowHideNotificationEnable", false)) as Boolean && Configs.isDisplayOverOtherApps()) {
                    val isScreenOn = (getSystemService("power") as PowerManager).isScreenOn()
                    if (!isScreenOn && shouldShowEdge()) {
                        glow = true
                    }
                    if (glow) {
                        val bundle = Bundle()
                        // From API 23 the small Icon is passed; older versions pass the large-icon
                        // Bitmap from extras instead, under the same "notification_icon" key.
                        if (Build.VERSION.SDK_INT >= 23) {
                            bundle.putParcelable("notification_icon", notification?.smallIcon)
                        } else {
                            bundle.putParcelable(
                                "notification_icon",
                                if (extras == null) null else extras.getParcelable<Parcelable?>("android.largeIcon") as Bitmap?
                            )
                        }
                        if (Configs.isDisplayOverOtherApps()) {
                            // Lock-screen path: MethodUtils' hidden view opens the lock-screen
                            // screen.
                            MethodUtils.LOCK_TAG = "lock"
                            // LOCK_TAG and extras are stored before callOnClick, so they are
                            // already in place when the click runs.
                            MethodUtils.extras = bundle
                            MethodUtils.getHiddenView().callOnClick()
                        }
                    }
                }
                // Failures from show are swallowed, so the countdown below still starts.
                if (!glow) {
                    try {
                        EdgeLightingWindow.show()
                    } catch (e: Exception) {
                    }
                }
                // Fetched only when the flashlight option is on; until then cameraManager stays
                // null, and both torch calls do nothing.
                if (Configs.isShowFlashLightEnable() && Configs.isDisplayOverOtherApps()) {
                    cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
                }
                if (handler == null) {
                    handler = SafeHandler(this)
                }
                // Dropping any pending tick first means a new notification restarts the countdown
                // instead of starting a second chain.
                if (handler != null) handler!!.removeCallbacks(pollTask)
                remainingTicks = (PrefKeys.getPreferences(this@NotificationMonitorService).getInt("notification_duration", 5) as Int
                        * 2)
                if (handler != null) handler!!.postDelayed(pollTask, 500)
            }
        }
    }

    /**
     * Battery check: passes when the low-battery option is off or the charging level is above the
     * threshold (for example, threshold 20 and level 15 gives false). DnD check: passes when that
     * option is off or TimeUtils.isSameTime says the two stored times differ. Both checks must
     * pass.
     */
    private fun shouldShowEdge(): Boolean {
        val isBatteryOk =
            !Configs.isShowDisableBatteryBelow() || (Configs.isShowDisableBatteryBelow()) && (Configs.getChargingLevel() > Configs.getBatteryPercentageNum())
        val isDnDOk =
            !Configs.isShowDoNotDisturbEnable() || ((Configs.isShowDoNotDisturbEnable()) && (!TimeUtils.isSameTime(
                Configs.getNotDisturbFirstTime(),
                Configs.getNotDisturbSecondTime()
            )))
        return isBatteryOk && isDnDOk
    }

    // Ticks every 500 ms, blinking the torch while enabled, until the duration runs out
    private val pollTask: Runnable = object : Runnable {
        // Decrements before checking, so 10 ticks run 10 times, roughly 5 seconds apart from the
        // first delay.
        override fun run() {
            remainingTicks--
            if (handler != null) handler!!.removeCallbacks(this)
            // When this is false the torch is left alone, but the countdown keeps running.
            if (shouldShowEdge()) {
                if (Configs.isShowFlashLightEnable() && Configs.isDisplayOverOtherApps()) {
                    if (!torchOn) {
                        turnTorchOff(this@NotificationMonitorService)
                        torchOn = true
                    } else {
                        try {
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (cameraManager != null) {
                                    // Uses the first camera id; an empty id list throws, and the
                                    // catch below absorbs it.
                                    val camId: String?
                                    camId = cameraManager!!.cameraIdList[0]
                                    if (camId != null) if (cameraManager != null) cameraManager!!.setTorchMode(
                                        camId,
                                        true
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                        torchOn = false
                    }
                }
                // The final tick switches the torch off, but only while shouldShowEdge still
                // holds.
                if (remainingTicks <= 0) {
                    turnTorchOff(this@NotificationMonitorService)
                }
            }
            if (remainingTicks > 0) {
                if (handler != null) handler!!.postDelayed(this, 500)
            } else {
                // At the end the match flag and the shared notification state are cleared, and
                // MainThreadTask is handed to runOnUiThread.
                matchesFilter = false
                Configs.setNotificationState(false)
                Activity().runOnUiThread(MainThreadTask.INSTANCE)
            }

        }
    }

    override fun onCreate() {
        super.onCreate()
        if (handler == null) {
            handler = SafeHandler(this)
        }
        // Disable and re-enable the listener component, once per process
        val pm = this.getPackageManager()
        if (!componentToggled) {
            componentToggled = true
            pm.setComponentEnabledSetting(
                ComponentName(this, NotificationMonitorService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            pm.setComponentEnabledSetting(
                ComponentName(this, NotificationMonitorService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tick so pollTask does not run after the service is gone.
        if (handler != null) handler!!.removeCallbacks(pollTask)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any start command also resets the tick budget from the duration preference, at two ticks
        // per second.
        remainingTicks = ((PrefKeys.getPreferences(this@NotificationMonitorService).getInt("notification_duration", 5) as Int)
                * 2)
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private var componentToggled = false

        /**
         * Takes the service explicitly because companion code has no instance. Does nothing below
         * API 23 or without a camera manager, and swallows any camera error.
         */
        private fun turnTorchOff(service: NotificationMonitorService) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (service.cameraManager != null) {
                        val camId = service.cameraManager!!.cameraIdList[0]
                        if (camId != null) if (service.cameraManager != null) service.cameraManager!!.setTorchMode(
                            camId,
                            false
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
