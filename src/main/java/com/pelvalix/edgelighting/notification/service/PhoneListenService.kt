/*
 * Keeps a foreground notification and system listeners alive for edge lighting, driven by a bound
 * AIDL stub. onCreate registers actionReceiver for two in-app actions. The stub's onStart
 * refreshes the ongoing notification through NotificationHolder; the first time, it also goes
 * foreground and registers system-event and call-state listeners. It then starts tickTask, which
 * polls once a second for do-not-disturb, battery and music-state work. stopListening undoes the
 * call listening and the foreground state, and onDestroy unregisters only the receivers whose
 * flags show they were registered.
 */
package com.pelvalix.edgelighting.notification.service

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View

import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus

import com.pelvalix.edgelighting.notification.AppUtils
import com.pelvalix.edgelighting.notification.CallStateListener
import com.pelvalix.edgelighting.notification.CloseEvent
import com.basic.withoutbinding.SafeHandler
import com.pelvalix.edgelighting.notification.EdgeLightingManager.Configs
import com.pelvalix.edgelighting.notification.EdgeLightingWindow
import com.pelvalix.edgelighting.notification.MusicStateTask
import com.pelvalix.edgelighting.notification.NotificationHolder
import com.pelvalix.edgelighting.notification.PeriodicUiTask
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.ServiceBinderAidl
import com.pelvalix.edgelighting.notification.SystemEventReceiver
import com.pelvalix.edgelighting.notification.TelephonyStateCallback
import com.pelvalix.edgelighting.notification.WarmUpRunnable

class PhoneListenService : Service() {
    /**
     * Set by startListening; onStop re-registers call listening only while this is still false.
     */
    private var listening = false

    private var telephonyManager: TelephonyManager? = null

    /**
     * The API 31+ callback object; phoneListener is its counterpart below API 31.
     */
    private var telephonyCallback: TelephonyStateCallback? = null

    private var phoneListener: CallStateListener? = null
    /**
     * Last seen value of the music-playing option, so switching that option also triggers
     * MusicStateTask, not just a change in playback.
     */
    private var lastFloatingState = false
    private var musicPlaying = false
    private var audioManager: AudioManager? = null
    /**
     * Created eagerly but registered only during the first full onStart.
     */
    private val phoneReceiver: SystemEventReceiver = SystemEventReceiver()

    private var handler: SafeHandler? = null
    /**
     * True after onStart has gone foreground; later onStart calls only refresh the notification.
     * stopListening resets it, so the next onStart repeats the full setup.
     */
    private var foregroundStarted = false
    /**
     * These two flags let onDestroy unregister only what was registered; unregistering an unknown
     * receiver throws.
     */
    private var phoneReceiverRegistered = false
    private var actionReceiverRegistered = false
    /**
     * Counts one-second ticks: starting at 60, it reaches 0 on the 60th tick, runs the periodic
     * work once, then resets. That gives roughly once a minute.
     */
    private var tickCountdown = 60

    private val tickTask: Runnable = object : Runnable {
        override fun run() {
            // PeriodicUiTask runs only on the minute mark and only while do-not-disturb is enabled
            // and the app is not in the foreground.
            tickCountdown--
            if (tickCountdown == 0) {
                if (((Configs.isShowDoNotDisturbEnable()) && !Configs.isInAppState())) {
                    Activity().runOnUiThread(PeriodicUiTask)
                }
                tickCountdown = 60
            }

            // Unlike the minute task, WarmUpRunnable is posted on every tick while the low-battery
            // option is on.
            if (((Configs.isShowDisableBatteryBelow()) && !Configs.isInAppState())) {
                Activity().runOnUiThread(WarmUpRunnable.INSTANCE)
            }

            // The local copy lets the null check smart-cast a mutable property.
            val manager = audioManager
            if (manager != null && !Configs.isInAppState()) {
                val isActive = manager.isMusicActive
                // MusicStateTask is posted only when playback or the option changes. The new state
                // is written to "MusicPlayingState" before the task is posted.
                if (musicPlaying != isActive || lastFloatingState != Configs.isShowMusicPlayingEnable()) {
                    musicPlaying = isActive
                    lastFloatingState = Configs.isShowMusicPlayingEnable()
                    Configs.putConfig("MusicPlayingState", musicPlaying)
                    Activity().runOnUiThread(MusicStateTask)
                }
            }

            // Remove-then-repost keeps exactly one pending tick, one second apart.
            if (handler != null) handler!!.removeCallbacks(this)
            if (handler != null) handler!!.postDelayed(this, 1000)
        }
    }

    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            if (action != null) {
                // The branch keys are checked against the action's hash and then confirmed by
                // string equality, so an action that merely shares a hash does nothing.
                when (action.hashCode()) {
                    -105199901 -> if (action == "CloseNotification") {
                        // Stops call listening, cancels the ongoing notification, leaves
                        // foreground and hides the window, then tells EventBus subscribers through
                        // CloseEvent.
                        stopListening()
                        EventBus.getDefault().post(CloseEvent(true))
                    }

                    1793999111 -> if (action == "CloseEdgeLightingFloating") {
                        // Flips the temporary state and redraws the notification button to match:
                        // the play image when the state is now true, the stop image otherwise. The
                        // button is visible only with always-display on and overlay permission.
                        Configs.setNotificationTemporaryState(!Configs.isNotificationTemporaryState())
                        if (!Configs.isInAppState()) {
                            EdgeLightingWindow.show()
                        }
                        if ((Configs.isNotificationTemporaryState())) {
                            if (NotificationHolder.remoteViews != null) {
                                NotificationHolder.remoteViews!!.setInt(
                                    R.id.mIvNotification,
                                    "setImageResource",
                                    R.drawable.iv_notification_play
                                )
                            }
                        } else {
                            if (NotificationHolder.remoteViews != null) {
                                NotificationHolder.remoteViews!!.setInt(
                                    R.id.mIvNotification,
                                    "setImageResource",
                                    R.drawable.iv_notification_stop
                                )
                            }
                        }
                        if (NotificationHolder.remoteViews != null) {
                            NotificationHolder.remoteViews!!.setViewVisibility(
                                R.id.mIvNotification,
                                if (((Configs.isShowAlwaysDisplayEnable()) && Configs.isDisplayOverOtherApps())) View.VISIBLE else View.GONE
                            )
                        }

                        // The builder is rebuilt so the RemoteViews changes above take effect.
                        val n =
                            if (NotificationHolder.notificationBuilder == null) null else NotificationHolder.notificationBuilder!!.build()

                        // Plain assignment, so FLAG_ONLY_ALERT_ONCE is the only flag left on the
                        // built notification.
                        if (n != null) n.flags = Notification.FLAG_ONLY_ALERT_ONCE
                        try {
                            // The same id is used by notify, cancel and startForeground, so they
                            // all act on one notification. Errors go to AppUtils.reportError, and
                            // a null manager skips posting.
                            if (NotificationHolder.notificationManager != null) NotificationHolder.notificationManager!!.notify(
                                314183265,
                                n
                            )
                        } catch (t: Throwable) {
                            AppUtils.reportError(t)
                        }
                    }
                }
            }
        }
    }

    /**
     * On API 31+ nothing is registered without READ_PHONE_STATE, and listening stays false so
     * onStop can retry. On either path listening is set even if telephonyManager is still null,
     * which happens before the first full onStart.
     */
    private fun startListening() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(this@PhoneListenService.applicationContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                listening = true
                telephonyCallback = TelephonyStateCallback()
                if (telephonyCallback != null && telephonyManager != null) telephonyManager!!.registerTelephonyCallback(
                    this@PhoneListenService.applicationContext.mainExecutor,
                    telephonyCallback!!
                )
            }
        } else {
            listening = true
            phoneListener = CallStateListener()
            if (telephonyManager != null) telephonyManager!!.listen(
                phoneListener,
                PhoneStateListener.LISTEN_CALL_STATE
            )
        }
    }

    /**
     * Unregisters through the same API-level branch that startListening used, cancels the
     * notification and removes foreground status with its notification.
     */
    private fun stopListening() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (telephonyCallback != null && telephonyManager != null) telephonyManager!!.unregisterTelephonyCallback(
                telephonyCallback!!
            )
        } else {
            if (telephonyManager != null) telephonyManager!!.listen(
                phoneListener,
                PhoneStateListener.LISTEN_NONE
            )
        }
        if (NotificationHolder.notificationManager != null) NotificationHolder.notificationManager!!.cancel(
            314183265
        )
        stopForeground(true)
        EdgeLightingWindow.hide()
        foregroundStarted = false
    }

    private val callbackBinder: ServiceBinderAidl.Stub = object : ServiceBinderAidl.Stub() {
        override fun onStart() {
            // Once foreground, a repeat onStart only refreshes the button image and visibility and
            // reposts the notification.
            if (foregroundStarted) {
                if ((Configs.isNotificationTemporaryState())) {
                    if (NotificationHolder.remoteViews != null) {
                        NotificationHolder.remoteViews!!.setInt(
                            R.id.mIvNotification,
                            "setImageResource",
                            R.drawable.iv_notification_play
                        )
                    }
                } else {
                    if (NotificationHolder.remoteViews != null) {
                        NotificationHolder.remoteViews!!.setInt(
                            R.id.mIvNotification,
                            "setImageResource",
                            R.drawable.iv_notification_stop
                        )
                    }
                }
                if (NotificationHolder.remoteViews != null) {
                    NotificationHolder.remoteViews!!.setViewVisibility(
                        R.id.mIvNotification,
                        if (((Configs.isShowAlwaysDisplayEnable()) && Configs.isDisplayOverOtherApps())) View.VISIBLE else View.GONE
                    )
                }

                val n1: Notification?
                n1 =
                    if (NotificationHolder.notificationBuilder == null) null else NotificationHolder.notificationBuilder!!.build()
                if (n1 != null) n1.flags = Notification.FLAG_ONLY_ALERT_ONCE
                try {
                    if (NotificationHolder.notificationManager != null) NotificationHolder.notificationManager!!.notify(
                        314183265,
                        n1
                    )
                } catch (t: Throwable) {
                    AppUtils.reportError(t)
                }
                return
            }

            // First-start path: the same refresh as above, after which the built notification is
            // required for foreground.
            if ((Configs.isNotificationTemporaryState())) {
                if (NotificationHolder.remoteViews != null) {
                    NotificationHolder.remoteViews!!.setInt(
                        R.id.mIvNotification,
                        "setImageResource",
                        R.drawable.iv_notification_play
                    )
                }
            } else {
                if (NotificationHolder.remoteViews != null) {
                    NotificationHolder.remoteViews!!.setInt(
                        R.id.mIvNotification,
                        "setImageResource",
                        R.drawable.iv_notification_stop
                    )
                }
            }
            if (NotificationHolder.remoteViews != null) {
                NotificationHolder.remoteViews!!.setViewVisibility(
                    R.id.mIvNotification,
                    if (((Configs.isShowAlwaysDisplayEnable()) && Configs.isDisplayOverOtherApps())) View.VISIBLE else View.GONE
                )
            }

            val n = if (NotificationHolder.notificationBuilder == null) null else NotificationHolder.notificationBuilder!!.build()
            if (n != null) n.flags = Notification.FLAG_ONLY_ALERT_ONCE
            try {
                if (NotificationHolder.notificationManager != null) NotificationHolder.notificationManager!!.notify(
                    314183265,
                    n
                )
            } catch (t: Throwable) {
                AppUtils.reportError(t)
            }

            // Without a builder there is no notification. In that case the service does not go
            // foreground or register anything, and foregroundStarted stays false so a later
            // onStart retries.
            if (n == null) return
            foregroundStarted = true
            try {
                // The explicit start is paired with startForeground under the same notification
                // id. Exceptions are swallowed, and setup continues either way.
                ContextCompat.startForegroundService(
                    this@PhoneListenService,
                    Intent(this@PhoneListenService, this@PhoneListenService.javaClass)
                )
                if (Build.VERSION.SDK_INT >= 29) {
                    // 1073741824: special-use foreground service type
                    this@PhoneListenService.startForeground(
                        314183265, n,
                        1073741824
                    )
                } else {
                    this@PhoneListenService.startForeground(314183265, n)
                }
            } catch (e: Exception) {
            }

            // Collects ringer-mode, battery, power and screen events for SystemEventReceiver, at
            // the highest priority.
            val filter = IntentFilter()
            filter.addAction("android.media.RINGER_MODE_CHANGED")
            filter.addAction("android.intent.action.BATTERY_CHANGED")
            filter.addAction("android.intent.action.BATTERY_LOW")
            filter.addAction("android.intent.action.BATTERY_OKAY")
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
            filter.addAction("android.intent.action.SCREEN_OFF")
            filter.addAction("android.intent.action.SCREEN_ON")
            filter.addAction("android.intent.action.USER_PRESENT")
            filter.priority = Int.MAX_VALUE
            this@PhoneListenService.registerReceiver(phoneReceiver, filter)
            phoneReceiverRegistered = true
            // telephonyManager must be assigned before startListening, which does nothing without
            // it.
            this@PhoneListenService.telephonyManager =
                this@PhoneListenService.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            this@PhoneListenService.startListening()
            val appContext = this@PhoneListenService.applicationContext
            // With audioManager set, tickTask starts checking music playback.
            this@PhoneListenService.audioManager =
                appContext.getSystemService(AUDIO_SERVICE) as AudioManager
            // Seeded so that the first tick reports a change only if playback is active.
            lastFloatingState = Configs.isShowMusicPlayingEnable()
            if (handler == null) {
                handler = SafeHandler(this@PhoneListenService)
            }
            if (handler != null) handler!!.removeCallbacks(tickTask)
            // Posted with no delay, so the first tick runs immediately; later ticks follow at
            // one-second intervals.
            if (handler != null) handler!!.post(tickTask)
        }

        override fun onStop() {
            // Re-registers call listening only if no earlier startListening call set the flag.
            if (!listening) {
                this@PhoneListenService.startListening()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Every client receives the same stub, so all binds share this service's state.
        return callbackBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app task stops call listening and the foreground notification.
        stopListening()
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
    }

    override fun onCreate() {
        super.onCreate()
        val filter: IntentFilter = IntentFilter()
        // These two custom actions, "CloseNotification" and "CloseEdgeLightingFloating", are
        // handled by actionReceiver.
        filter.addAction("CloseNotification")
        filter.addAction("CloseEdgeLightingFloating")
        if (Build.VERSION.SDK_INT >= 26) {
            // 4: receiver not exported
            registerReceiver(actionReceiver, filter, 4)
        } else {
            registerReceiver(actionReceiver, filter)
        }
        actionReceiverRegistered = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (actionReceiverRegistered) {
            unregisterReceiver(actionReceiver)
            actionReceiverRegistered = false
        }
        if (phoneReceiverRegistered) {
            // The tick loop is stopped together with phoneReceiver because both are started in the
            // same onStart setup.
            if (handler != null) handler!!.removeCallbacks(tickTask)
            this.unregisterReceiver(phoneReceiver)
            phoneReceiverRegistered = false
        }
    }
}
