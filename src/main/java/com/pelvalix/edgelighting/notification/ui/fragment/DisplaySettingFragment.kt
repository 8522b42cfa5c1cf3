/*
 * Drives the edge-lighting settings screen: it inflates the layout and builds its binding by hand,
 * fills the views from stored preferences and EdgeLightingManager.Configs, and writes taps, switch
 * changes and slider moves back into those stores. Guarded toggles go through checkAndRun, which
 * wraps the change in a PermissionClickAction and hands it to checkRatingStar, so a rating dialog
 * may come first. The permission gates checkIsNotificationEnable, checkIsPhoneEnable and
 * checkOverlayPermission clear the target view, then either apply the change and run the callback
 * or defer to a permission dialog. The binding, the duration value and a set of pending flags are
 * shared across methods; the flags are set when a feature is tried without overlay permission and
 * consumed by onResume. createView must run before any view work, and most methods return early
 * while the binding is uninitialized.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.basic.withoutbinding.SafeHandler
import com.pelvalix.edgelighting.notification.AdManager
import com.pelvalix.edgelighting.notification.AdStateChangedEvent
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.DisplaySettingLongClickListener
import com.pelvalix.edgelighting.notification.DisplaySettingTouchListener
import com.pelvalix.edgelighting.notification.DisplaySettingVisibilityHandler
import com.pelvalix.edgelighting.notification.DurationAddLongClickListener
import com.pelvalix.edgelighting.notification.DurationAddTouchListener
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.DrawOverAppsPermissionCallback
import com.pelvalix.edgelighting.notification.PermissionListener
import com.pelvalix.edgelighting.notification.PermissionUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.SplitUtils
import com.pelvalix.edgelighting.notification.applyTextGradient
import com.pelvalix.edgelighting.notification.base.BaseDialog
import com.pelvalix.edgelighting.notification.base.BaseFragment
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding
import com.pelvalix.edgelighting.notification.databinding.LayoutFloatingPermissionBinding
import com.pelvalix.edgelighting.notification.service.NotificationMonitorService
import com.pelvalix.edgelighting.notification.setViewSelectedVisual
import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity
import com.pelvalix.edgelighting.notification.ui.activity.SelectAppActivity
import com.pelvalix.edgelighting.notification.ui.dialog.BatteryLevelDialog
import com.pelvalix.edgelighting.notification.ui.dialog.NotificationPermissionDialog
import com.pelvalix.edgelighting.notification.ui.dialog.PermissionDeniedDialog
import com.pelvalix.edgelighting.notification.ui.dialog.PhonePermissionDialog
import com.pelvalix.edgelighting.notification.ui.dialog.SettingPermissionDialog
import com.pelvalix.edgelighting.notification.ui.dialog.StartTimeDialog
import com.pelvalix.edgelighting.notification.view.NativeAdView
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Acts as its own click, checked-change and seek-bar listener, so onClick, onCheckedChanged and
 * the seek-bar callbacks tell sources apart by comparing the incoming view against binding fields;
 * initListeners registers it on each view.
 */
class DisplaySettingFragment : BaseFragment(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    SeekBar.OnSeekBarChangeListener {
    /**
     * Notification display time in seconds, used by testRunnable as duration * 1000 ms. The
     * stepping paths keep it within 1..30, and the seek bar shows it as (duration - 1) * 100 / 29
     * rounded, so the default 5 maps to progress 14.
     */
    @JvmField
    var duration = 5
    /**
     * Cached copies of the enable_normal_mode, enable_vibrate_mode and enable_silent_mode
     * preferences; loaded in initArguments, then flipped and written back one at a time in
     * onClick.
     */
    private var normalModeEnabled = true
    private var vibrateModeEnabled = true
    private var silentModeEnabled = true
    /**
     * Duration as of the last load or the last onPause, so onPause logs duration_set only when the
     * value has changed since then.
     */
    private var lastDuration = 5
    /**
     * Direction flags read by durationRunnable on each tick; with both set in the same tick, the
     * increment and the decrement cancel out anywhere inside the range.
     */
    @JvmField
    var increasing: Boolean = false
    @JvmField
    var decreasing: Boolean = false
    /**
     * Steps left in the test sequence; onClick resets it to 4 and testRunnable decrements it
     * before acting, so the steps run as 3, 2, 1 and 0 in that order.
     */
    var countdown = 4
    /**
     * Handler that durationRunnable reposts itself on; created once in initArguments and kept on
     * later calls.
     */
    @JvmField
    var taskHandler: SafeHandler? = null

    /**
     * Handler for testRunnable, created alongside taskHandler; onPause removes any pending test
     * step from it.
     */
    private var mainHandler: SafeHandler? = null
    /**
     * True when BatteryEdgeLightingState is set, which selects mIvCurrentColor instead of
     * mIvBatteryLevel.
     */
    private var batteryEdgeLighting = false
    /**
     * Battery threshold baseline for the analytics comparison in onPause, refreshed there after
     * each logged change.
     */
    private var lastBatteryPercentage: Int = 0
    /**
     * DND start and end strings as loaded, in the comma-joined form split in initArguments;
     * onPause compares them with the stored config to log DND_time_select once per change.
     */
    private var dndStartTime: String = ""
    private var dndEndTime: String = ""
    /**
     * Pending markers: each is set when the matching feature is turned on while overlay permission
     * is missing, and onResume clears it and logs floating_window_allow once the permission is
     * present.
     */
    private var appsPending = false
    private var smsPending = false
    private var batteryPending = false
    private var callPending = false
    private var dndPending = false
    private var chargingPending = false
    private var musicPending = false
    private var tipsBarPending = false
    private var alwaysDisplayPending = false
    /**
     * Public field that onResume only resets to false.
     */
    @JvmField
    var floatingPermissionPending = false

    /**
     * Built in createView; methods that touch views check isInitialized first and return early, so
     * calls made before createView leave the views alone.
     */
    private lateinit var binding: DisplaySettingFragmentBinding

    // Steps the notification duration while a +/- button is held down
    @JvmField
    var durationRunnable: Runnable = object : Runnable {
        // Each tick first removes any queued copy of itself, so at most one instance waits in
        // taskHandler even when it is posted again from elsewhere.
        override fun run() {
            taskHandler?.removeCallbacks(this)
            if (increasing) {
                // The bound is checked before the change, so duration never leaves 1..30 here: at
                // 30, an increasing tick leaves it at 30.
                if (duration < 30) duration += 1
            }
            if (decreasing) {
                if (duration > 1) duration -= 1
            }

            // The runnable is a field initializer and can run before createView; in that case only
            // the number changes and the UI write is skipped.
            if (::binding.isInitialized) {
                binding.mTvNotificationDuration.text = duration.toString()
                // Same mapping as initArguments and onClick, 1..30 onto 0..100: 12 gives 11 * 100
                // / 29 = 37.93, rounded to 38. Setting progress also fires onProgressChanged,
                // whose inverse gives 38 * 29 / 100 = 11.02, rounded 11, plus 1 = 12, the same
                // label; every value 1..30 survives this round trip.
                binding.mSeekBarDuration.progress = ((duration - 1) * 100f / 29f).roundToInt()
            }

            // At a bound the chain ends; otherwise it reposts every 100 ms whatever the direction
            // flags hold, so it stops only at 1 or 30 or when something removes it from
            // taskHandler.
            if (duration != 1 && duration != 30) {
                // Keep looping until the minimum or maximum is reached
                taskHandler?.postDelayed(this, 100)
            }
        }
    }

    /**
     * Plays the test preview as a countdown on mainHandler. After onClick sets countdown to 4 and
     * posts it, the steps go 3 (hide for 1 s), 2 (show for duration seconds), 1 (hide, toast, wait
     * 1 s) and 0 (restore). With duration 5 the preview ends about 7 s after the tap.
     */
    private var testRunnable = object : Runnable {
        override fun run() {
            // Decrement comes first, so the 4 posted from onClick is handled as step 3.
            countdown--
            mainHandler?.removeCallbacks(this)
            // Which preview view is visible follows isSVGA: the theme image when true, the marquee
            // view otherwise. The as? casts yield null on any other host activity, in which case
            // only the timing and toasts run.
            when (countdown) {
                // Final step: restores the same visibility onPause uses and posts nothing, ending
                // the sequence.
                0 -> {
                    (activity as? MainActivity)?.getMarqueeView()?.visibility =
                        if (EdgeLightingManager.Configs.isSVGA()) View.GONE else View.VISIBLE
                    (activity as? MainActivity)?.getThemeImage()?.visibility =
                        if (EdgeLightingManager.Configs.isSVGA()) View.VISIBLE else View.GONE
                }

                // Step 1 hides both views and shows the test-over toast; reading resources
                // requires the fragment to still be attached.
                1 -> {
                    (activity as? MainActivity)?.getMarqueeView()?.visibility = View.GONE
                    (activity as? MainActivity)?.getThemeImage()?.visibility = View.GONE
                    Toast.makeText(
                        context,
                        resources.getString(R.string.test_is_over),
                        Toast.LENGTH_SHORT
                    ).show()
                    mainHandler?.postDelayed(this, 1000)
                }

                // Step 2 is the actual display, held for duration seconds; duration is read at
                // this moment, so a change during step 3's wait still takes effect.
                2 -> {
                    (activity as? MainActivity)?.getMarqueeView()?.visibility =
                        if (EdgeLightingManager.Configs.isSVGA()) View.GONE else View.VISIBLE
                    (activity as? MainActivity)?.getThemeImage()?.visibility =
                        if (EdgeLightingManager.Configs.isSVGA()) View.VISIBLE else View.GONE
                    mainHandler?.postDelayed(this, duration * 1000L)
                }

                // Step 3 hides both views for one second before the display step.
                3 -> {
                    (activity as? MainActivity)?.getMarqueeView()?.visibility = View.GONE
                    (activity as? MainActivity)?.getThemeImage()?.visibility = View.GONE
                    mainHandler?.postDelayed(this, 1000)
                }
            }
        }
    }

    companion object {
        /**
         * Runs callback(true) at once when SYSTEM_ALERT_WINDOW is already held; otherwise asks
         * through PermissionUtils and leaves the answer to DrawOverAppsPermissionCallback. A
         * detached fragment with a null context gets no callback at all.
         */
        fun checkOverlayPermission(
            fragment: DisplaySettingFragment,
            callback: (Boolean) -> Unit
        ) {
            val context = fragment.context ?: return
            if (PermissionUtils.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                callback(true)
            } else {
                val permissionUtils = PermissionUtils(context)
                permissionUtils.addPermission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                permissionUtils.request(DrawOverAppsPermissionCallback(fragment, callback))
            }
        }
    }

    /**
     * Ad state changes re-evaluate the native ad visibility, which depends on AdManager.isVip().
     */
    override fun eventMsg(message: Any) {
        super.eventMsg(message)
        if (message is AdStateChangedEvent) {
            updateFloatingPermissionView()
        }
    }

    /**
     * Like findViewById but fails fast with the missing resource name in the message, so a layout
     * that lacks an id breaks at inflation instead of in later code.
     */
    private fun <T : View> View.requireView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Inflates without attaching to the parent (the false argument) and assembles the generated
     * binding class by hand from the looked-up views.
     */
    override fun createView(inflater: LayoutInflater, rootNode: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.display_setting_fragment, rootNode, false)
        val ivBatteryPercentage: ImageView = rootView.requireView(R.id.iv_battery_percentage)
        val ivEnableFlashLightAlert: ImageView = rootView.requireView(R.id.iv_enable_flash_light_alert)
        val ivFlashLight: ImageView = rootView.requireView(R.id.iv_flash_light)
        val ivIncomingSms: ImageView = rootView.requireView(R.id.iv_incoming_sms)
        val ivLockScreenDisplay: ImageView = rootView.requireView(R.id.iv_lock_screen_display)
        val ivNormalMode: ImageView = rootView.requireView(R.id.iv_normal_mode)
        val ivNotificationDuration: ImageView = rootView.requireView(R.id.iv_notification_duration)
        val ivNotificationSelectedApps: ImageView = rootView.requireView(R.id.iv_notification_selected_apps)
        val ivOtherApps: ImageView = rootView.requireView(R.id.iv_other_apps)
        val ivSettingGo: ImageView = rootView.requireView(R.id.iv_setting_go)
        val ivShowOnDesktopGo: ImageView = rootView.requireView(R.id.iv_show_on_desktop_go)
        val ivSilentMode: ImageView = rootView.requireView(R.id.iv_silent_mode)
        val ivVibrateMode: ImageView = rootView.requireView(R.id.iv_vibrate_mode)
        // The floating permission banner is an included layout; its children are looked up inside
        // it and wrapped in their own binding, and its root must be a ConstraintLayout or the cast
        // throws.
        val layoutFloating: View = rootView.requireView(R.id.layout_floating_permission)
        val ivFloating: ImageView = layoutFloating.requireView(R.id.iv_floating)
        val ivSwitchDisplay: ImageView = layoutFloating.requireView(R.id.iv_switch_display)
        val mIvFloatingBg: ImageView = layoutFloating.requireView(R.id.mIvFloatingBg)
        val floatingPermission = LayoutFloatingPermissionBinding(
            layoutFloating as ConstraintLayout,
            ivFloating,
            ivSwitchDisplay,
            mIvFloatingBg
        )
        val mGroupHide: Group = rootView.requireView(R.id.mGroupHide)
        val mIvAttention: ImageView = rootView.requireView(R.id.mIvAttention)
        val mIvBatteryLevel: ImageView = rootView.requireView(R.id.mIvBatteryLevel)
        val mIvCurrentColor: ImageView = rootView.requireView(R.id.mIvCurrentColor)
        val mIvDurationAdd: ImageView = rootView.requireView(R.id.mIvDurationAdd)
        val mIvDurationMinus: ImageView = rootView.requireView(R.id.mIvDurationMinus)
        val mIvEnableFlashLight: ImageView = rootView.requireView(R.id.mIvEnableFlashLight)
        val mIvHideNotification: ImageView = rootView.requireView(R.id.mIvHideNotification)
        val mIvNormalMode: ImageView = rootView.requireView(R.id.mIvNormalMode)
        val mIvOpenNotification: ImageView = rootView.requireView(R.id.mIvOpenNotification)
        val mIvSilentMode: ImageView = rootView.requireView(R.id.mIvSilentMode)
        val mIvVibrateMode: ImageView = rootView.requireView(R.id.mIvVibrateMode)
        val mNativeAdViewDisplay: NativeAdView = rootView.requireView(R.id.mNativeAdViewDisplay)
        val mSeekBarBatteryPercentage: AppCompatSeekBar = rootView.requireView(R.id.mSeekBarBatteryPercentage)
        val mSeekBarDuration: AppCompatSeekBar = rootView.requireView(R.id.mSeekBarDuration)
        val mSeekBarShowCharging: SwitchCompat = rootView.requireView(R.id.mSeekBarShowCharging)
        val mSwitchAllowAutoStart: SwitchCompat = rootView.requireView(R.id.mSwitchAllowAutoStart)
        val mSwitchAlwaysDisplay: SwitchCompat = rootView.requireView(R.id.mSwitchAlwaysDisplay)
        val mSwitchDisableBatteryBelow: SwitchCompat = rootView.requireView(R.id.mSwitchDisableBatteryBelow)
        val mSwitchDoNotDisturb: SwitchCompat = rootView.requireView(R.id.mSwitchDoNotDisturb)
        val mSwitchIncomingSMS: SwitchCompat = rootView.requireView(R.id.mSwitchIncomingSMS)
        val mSwitchOtherApps: SwitchCompat = rootView.requireView(R.id.mSwitchOtherApps)
        val mSwitchShowMusicPlaying: SwitchCompat = rootView.requireView(R.id.mSwitchShowMusicPlaying)
        val mSwitchShowOnIncomingCall: SwitchCompat = rootView.requireView(R.id.mSwitchShowOnIncomingCall)
        val mTvAMTime: TextView = rootView.requireView(R.id.mTvAMTime)
        val mTvAm: TextView = rootView.requireView(R.id.mTvAm)
        val mTvBatteryPercentageNum: TextView = rootView.requireView(R.id.mTvBatteryPercentageNum)
        val mTvHowColorChanges: TextView = rootView.requireView(R.id.mTvHowColorChanges)
        val mTvNotificationDuration: TextView = rootView.requireView(R.id.mTvNotificationDuration)
        val mTvNotificationTest: TextView = rootView.requireView(R.id.mTvNotificationTest)
        val mTvPMTime: TextView = rootView.requireView(R.id.mTvPMTime)
        val mTvPm: TextView = rootView.requireView(R.id.mTvPm)
        val mViewNotificationSelectedAppsBg: View = rootView.requireView(R.id.mViewNotificationSelectedAppsBg)
        val mViewOpenNotification: View = rootView.requireView(R.id.mViewOpenNotification)
        val mViewShowOnDesktopBg: View = rootView.requireView(R.id.mViewShowOnDesktopBg)
        val spaceLockScreenIncoming: Space = rootView.requireView(R.id.space_lock_screen_incoming)
        val tvAllowAutoDetail: TextView = rootView.requireView(R.id.tv_allow_auto_detail)
        val tvAllowAutostart: TextView = rootView.requireView(R.id.tv_allow_autostart)
        val tvBatteryLevel: TextView = rootView.requireView(R.id.tv_battery_level)
        val tvBatteryPercentage: TextView = rootView.requireView(R.id.tv_battery_percentage)
        val tvCurrentColor: TextView = rootView.requireView(R.id.tv_current_color)
        val tvDisableBatteryBelow: TextView = rootView.requireView(R.id.tv_disable_battery_below)
        val tvDoNotDisturb: TextView = rootView.requireView(R.id.tv_do_not_disturb)
        val tvEnableFlashLightAlert: TextView = rootView.requireView(R.id.tv_enable_flash_light_alert)
        val tvEnableFor: TextView = rootView.requireView(R.id.tv_enable_for)
        val tvFlashAlert: TextView = rootView.requireView(R.id.tv_flash_alert)
        val tvFlashLight: TextView = rootView.requireView(R.id.tv_flash_light)
        val tvIncomingSms: TextView = rootView.requireView(R.id.tv_incoming_sms)
        val tvNormalMode: TextView = rootView.requireView(R.id.tv_normal_mode)
        val tvNotificationDuration: TextView = rootView.requireView(R.id.tv_notification_duration)
        val tvNotificationSelectedApps: TextView = rootView.requireView(R.id.tv_notification_selected_apps)
        val tvOtherApps: TextView = rootView.requireView(R.id.tv_other_apps)
        val tvShowOnDesktop: TextView = rootView.requireView(R.id.tv_show_on_desktop)
        val tvShowOnIncomingCall: TextView = rootView.requireView(R.id.tv_show_on_incoming_call)
        val tvShowOnNotification: TextView = rootView.requireView(R.id.tv_show_on_notification)
        val tvShowWhenCharging: TextView = rootView.requireView(R.id.tv_show_when_charging)
        val tvShowWhenMusicPlaying: TextView = rootView.requireView(R.id.tv_show_when_music_playing)
        val tvSilentMode: TextView = rootView.requireView(R.id.tv_silent_mode)
        val tvVibrateMode: TextView = rootView.requireView(R.id.tv_vibrate_mode)
        val viewAllowAutostartBg: Space = rootView.requireView(R.id.view_allow_autostart_bg)
        val viewAllowAutostartLine: View = rootView.requireView(R.id.view_allow_autostart_line)
        val viewAlwaysDisplayBg: View = rootView.requireView(R.id.view_always_display_bg)
        val viewAmBg: View = rootView.requireView(R.id.view_am_bg)
        val viewAmCenter: View = rootView.requireView(R.id.view_am_center)
        val viewBatteryLevelBg: Space = rootView.requireView(R.id.view_battery_level_bg)
        val viewBatteryLine: View = rootView.requireView(R.id.view_battery_line)
        val viewBatteryPercentageBg: Space = rootView.requireView(R.id.view_battery_percentage_bg)
        val viewCurrentColorBg: Space = rootView.requireView(R.id.view_current_color_bg)
        val viewDisableBatteryBelowBg: Space = rootView.requireView(R.id.view_disable_battery_below_bg)
        val viewDisturbTimeBg: Space = rootView.requireView(R.id.view_disturb_time_bg)
        val viewDoNotDisturbBg: Space = rootView.requireView(R.id.view_do_not_disturb_bg)
        val viewDurationBg: Space = rootView.requireView(R.id.view_duration_bg)
        val viewEnableFlashLightAlertBg: Space = rootView.requireView(R.id.view_enable_flash_light_alert_bg)
        val viewEnableForBg: Space = rootView.requireView(R.id.view_enable_for_bg)
        val viewFlashAlertBg: Space = rootView.requireView(R.id.view_flash_alert_bg)
        val viewHideNotificationContentBg: Space = rootView.requireView(R.id.view_hide_notification_content_bg)
        val viewIncomingLockDisplay: View = rootView.requireView(R.id.view_incoming_lock_display)
        val viewIncomingSmsBg: Space = rootView.requireView(R.id.view_incoming_sms_bg)
        val viewNormalModeBg: Space = rootView.requireView(R.id.view_normal_mode_bg)
        val viewNotificationDurationBg: Space = rootView.requireView(R.id.view_notification_duration_bg)
        val viewNotificationLine: View = rootView.requireView(R.id.view_notification_line)
        val viewOtherAppsBg: Space = rootView.requireView(R.id.view_other_apps_bg)
        val viewPercentageBg: Space = rootView.requireView(R.id.view_percentage_bg)
        val viewPercentageLine: View = rootView.requireView(R.id.view_percentage_line)
        val viewPmBg: View = rootView.requireView(R.id.view_pm_bg)
        val viewPmCenter: View = rootView.requireView(R.id.view_pm_center)
        val viewShowOnDesktopLine: View = rootView.requireView(R.id.view_show_on_desktop_line)
        val viewShowOnIncomingCallBg: Space = rootView.requireView(R.id.view_show_on_incoming_call_bg)
        val viewShowOnNotificationBg: Space = rootView.requireView(R.id.view_show_on_notification_bg)
        val viewShowOnNotificationLine: View = rootView.requireView(R.id.view_show_on_notification_line)
        val viewShowWhenChargingBg: Space = rootView.requireView(R.id.view_show_when_charging_bg)
        val viewShowWhenMusicPlayingBg: Space = rootView.requireView(R.id.view_show_when_music_playing_bg)
        val viewShowWhenMusicPlayingLine: View = rootView.requireView(R.id.view_show_when_music_playing_line)
        val viewSilentModeBg: Space = rootView.requireView(R.id.view_silent_mode_bg)
        val viewVibrateModeBg: Space = rootView.requireView(R.id.view_vibrate_mode_bg)
        // Arguments are positional and must follow the constructor order of
        // DisplaySettingFragmentBinding exactly; two views of the same type swapped here would
        // compile but bind the wrong widgets. The root cast also requires a ConstraintLayout root.
        binding = DisplaySettingFragmentBinding(
            rootView as ConstraintLayout,
            ivBatteryPercentage, ivEnableFlashLightAlert, ivFlashLight, ivIncomingSms, ivLockScreenDisplay,
            ivNormalMode, ivNotificationDuration, ivNotificationSelectedApps, ivOtherApps, ivSettingGo,
            ivShowOnDesktopGo, ivSilentMode, ivVibrateMode, floatingPermission, mGroupHide,
            mIvAttention, mIvBatteryLevel, mIvCurrentColor, mIvDurationAdd, mIvDurationMinus,
            mIvEnableFlashLight, mIvHideNotification, mIvNormalMode, mIvOpenNotification, mIvSilentMode,
            mIvVibrateMode, mNativeAdViewDisplay, mSeekBarBatteryPercentage, mSeekBarDuration, mSeekBarShowCharging,
            mSwitchAllowAutoStart, mSwitchAlwaysDisplay, mSwitchDisableBatteryBelow, mSwitchDoNotDisturb,
            mSwitchIncomingSMS, mSwitchOtherApps, mSwitchShowMusicPlaying, mSwitchShowOnIncomingCall,
            mTvAMTime, mTvAm, mTvBatteryPercentageNum, mTvHowColorChanges, mTvNotificationDuration,
            mTvNotificationTest, mTvPMTime, mTvPm, mViewNotificationSelectedAppsBg, mViewOpenNotification,
            mViewShowOnDesktopBg, spaceLockScreenIncoming, tvAllowAutoDetail, tvAllowAutostart, tvBatteryLevel,
            tvBatteryPercentage, tvCurrentColor, tvDisableBatteryBelow, tvDoNotDisturb, tvEnableFlashLightAlert,
            tvEnableFor, tvFlashAlert, tvFlashLight, tvIncomingSms, tvNormalMode,
            tvNotificationDuration, tvNotificationSelectedApps, tvOtherApps, tvShowOnDesktop, tvShowOnIncomingCall,
            tvShowOnNotification, tvShowWhenCharging, tvShowWhenMusicPlaying, tvSilentMode, tvVibrateMode,
            viewAllowAutostartBg, viewAllowAutostartLine, viewAlwaysDisplayBg, viewAmBg, viewAmCenter,
            viewBatteryLevelBg, viewBatteryLine, viewBatteryPercentageBg, viewCurrentColorBg, viewDisableBatteryBelowBg,
            viewDisturbTimeBg, viewDoNotDisturbBg, viewDurationBg, viewEnableFlashLightAlertBg, viewEnableForBg,
            viewFlashAlertBg, viewHideNotificationContentBg, viewIncomingLockDisplay, viewIncomingSmsBg,
            viewNormalModeBg, viewNotificationDurationBg, viewNotificationLine, viewOtherAppsBg,
            viewPercentageBg, viewPercentageLine, viewPmBg, viewPmCenter, viewShowOnDesktopLine,
            viewShowOnIncomingCallBg, viewShowOnNotificationBg, viewShowOnNotificationLine, viewShowWhenChargingBg,
            viewShowWhenMusicPlayingBg, viewShowWhenMusicPlayingLine, viewSilentModeBg, viewVibrateModeBg
        )
        return rootView
    }

    /**
     * Registers this fragment as the shared listener. The duration buttons additionally get
     * long-click and touch listener objects, next to the single-step handling in onClick.
     */
    override fun initListeners() {
        if (!::binding.isInitialized) return
        binding.layoutFloatingPermission.ivSwitchDisplay.setOnClickListener(this)
        binding.mViewShowOnDesktopBg.setOnClickListener(this)
        binding.mViewNotificationSelectedAppsBg.setOnClickListener(this)
        binding.mTvNotificationTest.setOnClickListener(this)

        binding.mIvDurationMinus.setOnClickListener(this)
        binding.mIvDurationAdd.setOnClickListener(this)

        binding.mIvNormalMode.setOnClickListener(this)
        binding.mIvVibrateMode.setOnClickListener(this)
        binding.mIvSilentMode.setOnClickListener(this)

        binding.mViewOpenNotification.setOnClickListener(this)
        binding.mIvCurrentColor.setOnClickListener(this)
        binding.mIvBatteryLevel.setOnClickListener(this)

        binding.mIvHideNotification.setOnClickListener(this)
        binding.mIvEnableFlashLight.setOnClickListener(this)
        binding.mIvAttention.setOnClickListener(this)
        binding.mTvHowColorChanges.setOnClickListener(this)
        binding.viewAmBg.setOnClickListener(this)
        binding.viewPmBg.setOnClickListener(this)
        binding.viewIncomingLockDisplay.setOnClickListener(this)

        binding.mSeekBarDuration.setOnSeekBarChangeListener(this)
        binding.mSeekBarBatteryPercentage.setOnSeekBarChangeListener(this)

        binding.mSwitchAlwaysDisplay.setOnCheckedChangeListener(this)

        binding.mSwitchShowOnIncomingCall.setOnCheckedChangeListener(this)
        binding.mSwitchIncomingSMS.setOnCheckedChangeListener(this)
        binding.mSwitchOtherApps.setOnCheckedChangeListener(this)
        binding.mSwitchShowMusicPlaying.setOnCheckedChangeListener(this)
        binding.mSeekBarShowCharging.setOnCheckedChangeListener(this)
        binding.mSwitchDisableBatteryBelow.setOnCheckedChangeListener(this)
        binding.mSwitchDoNotDisturb.setOnCheckedChangeListener(this)

        // Each wrapper receives the fragment itself, which exposes durationRunnable, taskHandler
        // and the direction flags as public JVM fields.
        binding.mIvDurationMinus.setOnLongClickListener(
            DisplaySettingLongClickListener(
                this@DisplaySettingFragment
            )
        )

        binding.mIvDurationMinus.setOnTouchListener(
            DisplaySettingTouchListener(
                this@DisplaySettingFragment
            )
        )

        binding.mIvDurationAdd.setOnLongClickListener(
            DurationAddLongClickListener(
                this@DisplaySettingFragment
            )
        )

        binding.mIvDurationAdd.setOnTouchListener(
            DurationAddTouchListener(
                this@DisplaySettingFragment
            )
        )

    }

    /**
     * Loads stored state into the views. The handler and mode fields are filled before the binding
     * check, so they are set even when there is no view yet.
     */
    override fun initArguments() {
        // Clears first_enter_setting on the first visit; later visits read false and skip the
        // write.
        if (MethodUtils.getPreference(PrefKeys, "first_enter_setting", true)) {
            MethodUtils.putPreference(PrefKeys, "first_enter_setting", false)
        }
        updateFloatingPermissionView()
        // The null checks keep existing handlers from being replaced when this runs again, so
        // runnables already queued on them stay cancellable.
        if (taskHandler == null) taskHandler = SafeHandler(context)
        if (mainHandler == null) mainHandler = SafeHandler(context)
        normalModeEnabled = MethodUtils.getPreference(PrefKeys, "enable_normal_mode", true)
        vibrateModeEnabled = MethodUtils.getPreference(PrefKeys, "enable_vibrate_mode", true)
        silentModeEnabled = MethodUtils.getPreference(PrefKeys, "enable_silent_mode", true)
        batteryEdgeLighting =
            EdgeLightingManager.Configs.getConfig("BatteryEdgeLightingState", false)
        if (!::binding.isInitialized) return
        // Exactly one charging colour option is selected: battery level when
        // BatteryEdgeLightingState is false, current colour when it is true.
        setViewSelectedVisual(binding.mIvBatteryLevel, !batteryEdgeLighting)
        setViewSelectedVisual(binding.mIvCurrentColor, batteryEdgeLighting)
        setViewSelectedVisual(binding.mIvNormalMode, normalModeEnabled)
        setViewSelectedVisual(binding.mIvVibrateMode, vibrateModeEnabled)
        setViewSelectedVisual(binding.mIvSilentMode, silentModeEnabled)
        applyTextGradient(binding.mTvHowColorChanges, "#75D6FF", "#FC64FF")

        // Non-VIP users get a native ad, loaded only while the host activity exists and is not
        // finishing.
        if (!AdManager.isVip()) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                binding.mNativeAdViewDisplay.loadNativeAd(activity, "NavSmall_Settings")
            }
        }

        // notification_hide_state defaults to true: the hide group stays gone and the open icon
        // reads as selected until the user flips it in onClick.
        val state =
            MethodUtils.getPreference(PrefKeys, "notification_hide_state", true)
        binding.mIvOpenNotification.isSelected = state
        binding.mGroupHide.visibility = if (state) View.GONE else View.VISIBLE

        applyTextGradient(binding.mTvNotificationTest, "#75D6FF", "#FC64FF")
        // Always-display shows as on only when both the over-other-apps flag and its own flag are
        // true. If listeners are already registered, this programmatic write reaches
        // onCheckedChanged with isPressed false.
        binding.mSwitchAlwaysDisplay.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps() && EdgeLightingManager.Configs.isShowAlwaysDisplayEnable()
        refreshSwitchStates()
        // Stored duration with default 5; lastDuration takes the same value so onPause logs
        // nothing unless it changes.
        duration = MethodUtils.getPreference(PrefKeys, "notification_duration", 5)
        lastDuration = duration
        binding.mTvNotificationDuration.text = duration.toString()
        binding.mSeekBarDuration.progress = ((duration - 1) * 100f / 29f).roundToInt()

        // The stored threshold goes straight onto the bar as progress, and the label shows the raw
        // stored number with a percent sign.
        lastBatteryPercentage = EdgeLightingManager.Configs.getBatteryPercentageNum()
        binding.mTvBatteryPercentageNum.text = "$lastBatteryPercentage%"
        binding.mSeekBarBatteryPercentage.progress = lastBatteryPercentage

        // DND times are stored as a clock part and a suffix joined by a comma, e.g. "10:30,PM"
        // shows "10:30" and "PM". Index 1 requires the comma: without one, split returns a single
        // element and the [1] access throws.
        dndStartTime = EdgeLightingManager.Configs.getNotDisturbFirstTime()
        dndEndTime = EdgeLightingManager.Configs.getNotDisturbSecondTime()

        binding.mTvAMTime.text = dndStartTime.split(",")[0]
        binding.mTvPMTime.text = dndEndTime.split(",")[0]

        binding.mTvAm.text = dndStartTime.split(",")[1]
        binding.mTvPm.text = dndEndTime.split(",")[1]

        // Battery and DND switches load straight from their configs, without the over-other-apps
        // condition used for the other switches.
        binding.mSwitchDisableBatteryBelow.isChecked =
            EdgeLightingManager.Configs.isShowDisableBatteryBelow()

        binding.mSwitchDoNotDisturb.isChecked =
            EdgeLightingManager.Configs.isShowDoNotDisturbEnable()

        // The banner is visible only while overlay permission is missing; with a null context it
        // keeps its layout default.
        val context = context
        if (context != null) {
            binding.layoutFloatingPermission.root.visibility =
                if (PermissionUtils.hasPermission(
                        context,
                        Manifest.permission.SYSTEM_ALERT_WINDOW
                    )
                ) View.GONE else View.VISIBLE
        }

        // The lock-screen call display toggle is a selectable view rather than a switch, loaded
        // from ShowShowCallDisplayEnable.
        binding.viewIncomingLockDisplay.isSelected =
            EdgeLightingManager.Configs.getConfig("ShowShowCallDisplayEnable", false)

        binding.mIvEnableFlashLight.isSelected = EdgeLightingManager.Configs.isShowFlashLightEnable()

        binding.mIvHideNotification.isSelected =
            EdgeLightingManager.Configs.getConfig("ShowHideNotificationEnable", false)
    }

    /**
     * This only toggles the native ad view from AdManager.isVip(). The floating banner
     * itself is set in initArguments and onResume.
     */
    fun updateFloatingPermissionView() {
        if (!::binding.isInitialized) return
        binding.mNativeAdViewDisplay.visibility =
            if (AdManager.isVip()) View.GONE else View.VISIBLE
    }

    /**
     * Applies the incoming-call state: sets the switch, stores ShowInComingCallEnable, and for a
     * user-enabled change stops the MainActivity service binder when one exists. Writing isChecked
     * re-enters onCheckedChanged only when the value differs from the switch's current state.
     */
    fun setIncomingCallEnabled(enabled: Boolean, fromUser: Boolean) {
        if (!::binding.isInitialized) return
        binding.mSwitchShowOnIncomingCall.isChecked = enabled
        EdgeLightingManager.Configs.putConfig("ShowInComingCallEnable", enabled)
        // applyShowOnIncomingCall writes only true, so for enabled = false the putConfig above is
        // the only store.
        applyShowOnIncomingCall(enabled)
        if (fromUser && enabled) {
            (activity)?.let { activity ->
                val mainActivity = activity as? MainActivity ?: return@let
                val binder = mainActivity.serviceBinder
                binder?.onStop()
            }
        }
        when {
            // User enabling logs call_on_done, any other call with fromUser set logs call_on, and
            // calls without fromUser log call_off.
            fromUser && enabled ->
                Analytics.logEvent("display_scenarios_switch", "call_on_done")

            fromUser ->
                Analytics.logEvent("display_scenarios_switch", "call_on")

            else ->
                Analytics.logEvent("display_scenarios_switch", "call_off")

        }
    }

    /**
     * Routes switch changes by source. isPressed separates a user touch from a programmatic
     * isChecked write: touches go through the checkAndRun permission flows, while programmatic
     * writes only mirror the value into config, mostly only when over-other-apps is on so a
     * forced-off switch does not erase the stored choice.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!::binding.isInitialized) return
        when (buttonView) {
            binding.mSwitchAlwaysDisplay -> {
                // lifecycleScope dispatches on Main.immediate, so the isPressed check runs inside
                // this callback, before the press state can change.
                lifecycleScope.launch {
                    if (binding.mSwitchAlwaysDisplay.isPressed) {
                        checkAndRun(1, binding.mSwitchAlwaysDisplay, isChecked) {
                            EdgeLightingManager.Configs.setShowAlwaysDisplayEnable(it)
                        }
                    } else if (EdgeLightingManager.Configs.isDisplayOverOtherApps()) {
                        EdgeLightingManager.Configs.setShowAlwaysDisplayEnable(isChecked)
                    }
                }
            }

            // Charging always goes to chargingSeekBarCoroutine, pressed or not, with the binding
            // and this fragment.
            binding.mSeekBarShowCharging -> lifecycleScope.launch {
                chargingSeekBarCoroutine(binding, this@DisplaySettingFragment, isChecked)
            }

            binding.mSwitchShowMusicPlaying -> {
                // Music uses check type 1, which in checkRatingStar needs only overlay permission
                // for the rating dialog to come first.
                if (buttonView.isPressed) {
                    lifecycleScope.launch {
                        checkAndRun(1, binding.mSwitchShowMusicPlaying, isChecked) {
                            EdgeLightingManager.Configs.putConfig("ShowMusicPlayingEnable", it)
                        }
                    }
                } else {
                    if (EdgeLightingManager.Configs.isDisplayOverOtherApps()) {
                        EdgeLightingManager.Configs.putConfig(
                            "ShowMusicPlayingEnable",
                            isChecked
                        )
                    }
                }
            }

            // Other-app and SMS toggles use type 4 with a handler object in place of a lambda;
            // checkRatingStar treats 4 the same as 1.
            binding.mSwitchOtherApps -> {
                if (buttonView.isPressed) {
                    lifecycleScope.launch {
                        checkAndRun(
                            4,
                            binding.mSwitchOtherApps,
                            isChecked,
                            OtherAppsToggleHandler(this@DisplaySettingFragment, isChecked)
                        )
                    }
                } else {
                    if (EdgeLightingManager.Configs.isDisplayOverOtherApps()) {
                        EdgeLightingManager.Configs.putConfig(
                            "ShowOtherAppNotificationEnable",
                            isChecked
                        )
                    }
                }
            }

            binding.mSwitchIncomingSMS -> {
                if (buttonView.isPressed) {
                    lifecycleScope.launch {
                        // requestPermissions returns at once, so checkAndRun below starts without
                        // waiting for the user's answer to the SMS request (request code 1).
                        activity?.let { activity ->
                            if (ContextCompat.checkSelfPermission(
                                    activity,
                                    Manifest.permission.READ_SMS
                                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                    activity,
                                    Manifest.permission.RECEIVE_SMS
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                ActivityCompat.requestPermissions(
                                    activity,
                                    arrayOf(
                                        Manifest.permission.READ_SMS,
                                        Manifest.permission.RECEIVE_SMS
                                    ),
                                    1
                                )
                            }
                        }
                        checkAndRun(
                            4,
                            binding.mSwitchIncomingSMS,
                            isChecked,
                            SmsToggleHandler(this@DisplaySettingFragment, isChecked)
                        )
                    }
                } else {
                    if (EdgeLightingManager.Configs.isDisplayOverOtherApps()) {
                        EdgeLightingManager.Configs.putConfig(
                            "ShowSMSNotificationEnable",
                            isChecked
                        )
                    }
                }
            }

            // Incoming call bypasses checkAndRun until READ_PHONE_STATE is held; only then does
            // onIncomingCallPermissionGranted start the type 3 flow.
            binding.mSwitchShowOnIncomingCall -> {
                // Programmatic change: store it only when over-other-apps is on, then stop here.
                if (!buttonView.isPressed) {
                    if (EdgeLightingManager.Configs.isDisplayOverOtherApps()) {
                        EdgeLightingManager.Configs.putConfig(
                            "ShowInComingCallEnable",
                            isChecked
                        )
                    }
                    return
                }

                if (isChecked) {
                    val context = context ?: return
                    if (!PermissionUtils.hasPermission(
                            context,
                            Manifest.permission.READ_PHONE_STATE
                        )
                    ) {
                        val permissionUtils = PermissionUtils(activity)
                        permissionUtils.addPermission(Manifest.permission.READ_PHONE_STATE)
                        permissionUtils.request(object : PermissionListener {

                            override fun onPermissionsGranted(
                                permissionsGranted: List<String>,
                                allGranted: Boolean
                            ) {
                                if (allGranted) {
                                    // The listener fires later, so isChecked is the value captured
                                    // when the switch was touched.
                                    onIncomingCallPermissionGranted(binding.mSwitchShowOnIncomingCall, isChecked)
                                } else {
                                    setIncomingCallEnabled(false, isChecked)
                                }
                            }

                            override fun onPermissionsDenied(
                                permissionsDenied: List<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // A denial turns the feature off; with do-not-ask-again the
                                // phone-type PermissionDeniedDialog is shown, and its callback
                                // receives the denied list.
                                setIncomingCallEnabled(false, isChecked)
                                if (doNotAskAgain) {
                                    val dialog = PermissionDeniedDialog()
                                    dialog.type = "phone"
                                    dialog.callback = PermissionRequestAction(
                                        this@DisplaySettingFragment,
                                        permissionsDenied
                                    )
                                    dialog.showFrom(activity as AppCompatActivity)
                                }
                            }
                        })
                    } else {
                        onIncomingCallPermissionGranted(binding.mSwitchShowOnIncomingCall, isChecked)
                    }
                } else {
                    // Turning off: enabled and fromUser are both false here, so
                    // setIncomingCallEnabled stores false and logs call_off.
                    setIncomingCallEnabled(enabled = isChecked, fromUser = isChecked)
                }
            }

            // Battery and DND programmatic writes store the value unconditionally, unlike the
            // over-other-apps guarded switches above.
            binding.mSwitchDisableBatteryBelow -> {
                if (buttonView.isPressed) {
                    lifecycleScope.launch {
                        checkAndRun(
                            1,
                            binding.mSwitchDisableBatteryBelow,
                            isChecked,
                            BatteryToggleHandler(isChecked)
                        )
                    }
                } else {
                    EdgeLightingManager.Configs.putConfig(
                        "ShowDisableBatteryBelow",
                        isChecked
                    )
                }
            }

            binding.mSwitchDoNotDisturb -> {
                if (buttonView.isPressed) {
                    lifecycleScope.launch {
                        checkAndRun(
                            1,
                            binding.mSwitchDoNotDisturb,
                            isChecked,
                            DndToggleHandler(isChecked)
                        )
                    }
                } else {
                    EdgeLightingManager.Configs.putConfig(
                        "ShowDoNotDisturbEnable",
                        isChecked
                    )
                }
            }
        }
    }

    /**
     * Type 3 makes checkRatingStar require overlay permission plus both vendor permission flags
     * before the rating dialog.
     */
    fun onIncomingCallPermissionGranted(switchView: View, isChecked: Boolean) {
        lifecycleScope.launch {
            checkAndRun(
                3,
                switchView,
                isChecked,
                ShowToggleCallback(this@DisplaySettingFragment, isChecked)
            )
        }
    }

    /**
     * Dispatches clicks by identity against the binding; each branch returns, so at most one runs
     * per click.
     */
    override fun onClick(view: View) {
        if (!::binding.isInitialized) return
        when {
            view == binding.viewIncomingLockDisplay -> {
                lifecycleScope.launch {
                    // The new state is the inverse of the current selection; checkAndRun and its
                    // handler decide whether it is applied.
                    checkAndRun(3, binding.viewIncomingLockDisplay, !binding.viewIncomingLockDisplay.isSelected,
                        CallDisplayToggleHandler(this@DisplaySettingFragment))
                }
                return
            }

            // Opens the time picker prefilled from the stored start time: the value is split on
            // the comma into clock and suffix, then the clock on the colon into hour and minute.
            // The end-time branch below does the same with the second config value and its own
            // handler.
            view == binding.viewAmBg -> {
                val time = EdgeLightingManager.Configs.getNotDisturbFirstTime()
                val clock = SplitUtils.getPart(",", time, 0)
                val dialog = StartTimeDialog()
                val amPm = SplitUtils.getPart(",", time, 1)
                val hour = SplitUtils.getPart(":", clock, 0)
                val minute = SplitUtils.getPart(":", clock, 1)
                dialog.selectedAmPm = amPm
                dialog.selectedHour = hour
                dialog.selectedMinute = minute
                dialog.timeSelectedCallback = NotDisturbFirstTimeHandler(binding)
                dialog.showFrom(activity as AppCompatActivity)
                return
            }

            view == binding.viewPmBg -> {
                val time = EdgeLightingManager.Configs.getNotDisturbSecondTime()
                val clock = SplitUtils.getPart(",", time, 0)
                val dialog = StartTimeDialog()
                val amPm = SplitUtils.getPart(",", time, 1)
                val hour = SplitUtils.getPart(":", clock, 0)
                val minute = SplitUtils.getPart(":", clock, 1)
                dialog.selectedAmPm = amPm
                dialog.selectedHour = hour
                dialog.selectedMinute = minute
                dialog.timeSelectedCallback = NotDisturbSecondTimeHandler(binding)
                dialog.showFrom(activity as AppCompatActivity)
                return
            }

            // Both the attention icon and the how-colour-changes text open the same explanation
            // dialog.
            view == binding.mIvAttention || view == binding.mTvHowColorChanges -> {
                val dialog: BaseDialog = BatteryLevelDialog()
                dialog.showFrom(activity as AppCompatActivity)
                return
            }

            // The two charging colour options exclude each other; each branch stores the flag and
            // flips both visuals.
            view == binding.mIvBatteryLevel -> {
                Analytics.logEvent("charge_color", "change")
                EdgeLightingManager.Configs.putConfig("BatteryEdgeLightingState", false)
                setViewSelectedVisual(binding.mIvBatteryLevel, true)
                setViewSelectedVisual(binding.mIvCurrentColor, false)
                return
            }

            view == binding.mIvCurrentColor -> {
                Analytics.logEvent("charge_color", "current")
                EdgeLightingManager.Configs.putConfig("BatteryEdgeLightingState", true)
                setViewSelectedVisual(binding.mIvCurrentColor, true)
                setViewSelectedVisual(binding.mIvBatteryLevel, false)
                return
            }

            // Toggles notification_hide_state: true hides mGroupHide and selects the open icon,
            // false shows the group. The stored value is read fresh on every click, not cached.
            view == binding.mViewOpenNotification -> {
                if (MethodUtils.getPreference(PrefKeys, "notification_hide_state", true)) {
                    MethodUtils.putPreference(PrefKeys, "notification_hide_state", false)
                    binding.mGroupHide.visibility = View.VISIBLE
                    binding.mIvOpenNotification.isSelected = false
                } else {
                    binding.mGroupHide.visibility = View.GONE
                    binding.mIvOpenNotification.isSelected = true
                    MethodUtils.putPreference(PrefKeys, "notification_hide_state", true)
                }
                return
            }

            // Each mode icon flips its cached flag, logs pick or unpick, updates its visual and
            // persists; the three modes are independent of each other.
            view == binding.mIvNormalMode -> {
                normalModeEnabled = !normalModeEnabled
                if (normalModeEnabled) {
                    Analytics.logEvent("display_scenarios_switch", "normal_pick")
                } else {
                    Analytics.logEvent("display_scenarios_switch", "normal_unpick")
                }
                setViewSelectedVisual(binding.mIvNormalMode, normalModeEnabled)
                MethodUtils.putPreference(
                    PrefKeys,
                    "enable_normal_mode",
                    normalModeEnabled
                )
                return
            }

            view == binding.mIvVibrateMode -> {
                vibrateModeEnabled = !vibrateModeEnabled
                if (vibrateModeEnabled) {
                    Analytics.logEvent("display_scenarios_switch", "vibrate_pick")
                } else {
                    Analytics.logEvent("display_scenarios_switch", "vibrate_unpick")
                }
                setViewSelectedVisual(binding.mIvVibrateMode, vibrateModeEnabled)
                MethodUtils.putPreference(
                    PrefKeys,
                    "enable_vibrate_mode",
                    vibrateModeEnabled
                )
                return
            }

            view == binding.mIvSilentMode -> {
                silentModeEnabled = !silentModeEnabled
                if (silentModeEnabled) {
                    Analytics.logEvent("display_scenarios_switch", "slient_pick")
                } else {
                    Analytics.logEvent("display_scenarios_switch", "slient_unpick")
                }
                setViewSelectedVisual(binding.mIvSilentMode, silentModeEnabled)
                MethodUtils.putPreference(
                    PrefKeys,
                    "enable_silent_mode",
                    silentModeEnabled
                )
                return
            }

            // Single steps clamp to 1..30 and persist at once, unlike slider drags, which persist
            // only on release. At 1, minus leaves 1 but still writes and logs.
            view == binding.mIvDurationMinus -> {
                duration = if (duration > 1) duration - 1 else 1
                binding.mTvNotificationDuration.text = duration.toString()
                binding.mSeekBarDuration.progress = ((duration - 1) * 100f / 29f).roundToInt()
                MethodUtils.putPreference(
                    PrefKeys,
                    "notification_duration",
                    duration
                )
                Analytics.logEvent("duration_click", "reduce")
                return
            }

            view == binding.mIvDurationAdd -> {
                if (duration < 30) duration++
                binding.mTvNotificationDuration.text = duration.toString()
                binding.mSeekBarDuration.progress = ((duration - 1) * 100f / 29f).roundToInt()
                MethodUtils.putPreference(
                    PrefKeys,
                    "notification_duration",
                    duration
                )
                Analytics.logEvent("duration_click", "increase")
                return
            }

            view == binding.mIvEnableFlashLight -> {
                lifecycleScope.launch {
                    checkAndRun(4, binding.mIvEnableFlashLight, !binding.mIvEnableFlashLight.isSelected,
                        FlashLightToggleHandler(this@DisplaySettingFragment, binding))
                }
                return
            }

            view == binding.mIvHideNotification -> {
                lifecycleScope.launch {
                    checkAndRun(
                        2,
                        binding.mIvHideNotification,
                        !binding.mIvHideNotification.isSelected,
                        HideNotificationToggleHandler(this@DisplaySettingFragment, binding)
                    )
                }
                return
            }

            // Shows the preview view for the current style, then restarts the countdown; removing
            // pending callbacks first makes a second tap restart the sequence instead of running
            // two at once.
            view == binding.mTvNotificationTest -> {
                (activity as? MainActivity)?.getThemeImage()?.visibility =
                    if (EdgeLightingManager.Configs.isSVGA()) View.VISIBLE else View.GONE
                (activity as? MainActivity)?.getMarqueeView()?.visibility =
                    if (EdgeLightingManager.Configs.isSVGA()) View.GONE else View.VISIBLE

                countdown = 4
                mainHandler?.removeCallbacks(testRunnable)
                mainHandler?.post(testRunnable)
                Toast.makeText(context, resources.getString(R.string.ready_to_test), Toast.LENGTH_SHORT).show()
                Analytics.logEvent("duration_click", "test")
                return
            }

            // On the first visit an explainer dialog clears first_select_app and then opens the
            // app picker; later clicks open the picker directly.
            view == binding.mViewNotificationSelectedAppsBg -> {
                val value =
                    MethodUtils.getPreference(
                        PrefKeys,
                        "first_select_app",
                        true
                    )
                if (value) {
                    activity?.let { activity1 ->
                        val dialog = PermissionDeniedDialog()
                        dialog.type = "select_app"
                        dialog.callback = {
                            MethodUtils.putPreference(PrefKeys, "first_select_app", false)
                            startActivity(Intent(context, SelectAppActivity::class.java))
                        }
                        dialog.showFrom(activity1)
                    }
                    return
                }
                startActivity(Intent(context, SelectAppActivity::class.java))
                return
            }

            // The background chooser is started with start_from set to false.
            view == binding.mViewShowOnDesktopBg -> {
                Analytics.logEvent("wallpaper_set_click")
                val intent = Intent(context, ChooseBackgroundActivity::class.java)
                intent.putExtra("start_from", false)
                startActivity(intent)
                return
            }

            // Marks tipsBarPending for onResume analytics; once the user allows in
            // SettingPermissionDialog, overlay permission is requested with a visibility handler
            // given the binding.
            view == binding.layoutFloatingPermission.ivSwitchDisplay -> {
                tipsBarPending = true
                Analytics.logEvent("floating_window_click", "tips_bar")
                val dialog = SettingPermissionDialog()
                dialog.callback = { allowed ->
                    if (allowed) checkOverlayPermission(this, DisplaySettingVisibilityHandler(binding))
                }
                dialog.showFrom(activity as AppCompatActivity)
                return
            }
        }
    }

    /**
     * Vendor permission gate: devices matched by isXiaomiDevice or isVivoDevice query their own
     * permission state with the given flag, and all others count as granted. Callers query it with
     * true and with false as two separate checks.
     */
    private suspend fun permissionFlag(has: Boolean): Boolean = when {
        MethodUtils.isXiaomiDevice() -> MethodUtils.checkBackgroundPermission(has)
        MethodUtils.isVivoDevice() -> MethodUtils.getViVoPermissionStatus(has)
        else -> true
    }

    /**
     * Gates a toggle on overlay permission, notification listener access and, for type 2, both
     * vendor flags. The view is cleared first and set to enabled again in both outcomes, and
     * turning off always takes the direct branch. When a grant is missing, the callback goes to
     * the dialog's dismiss listener instead of running here.
     */
    suspend fun checkIsNotificationEnable(
        type: Int,
        view: View,
        enabled: Boolean,
        callback: (Boolean) -> Unit
    ) {
        if (view is CompoundButton) {
            view.isChecked = false
        } else {
            view.isSelected = false
        }
        val context = context ?: return
        // Listener access counts as granted when this package appears among the enabled
        // notification listener packages.
        val accessibilityFlag = NotificationManagerCompat.getEnabledListenerPackages(context)
            .contains(activity?.packageName)
        var firstPermissionFlag = true
        var secondPermissionFlag = true
        // Both vendor flags stay true unless type is 2, so only that type requires them.
        if (type == 2) {
            firstPermissionFlag = permissionFlag(true)
            secondPermissionFlag = permissionFlag(false)
        }
        val overlayFlag = PermissionUtils.hasPermission(
            context,
            Manifest.permission.SYSTEM_ALERT_WINDOW
        )
        if (!::binding.isInitialized) return
        // Records which switch hit missing overlay permission so onResume can log the matching
        // allow event later.
        if (!overlayFlag) {
            if (view == binding.mSwitchOtherApps) {
                appsPending = true
                Analytics.logEvent("floating_window_click", "apps")
            }
            if (view == binding.mSwitchIncomingSMS) {
                smsPending = true
                Analytics.logEvent("floating_window_click", "sms")
            }
        }
        // && binds tighter than ||: the direct branch runs when all four flags hold, or whenever
        // enabled is false.
        if (overlayFlag && accessibilityFlag && firstPermissionFlag && secondPermissionFlag || !enabled) {
            // The monitor service is started only while start_service is false; the flag is set
            // after the first start, so later calls skip it.
            val flagStart =
                MethodUtils.getPreference(PrefKeys, "start_service", false)
            if (!flagStart) {
                val intent = Intent(activity, NotificationMonitorService::class.java)
                context.startService(intent)
                MethodUtils.putPreference(PrefKeys, "start_service", true)
            }
            if (view is CompoundButton) {
                view.isChecked = enabled
            } else {
                view.isSelected = enabled
            }
            callback(enabled)
        } else {
            if (view is CompoundButton) {
                view.isChecked = enabled
            } else {
                view.isSelected = enabled
            }
            // hideDetail is true only for the hide-notification icon; popupType passes the check
            // type on to the dialog.
            val dialog = NotificationPermissionDialog()
            val hideDetail = view == binding.mIvHideNotification
            dialog.popupType = type
            dialog.hideDetail = hideDetail
            dialog.actionListener = PermissionResultHandler(
                this@DisplaySettingFragment,
                view,
                binding
            )
            dialog.dismissListener = CompoundCheckedCallback(
                view,
                callback
            )
            dialog.showFrom(activity as AppCompatActivity)
        }
    }

    /**
     * Phone-feature gate. Both vendor flags are always queried here, and overlay permission counts
     * only for CompoundButton views.
     */
    suspend fun checkIsPhoneEnable(
        view: View,
        enabled: Boolean,
        callback: (Boolean) -> Unit
    ) {
        if (view is CompoundButton) {
            view.isChecked = false
        } else {
            view.isSelected = false
        }
        val context = context ?: return
        val phoneFlag = permissionFlag(true)
        val startFlag = permissionFlag(false)
        val overlayFlag =
            PermissionUtils.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)
        if (!overlayFlag && ::binding.isInitialized && view == binding.mSwitchShowOnIncomingCall) {
            callPending = true
            Analytics.logEvent("floating_window_click", "call")
        }
        val isCompound = view is CompoundButton
        // On a device matched by neither vendor check, both flags are true, so a switch without
        // overlay permission opens PhonePermissionDialog while a non-switch view goes straight to
        // the callback. Disabling never opens the dialog.
        if ((isCompound && !overlayFlag || !phoneFlag || !startFlag) && enabled) {
            if (view is CompoundButton) {
                view.isChecked = enabled
            } else {
                Analytics.logEvent("display_scenarios_switch", "call_on")
                view.isSelected = enabled
            }
            // detailMode tells the dialog whether the source was a switch; closing it passes the
            // outcome to CompoundCheckedCallback with the original callback.
            val dialog = PhonePermissionDialog()
            dialog.detailMode = isCompound
            dialog.onPermissionClick = PhonePermissionCallback(
                this@DisplaySettingFragment
            )
            dialog.onCloseCallback = CompoundCheckedCallback(
                view,
                callback
            )
            dialog.showFrom(activity as AppCompatActivity)
        } else {
            if (view is CompoundButton) {
                view.isChecked = enabled
            } else {
                view.isSelected = enabled
                if (!enabled) {
                    Analytics.logEvent("display_scenarios_switch", "call_on_done")
                } else {
                    Analytics.logEvent("display_scenarios_switch", "call_off")
                }
            }
            callback(enabled)
        }
    }

    /**
     * Entry point for guarded toggles: wraps type, view, target state and callback in a
     * PermissionClickAction and passes it through checkRatingStar, which runs it either directly
     * or after the rating dialog.
     */
    suspend fun checkAndRun(
        type: Int,
        view: View,
        enabled: Boolean,
        callback: (Boolean) -> Unit
    ) {
        checkRatingStar(
            type,
            PermissionClickAction(
                type,
                this@DisplaySettingFragment,
                view,
                enabled,
                callback
            )
        )
    }

    /**
     * Decides whether the rating dialog precedes the action: type 2 needs overlay, listener access
     * and both vendor flags; type 3 needs overlay and both vendor flags; any other type needs only
     * overlay. With a null context nothing runs, not even the callback.
     */
    suspend fun checkRatingStar(type: Int, callback: (() -> Unit)?) {
        val context = context ?: return
        val isOverlay = PermissionUtils.hasPermission(
            context,
            Manifest.permission.SYSTEM_ALERT_WINDOW
        )
        val needRating = when (type) {
            2 -> {
                isOverlay &&
                        NotificationManagerCompat.getEnabledListenerPackages(context)
                            .contains(activity?.packageName) &&
                        permissionFlag(true) &&
                        permissionFlag(false)
            }
            3 -> {
                isOverlay &&
                        permissionFlag(true) &&
                        permissionFlag(false)
            }
            else -> isOverlay
        }
        // The rating dialog receives the nullable callback wrapped in OptionalActionRunner; the
        // Activity cast requires the fragment to be attached.
        if (needRating) {
            MethodUtils.showRatingDialog(true, 3, activity as Activity, OptionalActionRunner(callback))
        } else {
            callback?.invoke()
        }
    }

    /**
     * Only updates labels while dragging; values are persisted in onStopTrackingTouch.
     * Programmatic progress writes land here too.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!::binding.isInitialized) return
        when (seekBar) {
            binding.mSeekBarDuration -> {
                // Inverse of the duration mapping: progress 0 gives 1 and 100 gives 30; 50 gives
                // 14.5, which roundToInt rounds up to 15, plus 1 = 16.
                val value = (progress * 29f / 100f).roundToInt() + 1
                binding.mTvNotificationDuration.text = value.toString()
            }

            binding.mSeekBarBatteryPercentage -> {
                // Rounds to the nearest multiple of 5, remainders 0..2 down and 3..4 up: 42 shows
                // 40, 43 shows 45, 98 shows 100.
                val i2 = progress / 5
                val value = if (progress % 5 in 0..2) i2 * 5 else (i2 + 1) * 5
                binding.mTvBatteryPercentageNum.text = "$value%"
            }
        }
    }

    /**
     * Drag start needs no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    /**
     * Persists the released value: duration through the same mapping as onProgressChanged, and the
     * battery threshold snapped to a multiple of 5 and written back onto the bar.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (!::binding.isInitialized) return
        when (seekBar) {
            binding.mSeekBarDuration -> {
                duration = (seekBar.progress * 29f / 100f).roundToInt() + 1
                MethodUtils.putPreference(
                    PrefKeys,
                    "notification_duration",
                    duration
                )
                // The duration is appended to the event value, e.g. "slide,16".
                Analytics.logEvent("duration_click", "slide,$duration")
            }

            binding.mSeekBarBatteryPercentage -> {
                val i = seekBar.progress / 5
                val rounded = when (seekBar.progress % 5) {
                    in 0..2 -> i * 5
                    else -> (i + 1) * 5
                }
                // Writing the snapped value moves the thumb onto the shown number and, when it
                // changed, calls onProgressChanged, which yields the same label.
                seekBar.progress = rounded
                Analytics.logEvent("battery_percentage_set_slide", "$rounded%")
                EdgeLightingManager.Configs.putConfig("BatteryPercentageNum", rounded)
            }
        }
    }

    /**
     * Re-syncs with permissions that may have changed while away: logs allow events for pending
     * features, forces incoming call off without READ_PHONE_STATE, and refreshes the switches and
     * the banner.
     */
    override fun onResume() {
        super.onResume()
        updateFloatingPermissionView()
        if (!::binding.isInitialized) return
        val context = context
        if (context != null) {
            val hasPermission = PermissionUtils.hasPermission(
                context,
                Manifest.permission.SYSTEM_ALERT_WINDOW
            )
            if (floatingPermissionPending) {
                floatingPermissionPending = false
            }
            // Each pending flag yields a single allow event, since it is cleared on the first
            // resume that finds overlay permission granted.
            if (hasPermission && tipsBarPending) {
                tipsBarPending = false
                Analytics.logEvent("floating_window_allow", "tips_bar")
            }
            if (hasPermission && alwaysDisplayPending) {
                alwaysDisplayPending = false
                Analytics.logEvent("floating_window_allow", "always")
            }
            if (hasPermission && musicPending) {
                musicPending = false
                Analytics.logEvent("floating_window_allow", "music")
            }
            if (hasPermission && appsPending) {
                appsPending = false
                Analytics.logEvent("floating_window_allow", "apps")
            }
            if (hasPermission && batteryPending) {
                batteryPending = false
                Analytics.logEvent("floating_window_allow", "battery")
            }
            if (hasPermission && callPending) {
                callPending = false
                Analytics.logEvent("floating_window_allow", "call")
            }
            if (hasPermission && dndPending) {
                dndPending = false
                Analytics.logEvent("floating_window_allow", "DND")
            }
            if (hasPermission && smsPending) {
                smsPending = false
                Analytics.logEvent("floating_window_allow", "sms")
            }
            if (hasPermission && chargingPending) {
                chargingPending = false
                Analytics.logEvent("floating_window_allow", "charging")
            }
            // Losing READ_PHONE_STATE turns incoming call off both in the switch and in config.
            if (!PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                binding.mSwitchShowOnIncomingCall.isChecked = false
                EdgeLightingManager.Configs.setShowInComingCallEnable(false)
            }
            lifecycleScope.launch {
                // Re-sync the switches when overlay permission or notification access is missing
                val listenerEnabled = NotificationManagerCompat.getEnabledListenerPackages(context)
                    .contains(context.packageName)
                if (!hasPermission || !listenerEnabled) {
                    refreshSwitchStates()
                }
            }
            // Banner visibility follows overlay permission on every resume that has a context.
            binding.layoutFloatingPermission.root.visibility =
                if (hasPermission) View.GONE else View.VISIBLE
        }
        (activity as? MainActivity)?.getMarqueeView()
            ?.setScreenShape(EdgeLightingManager.Configs.getScreenShape())
        // Runs whether or not a context was available; always-display is then recomputed from the
        // same two-flag rule as in initArguments.
        refreshSwitchStates()
        binding.mSwitchAlwaysDisplay.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps() && EdgeLightingManager.Configs.isShowAlwaysDisplayEnable()
    }

    /**
     * Each switch is on only when over-other-apps and its own flag are both true. For music, other
     * apps, SMS and call, these writes reach onCheckedChanged unpressed, whose guarded branches
     * skip storing while over-other-apps is off, so the per-feature flags survive being shown as
     * off.
     */
    fun refreshSwitchStates() {
        if (!::binding.isInitialized) return
        binding.mSwitchShowMusicPlaying.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps() && EdgeLightingManager.Configs.isShowMusicPlayingEnable()

        binding.mSwitchOtherApps.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps() && EdgeLightingManager.Configs.isShowOtherAppNotificationEnable()
        binding.mSwitchIncomingSMS.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps() && EdgeLightingManager.Configs.isShowSMSNotificationEnable()
        binding.mSeekBarShowCharging.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps() && EdgeLightingManager.Configs.isShowChargingEnable()

        binding.mSwitchShowOnIncomingCall.isChecked =
            EdgeLightingManager.Configs.isDisplayOverOtherApps() && EdgeLightingManager.Configs.isShowInComingCallEnable()
    }

    /**
     * Only enabling is written here; a false value leaves the config to the caller.
     */
    fun applyShowOnIncomingCall(enabled: Boolean) {
        if (enabled) {
            EdgeLightingManager.Configs.setShowInComingCallEnable(true)
        }
    }

    /**
     * Leaves the preview in its default state, cancels any running test, and logs analytics for
     * duration, battery threshold and DND times changed since the last baseline.
     */
    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.getMarqueeView()?.visibility =
            if (EdgeLightingManager.Configs.isSVGA()) View.GONE else View.VISIBLE
        (activity as? MainActivity)?.getThemeImage()?.visibility =
            if (EdgeLightingManager.Configs.isSVGA()) View.VISIBLE else View.GONE
        mainHandler?.removeCallbacks(testRunnable)
        if (lastDuration != duration) {
            lastDuration = duration
            Analytics.logEvent("duration_set", duration.toString())
        }
        // Compared against the stored config rather than the seek bar, so only released, persisted
        // values count.
        if (lastBatteryPercentage != EdgeLightingManager.Configs.getBatteryPercentageNum()) {
            lastBatteryPercentage = EdgeLightingManager.Configs.getBatteryPercentageNum()
            Analytics.logEvent("battery_percentage_set_select", "${EdgeLightingManager.Configs.getBatteryPercentageNum()}%")
        }
        // The event value joins both times with an underscore.
        if (!dndStartTime.contentEquals(EdgeLightingManager.Configs.getNotDisturbFirstTime()) || !dndEndTime.contentEquals(
                EdgeLightingManager.Configs.getNotDisturbSecondTime()
            )
        ) {
            dndStartTime = EdgeLightingManager.Configs.getNotDisturbFirstTime()
            dndEndTime = EdgeLightingManager.Configs.getNotDisturbSecondTime()
            Analytics.logEvent("DND_time_select", "$dndStartTime" + "_" + "$dndEndTime")
        }
    }

    /**
     * Releases the native ad; with no view ever built there is nothing to release.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!::binding.isInitialized) return
        binding.mNativeAdViewDisplay.releaseAd()
    }

    /**
     * Overlay gate for switches: the switch is unchecked first; when enabling without permission,
     * the matching pending flag is set and SettingPermissionDialog opens, otherwise the switch
     * takes enabled and listener runs at once. Turning off never needs the permission.
     */
    fun checkOverlayPermission(buttonView: CompoundButton, enabled: Boolean, listener: (Boolean) -> Unit) {
        buttonView.isChecked = false
        val context = context ?: return
        val granted = PermissionUtils.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)
        if (!::binding.isInitialized) return
        val bindingRef = binding
        if (!granted && enabled) {
            // Remember the switch so it can be turned on once the permission is granted
            if (buttonView == bindingRef.mSwitchAlwaysDisplay) {
                alwaysDisplayPending = true
                Analytics.logEvent("floating_window_click", "always")
            }
            if (buttonView == bindingRef.mSwitchShowMusicPlaying) {
                musicPending = true
                Analytics.logEvent("floating_window_click", "music")
            }
            if (buttonView == bindingRef.mSwitchDoNotDisturb) {
                dndPending = true
                Analytics.logEvent("floating_window_click", "DND")
            }
            if (buttonView == bindingRef.mSwitchDisableBatteryBelow) {
                batteryPending = true
                Analytics.logEvent("floating_window_click", "battery")
            }
            if (buttonView == bindingRef.mSeekBarShowCharging) {
                chargingPending = true
                Analytics.logEvent("floating_window_click", "charging")
            }
            val dialog = SettingPermissionDialog()
            // On allow, the listener receives the switch's current checked state, which is false
            // from the reset above unless it has changed since, and only while the fragment is
            // still added.
            dialog.callback = { allowed ->
                if (allowed && isAdded) {
                    listener(buttonView.isChecked)
                }
            }
            dialog.showFrom(activity as AppCompatActivity)
        } else {
            buttonView.isChecked = enabled
            listener(enabled)
        }
    }

    // Returns 0 when everything is granted, otherwise the guide step to open
    private suspend fun missingPermissionStep(checkListener: Boolean): Int {
        // Returns a guide step: 0 with no context or nothing missing, 1 for overlay, then listener
        // access, the isXiaomiDevice background check and the isVivoDevice check. With
        // checkListener true on a matched Vivo-check device lacking its permission, step goes 2,
        // then 3 after listener access, and 3 + 1 = 4 is returned; with checkListener false the
        // same case returns 3.
        val context = context ?: return 0
        if (!PermissionUtils.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) return 1
        var step = 2
        if (checkListener) {
            if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
                return step
            }
            step++
        }
        if (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(true)) return step
        if (MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(true)) return step + 1
        return 0
    }

    /**
     * Shows SettingPermissionDialog and runs onAllow only when the user allows; returns without a
     * dialog when the host is not an AppCompatActivity.
     */
    fun showOverlayPermissionDialog(onAllow: (() -> Unit)?) {
        val activity = activity as? AppCompatActivity ?: return
        val dialog = SettingPermissionDialog()
        dialog.callback = { allowed ->
            if (allowed) onAllow?.invoke()
        }
        dialog.showFrom(activity)
    }

    /**
     * Sets the music switch without touching config itself; when the value changes, the write
     * reaches onCheckedChanged unpressed.
     */
    private fun updateMusicState(enabled: Boolean) {
        if (::binding.isInitialized) binding.mSwitchShowMusicPlaying.isChecked = enabled
    }
}
