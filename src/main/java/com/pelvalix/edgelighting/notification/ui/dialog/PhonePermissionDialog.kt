/*
 * A centered, non-cancelable permission prompt with one row each for draw-over-other-apps,
 * lock-screen display and background pop-ups. It hands taps on each row's allow button to the host
 * through onPermissionClick and does not request anything itself. checkPermissionVisible decides
 * which rows show, on init and again on every onResume, so returning from a settings screen
 * refreshes the list. Flags recorded on each tap let onResume and the close button log whether
 * that permission ended up on or off. The dialog closes through onCloseCallback with true when
 * onResume sees every row hidden, or with false from the close icon.
 */
package com.pelvalix.edgelighting.notification.ui.dialog

import android.Manifest
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.PermissionUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseDialog
import com.pelvalix.edgelighting.notification.databinding.PhonePermissionDialogBinding
import kotlinx.coroutines.launch

class PhonePermissionDialog : BaseDialog(), View.OnClickListener {

    /**
     * Assigned in createDialogView; every use goes through a null check, so calls made before
     * inflation do nothing.
     */
    private var binding: PhonePermissionDialogBinding? = null

    /**
     * Receives 1 for draw-over-apps, 2 for lock-screen display and 3 for background pop-ups.
     */
    var onPermissionClick: ((Int) -> Unit)? = null

    /**
     * Each flag becomes true when its row is tapped and is never reset, so it gates the on/off
     * analytics for the rest of this dialog's life.
     */
    private var backgroundRequested = false
    private var lockScreenRequested = false
    private var drawOverAppsRequested = false

    /**
     * Chooses the description text and is the only case in which the draw-over-apps row can
     * appear.
     */
    var detailMode: Boolean = false
    /**
     * Invoked with true when onResume finds all rows hidden, and with false when the close icon is
     * tapped.
     */
    var onCloseCallback: ((Boolean) -> Unit)? = null

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = PhonePermissionDialogBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
        return binding.root
    }

    override fun initViews() {
        dialog?.let { dialog ->
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // With outside touches and back both disabled, the only exits are the close icon and
            // the all-hidden check in onResume.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            // 设置文案
            binding?.tvDearUserDetail?.text = resources.getString(
                if (detailMode) R.string.incoming_detail else R.string.incoming_lock_screen
            )

            Analytics.logEvent("call_popup_display")
            checkPermissionVisible()
        }
    }

    override fun initData() {
        binding?.apply {
            mTvDrawOverAppsAllow.setOnClickListener(this@PhonePermissionDialog)
            mTvLockScreenDisplayAllow.setOnClickListener(this@PhonePermissionDialog)
            mTvBackgroundPopUpsAllow.setOnClickListener(this@PhonePermissionDialog)
            mIvClose.setOnClickListener(this@PhonePermissionDialog)
        }
    }

    /**
     * The tapped view is matched by identity against the bound views.
     */
    override fun onClick(v: View?) {
        binding?.let { binding ->
            when (v) {
                binding.mTvDrawOverAppsAllow -> {
                    drawOverAppsRequested = true
                    onPermissionClick?.invoke(1)
                }

                binding.mTvLockScreenDisplayAllow -> {
                    lockScreenRequested = true
                    onPermissionClick?.invoke(2)
                }

                binding.mTvBackgroundPopUpsAllow -> {
                    backgroundRequested = true
                    onPermissionClick?.invoke(3)
                }

                binding.mIvClose -> {
                    Analytics.logEvent("call_popup_click", "close")
                    // "Off" events are logged only for permissions the user tapped earlier that
                    // are still not granted; without a context the logging is skipped but the
                    // dialog still closes.
                    context?.let {context->
                        if (drawOverAppsRequested && !PermissionUtils.hasPermission(
                                context,
                                Manifest.permission.SYSTEM_ALERT_WINDOW
                            )
                        ) {
                            Analytics.logEvent("call_popup_click", "floating_allow_off")
                        }

                        // The lock-screen and background checks exist only for these two vendors;
                        // the true argument pairs with lock screen and false with background
                        // pop-ups, the same pairing used in onResume and checkPermissionVisible.
                        if (MethodUtils.isXiaomiDevice() || MethodUtils.isVivoDevice()) {
                            lifecycleScope.launch {
                                if (lockScreenRequested) {
                                    if (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(true)) {
                                        Analytics.logEvent("call_popup_click", "lock_screen_allow_off")
                                    } else if (MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(true)) {
                                        Analytics.logEvent("call_popup_click", "lock_screen_allow_off")
                                    }
                                }

                                if (backgroundRequested) {
                                    if (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(false)) {
                                        Analytics.logEvent("call_popup_click", "background_allow_off")
                                    } else if (MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(false)) {
                                        Analytics.logEvent("call_popup_click", "background_allow_off")
                                    }
                                }
                            }
                        }
                    }

                    // Reports false even if every permission is already granted.
                    onCloseCallback?.invoke(false)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Runs on first display and each time the user returns from a settings screen opened through
     * onPermissionClick.
     */
    override fun onResume() {
        super.onResume()
        checkPermissionVisible()

        context?.let { context->
            val devicesAllowPermission = MethodUtils.isXiaomiDevice() || MethodUtils.isVivoDevice()
            if (devicesAllowPermission) {
                lifecycleScope.launch {
                    if (lockScreenRequested) {
                        if (MethodUtils.isXiaomiDevice() && MethodUtils.checkBackgroundPermission(true)) {
                            Analytics.logEvent("call_popup_click", "lock_screen_allow_on")
                        } else if (MethodUtils.isVivoDevice() && MethodUtils.getViVoPermissionStatus(true)) {
                            Analytics.logEvent("call_popup_click", "lock_screen_allow_on")
                        }
                    }

                    if (backgroundRequested) {
                        if (MethodUtils.isXiaomiDevice() && MethodUtils.checkBackgroundPermission(false)) {
                            Analytics.logEvent("call_popup_click", "background_allow_on")
                        } else if (MethodUtils.isVivoDevice() && MethodUtils.getViVoPermissionStatus(false)) {
                            Analytics.logEvent("call_popup_click", "background_allow_on")
                        }
                    }
                }
            }

            // Logged on every resume while the flag is set and the permission is held, so the same
            // "on" event can repeat.
            if (drawOverAppsRequested) {
                if (PermissionUtils.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    Analytics.logEvent("call_popup_click", "floating_allow_on")
                }
            }
        }

        // Every permission row hidden: all permissions granted
        binding?.let { binding ->
            if (binding.groupBackgroundPopUps.isGone &&
                binding.groupLockScreenDisplay.isGone &&
                binding.groupDrawOverOtherApps.isGone
            ) {
                // True tells the host that closing came from the all-hidden check, not from the
                // close icon.
                onCloseCallback?.invoke(true)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A row is shown only while its permission is missing, so an empty set of visible rows is read
     * as everything granted.
     */
    private fun checkPermissionVisible() {
        binding?.let {binding->

            context?.let { context ->
                val drawOverAppsAllow = PermissionUtils.hasPermission(
                    context,
                    Manifest.permission.SYSTEM_ALERT_WINDOW
                )
                // For example, with detailMode false this row stays hidden even when the overlay
                // permission is missing.
                binding.groupDrawOverOtherApps.isVisible = detailMode && !drawOverAppsAllow

                // The vendor rows are set inside a coroutine. Each row shows only on a Xiaomi or
                // Vivo device whose check returns false, so both rows stay hidden on any other
                // device.
                lifecycleScope.launch {
                    binding.groupBackgroundPopUps.isVisible =
                        (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(
                            false
                        )) ||
                            (MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(
                                false
                            ))

                    binding.groupLockScreenDisplay.isVisible =
                        (MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(
                            true
                        )) ||
                            (MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(
                                true
                            ))
                }

            }?:run{
                // Without a context both vendor rows are hidden, and the draw-over-apps row keeps
                // its previous visibility.
                binding.groupBackgroundPopUps.isVisible = false
                binding.groupLockScreenDisplay.isVisible = false
            }
        }
    }

}
