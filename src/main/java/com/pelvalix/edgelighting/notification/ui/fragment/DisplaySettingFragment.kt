package com.pelvalix.edgelighting.notification.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.EdgeLightingManager
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.PermissionUtils
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding
import com.pelvalix.edgelighting.notification.ui.dialog.SettingPermissionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dialog of display-scenario switches. The pending flags remember switches the user tried to turn
 * on without the overlay permission, so onResume can turn them on after a trip to the settings
 * screen.
 */
class DisplaySettingFragment : DialogFragment(), CompoundButton.OnCheckedChangeListener {

    private var binding: DisplaySettingFragmentBinding? = null
    /**
     * Set only in checkOverlayPermission, and read and cleared in onResume.
     */
    private var alwaysDisplayPending = false
    private var musicPending = false
    private var dndPending = false
    private var batteryPending = false
    private var chargingPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingView = DisplaySettingFragmentBinding.inflate(inflater, container, false)
        binding = bindingView
        bindingView.mSwitchAlwaysDisplay.setOnCheckedChangeListener(this)
        bindingView.mSwitchMusic.setOnCheckedChangeListener(this)
        bindingView.mSwitchDoNotDisturb.setOnCheckedChangeListener(this)
        return bindingView.root
    }

    override fun onResume() {
        super.onResume()
        context?.let { context ->
            binding?.let { binding ->
                val overlayGranted = PermissionUtils.hasPermission(context, "android.permission.SYSTEM_ALERT_WINDOW")

                // Switches that were waiting for the overlay permission
                if (overlayGranted) {
                    // Setting isChecked here calls onCheckedChanged with isPressed false. For the
                    // always-display switch, that branch only copies the value into config when
                    // isDisplayOverOtherApps is already on.
                    if (alwaysDisplayPending) binding.mSwitchAlwaysDisplay.isChecked = true
                    if (musicPending) binding.mSwitchMusic.isChecked = true
                    if (dndPending) binding.mSwitchDoNotDisturb.isChecked = true
                    if (batteryPending) binding.mSwitchBattery.isChecked = true
                    if (chargingPending) binding.mSwitchCharging.isChecked = true
                }
                // Cleared whether or not the permission was granted, so a pending switch gets only
                // one chance, on the next resume.
                alwaysDisplayPending = false
                musicPending = false
                dndPending = false
                batteryPending = false
                chargingPending = false

                lifecycleScope.launch {
                    val listenerEnabled = NotificationManagerCompat.getEnabledListenerPackages(context)
                        .contains(activity?.packageName)

                    // True on devices that are neither Xiaomi nor Vivo. On Xiaomi it is false when
                    // the background check fails. On Vivo it is the vendor status.
                    val primaryPermissionGranted =
                        if (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(true)) {
                            false
                        } else if (!MethodUtils.isVivoDevice()) {
                            true
                        } else {
                            MethodUtils.getViVoPermissionStatus(true)
                        }

                    val secondaryPermissionGranted =
                        if (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(false)) {
                            false
                        } else if (!MethodUtils.isVivoDevice()) {
                            true
                        } else {
                            MethodUtils.getViVoPermissionStatus(false)
                        }

                    // Without the notification listener or the overlay permission, all five
                    // notification display options are forced off.
                    if (!listenerEnabled || !overlayGranted) {
                        EdgeLightingManager.Configs.isShowLockScreenNotificationEnable = false
                        EdgeLightingManager.Configs.isShowHideNotificationEnable = false
                        EdgeLightingManager.Configs.isShowOtherAppNotificationEnable = false
                        EdgeLightingManager.Configs.isShowNotificationPopupEnable = false
                        EdgeLightingManager.Configs.isShowSMSNotificationEnable = false
                    }
                    // Hidden-notification display also needs both device-specific permissions.
                    if (!primaryPermissionGranted || !secondaryPermissionGranted) {
                        EdgeLightingManager.Configs.isShowHideNotificationEnable = false
                    }
                    // These two switches get no listener in onCreateView, so this only updates the
                    // views. It runs after the resets above, so they show the adjusted state.
                    binding.mSwitchAppNotification.isChecked = EdgeLightingManager.Configs.isAppNotificationEnable
                    binding.mSwitchSmsNotification.isChecked = EdgeLightingManager.Configs.isSmsNotificationEnable
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding = binding ?: return
        val context = context ?: return
        // 8462 is the request code checkAndRun uses when the notification-access row opens the
        // listener settings.
        if (requestCode == 8462) {
            val listenerEnabled = NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.packageName)
            lifecycleScope.launch {
                checkAndRun(2, binding.mLayoutNotificationAccess, listenerEnabled) { enabled ->
                    if (enabled) {
                        // The first time overlay display becomes on, these feature flags are reset
                        // to off. Later grants leave them as they are.
                        val wasPreviouslyDisabled = !EdgeLightingManager.Configs.isDisplayOverOtherApps
                        EdgeLightingManager.Configs.isDisplayOverOtherApps = true
                        if (wasPreviouslyDisabled) {
                            EdgeLightingManager.Configs.isShowOtherAppNotificationEnable = false
                            EdgeLightingManager.Configs.isShowSMSNotificationEnable = false
                            EdgeLightingManager.Configs.isShowMusicPlayingEnable = false
                            EdgeLightingManager.Configs.isFullChargingAppData = false
                        }
                    }
                    updateNotificationAccess(enabled, listenerEnabled)
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding?.let { binding ->
            when (buttonView) {
                binding.mSwitchAlwaysDisplay -> lifecycleScope.launch {
                    // isPressed separates a user touch from isChecked being set in code, as
                    // onResume and checkOverlayPermission do.
                    if (binding.mSwitchAlwaysDisplay.isPressed) {
                        checkAndRun(1, binding.mSwitchAlwaysDisplay, isChecked) { enabled ->
                            EdgeLightingManager.Configs.putConfig("ShowAlwaysDisplayEnable", enabled)
                            // The temporary state is set only while the fragment still has an
                            // activity and the switch really turned on.
                            if (activity != null && enabled) {
                                EdgeLightingManager.Configs.isNotificationTemporaryState = true
                            }
                            // "_done" means the user asked for on and it took effect. A plain "on"
                            // means the request waits on the overlay permission.
                            if (isChecked && enabled) {
                                Analytics.logEvent("display_scenarios_switch", "always_on_done")
                            } else if (isChecked) {
                                Analytics.logEvent("display_scenarios_switch", "always_on")
                            } else {
                                Analytics.logEvent("display_scenarios_switch", "always_off")
                            }
                            if (enabled) {
                                val wasPreviouslyDisabled = !EdgeLightingManager.Configs.isDisplayOverOtherApps
                                EdgeLightingManager.Configs.isDisplayOverOtherApps = true
                                if (wasPreviouslyDisabled) {
                                    EdgeLightingManager.Configs.isShowInComingCallEnable = false
                                    EdgeLightingManager.Configs.isShowSMSNotificationEnable = false
                                    EdgeLightingManager.Configs.isShowOtherAppNotificationEnable = false
                                    EdgeLightingManager.Configs.isShowMusicPlayingEnable = false
                                    EdgeLightingManager.Configs.isFullChargingAppData = false
                                }
                            }
                        }
                    } else if (EdgeLightingManager.Configs.isDisplayOverOtherApps) {
                        EdgeLightingManager.Configs.isShowAlwaysDisplayEnable = isChecked
                    }
                }

                binding.mSwitchMusic -> lifecycleScope.launch {
                    if (binding.mSwitchMusic.isPressed) {
                        checkAndRun(1, binding.mSwitchMusic, isChecked) { enabled ->
                            EdgeLightingManager.Configs.putConfig("ShowMusicPlayingEnable", enabled)
                            if (isChecked && enabled) {
                                Analytics.logEvent("display_scenarios_switch", "music_on_done")
                            } else if (isChecked) {
                                Analytics.logEvent("display_scenarios_switch", "music_on")
                            } else {
                                Analytics.logEvent("display_scenarios_switch", "music_off")
                            }
                            if (enabled) {
                                val wasPreviouslyDisabled = !EdgeLightingManager.Configs.isDisplayOverOtherApps
                                EdgeLightingManager.Configs.isDisplayOverOtherApps = true
                                if (wasPreviouslyDisabled) {
                                    EdgeLightingManager.Configs.isShowInComingCallEnable = false
                                    EdgeLightingManager.Configs.isShowSMSNotificationEnable = false
                                    EdgeLightingManager.Configs.isShowOtherAppNotificationEnable = false
                                    EdgeLightingManager.Configs.isFullChargingAppData = false
                                }
                            }
                            // Makes the switch match the result, which stays off while the overlay
                            // permission is missing.
                            updateMusicState(enabled)
                        }
                    }
                }

                binding.mSwitchDoNotDisturb -> lifecycleScope.launch {
                    if (binding.mSwitchDoNotDisturb.isPressed) {
                        checkAndRun(1, binding.mSwitchDoNotDisturb, isChecked) { enabled ->
                            EdgeLightingManager.Configs.putConfig("ShowDoNotDisturbEnable", enabled)
                            if (enabled && isChecked) {
                                Analytics.logEvent("display_scenarios_switch", "DND_on_done")
                            } else if (isChecked) {
                                Analytics.logEvent("display_scenarios_switch", "DND_on")
                            } else {
                                Analytics.logEvent("display_scenarios_switch", "DND_off")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the permission flow for a switch: 1 checks the overlay permission,
     * 2 and 4 the notification access, 3 the remaining device permissions.
     */
    private suspend fun checkAndRun(
        actionType: Int,
        view: View,
        enabled: Boolean,
        action: (Boolean) -> Unit
    ) {
        // Action types: 1 checks the overlay only. 2 and 4 run the guide flow, and only 2 also
        // checks the notification listener. 3 checks the overlay and device permissions.
        val run: () -> Unit = {
            when (actionType) {
                1 -> checkOverlayPermission(view as CompoundButton, enabled) { checked -> action(checked) }

                2, 4 -> lifecycleScope.launch {
                    val step = missingPermissionStep(actionType == 2)
                    // Turning off never needs permissions. Step 0 means nothing is missing, so the
                    // change is applied at once.
                    if (step == 0 || !enabled) {
                        val onChecked: (Boolean) -> Unit = { checked ->
                            if (view is CompoundButton) {
                                view.isChecked = checked
                            } else {
                                view.isSelected = checked
                            }
                            action(checked)
                        }
                        onChecked(enabled)
                    } else {
                        // The switch comparisons below need the binding, so nothing is shown once
                        // the view is gone.
                        val bindingRef = binding ?: return@launch
                        val onGuideAction: (Int) -> Unit = { recode ->
                            when (recode) {
                                1 -> showOverlayPermissionDialog {}
                                2 -> {
                                    try {
                                        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                        when (view) {
                                            // Only 8462 is handled in onActivityResult, where the
                                            // listener state is re-read and the row updated.
                                            bindingRef.mLayoutNotificationAccess -> startActivityForResult(intent, 8462)
                                            bindingRef.mSwitchAppNotification -> startActivityForResult(intent, 8645)
                                            bindingRef.mSwitchSmsNotification -> startActivityForResult(intent, 8764)
                                            else -> startActivityForResult(intent, 8546)
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }

                                3, 4 -> PermissionUtils.requestPermissions(this@DisplaySettingFragment, ArrayList())
                            }
                        }
                        onGuideAction(step)
                    }
                }

                3 -> lifecycleScope.launch {
                    // The listener is not checked here, so step 2 is the Xiaomi background
                    // permission and step 3 is the Vivo one.
                    val step = missingPermissionStep(false)
                    if (step == 0 || !enabled) {
                        val onChecked: (Boolean) -> Unit = { checked ->
                            if (view is CompoundButton) {
                                view.isChecked = checked
                            } else {
                                view.isSelected = checked
                            }
                            action(checked)
                        }
                        onChecked(enabled)
                    } else {
                        val onGuideAction: (Int) -> Unit = { recode ->
                            when (recode) {
                                1 -> showOverlayPermissionDialog {}
                                2, 3 -> PermissionUtils.requestPermissions(this@DisplaySettingFragment, ArrayList())
                            }
                        }
                        onGuideAction(step)
                    }
                }
            }
        }
        // run touches views, shows dialogs and starts activities, so it must run on the main
        // thread.
        withContext(Dispatchers.Main) {
            run()
        }
    }

    private fun checkOverlayPermission(buttonView: CompoundButton, enabled: Boolean, listener: (Boolean) -> Unit) {
        // The switch is cleared first. It only shows on once the permission is confirmed.
        buttonView.isChecked = false
        val context = context ?: return
        val granted = PermissionUtils.hasPermission(context, "android.permission.SYSTEM_ALERT_WINDOW")
        val bindingRef = binding ?: return
        if (!granted && enabled) {
            // Remember the switch so it can be turned on once the permission is granted
            if (buttonView == bindingRef.mSwitchAlwaysDisplay) {
                alwaysDisplayPending = true
                Analytics.logEvent("floating_window_click", "always")
            }
            if (buttonView == bindingRef.mSwitchMusic) {
                musicPending = true
                Analytics.logEvent("floating_window_click", "music")
            }
            if (buttonView == bindingRef.mSwitchDoNotDisturb) {
                dndPending = true
                Analytics.logEvent("floating_window_click", "DND")
            }
            if (buttonView == bindingRef.mSwitchBattery) {
                batteryPending = true
                Analytics.logEvent("floating_window_click", "battery")
            }
            if (buttonView == bindingRef.mSwitchCharging) {
                chargingPending = true
                Analytics.logEvent("floating_window_click", "charging")
            }
            val dialog = SettingPermissionDialog()
            dialog.setOnAllowListener {
                // Skipped if the fragment was removed while the dialog was open. isChecked is
                // still false from above unless it changed meanwhile.
                if (isAdded) {
                    listener(buttonView.isChecked)
                }
            }
            dialog.showDialog(activity as AppCompatActivity)
        } else {
            // Also taken when turning off, which needs no permission.
            buttonView.isChecked = enabled
            listener(enabled)
        }
    }

    // Returns 0 when everything is granted, otherwise the guide step to open
    private suspend fun missingPermissionStep(checkListener: Boolean): Int {
        // Without a context this returns 0, and callers treat that as all granted.
        val context = context ?: return 0
        if (!PermissionUtils.hasPermission(context, "android.permission.SYSTEM_ALERT_WINDOW")) return 1
        // Steps with checkListener true: listener missing = 2, Xiaomi background = 3, Vivo = 4.
        // With false: Xiaomi = 2, Vivo = 3. Overlay is always 1.
        var step = 2
        if (checkListener) {
            if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
                return step
            }
            step++
        }
        // Only the first-group permission (true) is checked here. onResume also checks the second
        // group.
        if (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(true)) return step
        if (MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(true)) return step + 1
        return 0
    }

    private fun showOverlayPermissionDialog(onAllow: (() -> Unit)?) {
        // Shows nothing when the host is not an AppCompatActivity.
        val activity = activity as? AppCompatActivity ?: return
        val dialog = SettingPermissionDialog()
        dialog.setOnAllowListener {
            onAllow?.invoke()
        }
        dialog.showDialog(activity)
    }

    private fun updateNotificationAccess(enabled: Boolean, listenerEnabled: Boolean) {
        // The row is shown as selected only when the result and the listener access are both true.
        binding?.mLayoutNotificationAccess?.isSelected = enabled && listenerEnabled
    }

    private fun updateMusicState(enabled: Boolean) {
        binding?.mSwitchMusic?.isChecked = enabled
    }
}
