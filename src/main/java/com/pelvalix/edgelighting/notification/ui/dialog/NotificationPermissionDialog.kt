/*
 * Shows a fixed-position dialog listing the permissions the edge-lighting notification feature
 * still lacks, with an Allow button per row and a close button. Rows for drawing over other apps
 * and notification listener access are shown when those are not granted, and when popupType is not
 * 4, lock-screen and background-popup rows are shown based on MethodUtils checks. Each Allow tap
 * sets a clicked flag and passes a numeric code to actionListener. onResume and the close button
 * later read those flags to log whether each tapped permission ended up on or off. Once every row
 * is hidden on resume, the dialog reports true to dismissListener and closes itself.
 */
package com.pelvalix.edgelighting.notification.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.PermissionUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseDialog
import com.pelvalix.edgelighting.notification.databinding.NotificationPermissionDialogBinding
import kotlinx.coroutines.launch

class NotificationPermissionDialog : BaseDialog(), View.OnClickListener {
    /**
     * Stays null until createDialogView runs, and every method reads it through let, so calls made
     * earlier do nothing.
     */
    private var binding: NotificationPermissionDialogBinding? = null
    /**
     * Receives 1 for draw over other apps, 2 for notification access, 3 for lock screen display
     * and 4 for background popups.
     */
    var actionListener: ((Int) -> Unit)? = null
    /**
     * Picks which detail string initViews puts in tvDearUserDetail.
     */
    var hideDetail: Boolean = false
    /**
     * These four flags are set once their Allow button is tapped and are never reset, so each
     * later resume logs an "allow_on" event again while the permission stays granted.
     */
    private var floatingPermissionClicked = false
    private var notificationAccessClicked = false
    private var lockScreenClicked = false
    private var backgroundPopupClicked = false
    /**
     * Gets true when onResume finds every row hidden and false when the user closes the dialog.
     */
    var dismissListener: ((Boolean) -> Unit)? = null

    // 2: popup about hidden notifications, 4: regular notification popup (lock screen and background rows hidden)
    var popupType = 4

    /**
     * Looks up each view by hand and builds the binding from them, so the binding is ready once
     * this returns.
     */
    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.notification_permission_dialog, container, false)

        // Every child view is required; the first missing one aborts with its resource name
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val groupBackgroundPopUps = findRequired<Group>(R.id.group_background_pop_ups)
        val groupDrawOverOtherApps = findRequired<Group>(R.id.group_draw_over_other_apps)
        val groupLockScreenDisplay = findRequired<Group>(R.id.group_lock_screen_display)
        val groupNotificationAccess = findRequired<Group>(R.id.group_notification_access)
        val mIvClose = findRequired<ImageView>(R.id.mIvClose)
        val mIvPermissionBg = findRequired<ImageView>(R.id.mIvPermissionBg)
        val mTvBackgroundPopUps = findRequired<TextView>(R.id.mTvBackgroundPopUps)
        val mTvBackgroundPopUpsAllow = findRequired<TextView>(R.id.mTvBackgroundPopUpsAllow)
        val mTvDrawOverApps = findRequired<TextView>(R.id.mTvDrawOverApps)
        val mTvDrawOverAppsAllow = findRequired<TextView>(R.id.mTvDrawOverAppsAllow)
        val mTvLockScreenDisplay = findRequired<TextView>(R.id.mTvLockScreenDisplay)
        val mTvLockScreenDisplayAllow = findRequired<TextView>(R.id.mTvLockScreenDisplayAllow)
        val mTvNotificationAccess = findRequired<TextView>(R.id.mTvNotificationAccess)
        val mTvNotificationAccessAllow = findRequired<TextView>(R.id.mTvNotificationAccessAllow)
        val spaceBackgroundPopUps = findRequired<Space>(R.id.space_background_pop_ups)
        val spaceBottom = findRequired<Space>(R.id.space_bottom)
        val spaceDrawOverOtherApps = findRequired<Space>(R.id.space_draw_over_other_apps)
        val spaceLockScreenDisplay = findRequired<Space>(R.id.space_lock_screen_display)
        val spaceNotificationAccess = findRequired<Space>(R.id.space_notification_access)
        val tvDearUser = findRequired<TextView>(R.id.tv_dear_user)
        val tvDearUserDetail = findRequired<TextView>(R.id.tv_dear_user_detail)
        val tvPleaseAllowPermission = findRequired<TextView>(R.id.tv_please_allow_permission)
        val viewLine = findRequired<View>(R.id.view_line)
        val viewPermissionBg = findRequired<View>(R.id.view_permission_bg)

        // The layout's root must be a ConstraintLayout; any other root throws a ClassCastException
        // here.
        val root = view as ConstraintLayout
        binding = NotificationPermissionDialogBinding(
            root,
            groupBackgroundPopUps, groupDrawOverOtherApps, groupLockScreenDisplay, groupNotificationAccess, mIvClose,
            mIvPermissionBg, mTvBackgroundPopUps, mTvBackgroundPopUpsAllow, mTvDrawOverApps, mTvDrawOverAppsAllow,
            mTvLockScreenDisplay, mTvLockScreenDisplayAllow, mTvNotificationAccess, mTvNotificationAccessAllow, spaceBackgroundPopUps,
            spaceBottom, spaceDrawOverOtherApps, spaceLockScreenDisplay, spaceNotificationAccess, tvDearUser,
            tvDearUserDetail, tvPleaseAllowPermission, viewLine, viewPermissionBg
        )
        return root
    }

    /**
     * Routes all five clickable views to the single onClick handler in this class.
     */
    override fun initData() {
        binding?.let {
            it.mTvDrawOverAppsAllow.setOnClickListener(this)
            it.mTvBackgroundPopUpsAllow.setOnClickListener(this)
            it.mTvLockScreenDisplayAllow.setOnClickListener(this)
            it.mTvNotificationAccessAllow.setOnClickListener(this)
            it.mIvClose.setOnClickListener(this)
        }
    }

    /**
     * Views are told apart by identity against the binding, so a click from any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        binding?.let {
            if (v == it.mTvDrawOverAppsAllow) {
                floatingPermissionClicked = true
                actionListener?.invoke(1)
            } else if (v == it.mTvNotificationAccessAllow) {
                notificationAccessClicked = true
                actionListener?.invoke(2)
            } else if (v == it.mTvLockScreenDisplayAllow) {
                lockScreenClicked = true
                actionListener?.invoke(3)
            } else if (v == it.mTvBackgroundPopUpsAllow) {
                backgroundPopupClicked = true
                actionListener?.invoke(4)
            } else if (v == it.mIvClose) {
                if (popupType == 2) {
                    Analytics.logEvent("hide_notification_popup_click", "close")
                } else {
                    Analytics.logEvent("notification_popup_click", "close")
                }
                // For every permission tapped but still not granted, logs an "allow_off" event
                // under the current popup type before the dialog closes.
                context?.let { context ->
                    if (floatingPermissionClicked) {
                        // The popupType when only logs for 2 and 4; any other value skips the
                        // event.
                        if (!PermissionUtils.hasPermission(context, android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                            when (popupType) {
                                4 -> Analytics.logEvent("notification_popup_click", "floating_allow_off")
                                2 -> Analytics.logEvent("hide_notification_popup_click", "floating_allow_off")
                            }
                        }
                    }
                    if (notificationAccessClicked) {
                        // If activity is null, the package name is null and contains returns
                        // false, so this counts as not granted.
                        if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(activity?.packageName)) {
                            when (popupType) {
                                4 -> Analytics.logEvent("notification_popup_click", "notification_allow_off")
                                2 -> Analytics.logEvent("hide_notification_popup_click", "notification_allow_off")
                            }
                        }
                    }
                    // The lock-screen and background checks run in a launched coroutine while the
                    // dialog is dismissed right after, so these events may be logged after the
                    // dismiss call.
                    if (MethodUtils.isXiaomiDevice() || MethodUtils.isVivoDevice()) {
                        lifecycleScope.launch {
                            if (lockScreenClicked) {
                                // The result is false only when checkBackgroundPermission(true)
                                // fails on a device where isXiaomiDevice is true; on a device
                                // where isVivoDevice is true it is getViVoPermissionStatus(true);
                                // otherwise true. For example, if isXiaomiDevice is true and the
                                // check passes, the first branch is skipped, isVivoDevice is
                                // false, and the else branch yields true.
                                val lockScreenGranted = when {
                                    MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(true) -> false
                                    MethodUtils.isVivoDevice() -> MethodUtils.getViVoPermissionStatus(true)
                                    else -> true
                                }
                                // The lock-screen and background rows are hidden for type 4, so
                                // their events are only logged for type 2.
                                if (!lockScreenGranted && popupType == 2) {
                                    Analytics.logEvent("hide_notification_popup_click", "lock_screen_allow_off")
                                }
                            }
                            if (backgroundPopupClicked) {
                                val backgroundPopupGranted = when {
                                    // Same choice as the lock-screen check, but with false passed
                                    // to select the background-popup permission.
                                    MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(false) -> false
                                    MethodUtils.isVivoDevice() -> MethodUtils.getViVoPermissionStatus(false)
                                    else -> true
                                }
                                if (!backgroundPopupGranted && popupType == 2) {
                                    Analytics.logEvent("hide_notification_popup_click", "background_allow_off")
                                }
                            }
                        }
                    }
                }
                // The listener is told before dismissal, and dismissAllowingStateLoss still closes
                // the dialog when the host's state has already been saved.
                dismissListener?.invoke(false)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside or pressing back, so it closes only
     * through the close button or the all-granted path in onResume.
     */
    override fun initViews() {
        dialog?.let {
            it.window?.setGravity(android.view.Gravity.CENTER)
            it.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            it.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)

            // Any popupType other than 2 logs the regular display event.
            if (popupType == 2) {
                Analytics.logEvent("hide_notification_popup_display")
            } else {
                Analytics.logEvent("notification_popup_display")
            }

            binding?.tvDearUserDetail?.text = resources.getString(if (hideDetail) R.string.hide_notification_detail else R.string.notification_detail)

            updateViewVisibility()
        }
    }

    /**
     * Hides a row once its permission is granted. It is public, so callers can refresh the rows
     * after asking for a permission.
     */
    fun updateViewVisibility() {
        binding?.let { binding ->
            context?.let { context ->
                binding.groupDrawOverOtherApps.visibility = if (PermissionUtils.hasPermission(context, android.Manifest.permission.SYSTEM_ALERT_WINDOW)) View.GONE else View.VISIBLE
                // Same null-activity rule as in onClick: without an activity the
                // notification-access row stays visible.
                binding.groupNotificationAccess.visibility = if (NotificationManagerCompat.getEnabledListenerPackages(context).contains(activity?.packageName)) View.GONE else View.VISIBLE

                // Type 4 always hides the lock-screen and background rows; every other type asks
                // MethodUtils about them.
                if (popupType == 4) {
                    binding.groupBackgroundPopUps.visibility = View.GONE
                    binding.groupLockScreenDisplay.visibility = View.GONE
                } else {
                    // These two rows are set inside a launched coroutine, so their visibility can
                    // change after this method has already returned.
                    lifecycleScope.launch {
                        // The background row shows only when the device check for isXiaomiDevice
                        // or isVivoDevice finds the permission missing; on any other device it is
                        // hidden.
                        binding.groupBackgroundPopUps.visibility = when {
                            MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(false) -> {
                                View.VISIBLE
                            }

                            MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(false) -> {
                                View.VISIBLE
                            }

                            else -> View.GONE
                        }
                        // Same rule as the background row, but with true passed, which selects the
                        // lock-screen permission.
                        binding.groupLockScreenDisplay.visibility = when {
                            MethodUtils.isXiaomiDevice() && !MethodUtils.checkBackgroundPermission(true) -> {
                                View.VISIBLE
                            }

                            MethodUtils.isVivoDevice() && !MethodUtils.getViVoPermissionStatus(true) -> {
                                View.VISIBLE
                            }

                            else -> View.GONE
                        }
                    }
                }
            }

            // Without a context, the three rows are hidden here while the draw-over row keeps
            // whatever visibility it already had.
            if (context == null) {
                binding.groupNotificationAccess.visibility = View.GONE
                binding.groupBackgroundPopUps.visibility = View.GONE
                binding.groupLockScreenDisplay.visibility = View.GONE
            }
        }
    }

    /**
     * Runs each time the dialog comes back to the front, for example after the user returns from a
     * settings screen opened through actionListener.
     */
    override fun onResume() {
        super.onResume()
        updateViewVisibility()
        context?.let { context ->
            if (notificationAccessClicked) {
                // Logs an "allow_on" event only for a tapped permission that is now granted.
                if (NotificationManagerCompat.getEnabledListenerPackages(context).contains(activity?.packageName)) {
                    when (popupType) {
                        4 -> Analytics.logEvent("notification_popup_click", "notification_allow_on")
                        2 -> Analytics.logEvent("hide_notification_popup_click", "notification_allow_on")
                    }
                }
            }
            if (MethodUtils.isXiaomiDevice() || MethodUtils.isVivoDevice()) {
                lifecycleScope.launch {
                    if (lockScreenClicked) {
                        // The reverse of the close-button check: true when
                        // checkBackgroundPermission(true) passes on a device where isXiaomiDevice
                        // is true, getViVoPermissionStatus(true) on a device where isVivoDevice is
                        // true, otherwise false.
                        val lockScreenGranted = when {
                            MethodUtils.isXiaomiDevice() && MethodUtils.checkBackgroundPermission(true) -> true
                            MethodUtils.isVivoDevice() -> MethodUtils.getViVoPermissionStatus(true)
                            else -> false
                        }
                        if (lockScreenGranted && popupType == 2) {
                            Analytics.logEvent("hide_notification_popup_click", "lock_screen_allow_on")
                        }
                    }

                    if (backgroundPopupClicked) {
                        val backgroundPopupGranted = when {
                            MethodUtils.isXiaomiDevice() && MethodUtils.checkBackgroundPermission(false) -> true
                            MethodUtils.isVivoDevice() -> MethodUtils.getViVoPermissionStatus(false)
                            else -> false
                        }
                        if (backgroundPopupGranted && popupType == 2) {
                            Analytics.logEvent("hide_notification_popup_click", "background_allow_on")
                        }
                    }
                }
            }
            if (floatingPermissionClicked) {
                if (PermissionUtils.hasPermission(context, android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    when (popupType) {
                        4 -> Analytics.logEvent("notification_popup_click", "floating_allow_on")
                        2 -> Analytics.logEvent("hide_notification_popup_click", "floating_allow_on")
                    }
                }
            }
        }
        // This reads the visibilities as they stand when onResume reaches it, which may be before
        // the coroutine launched in updateViewVisibility has updated the lock-screen and
        // background rows.
        binding?.let { binding ->
            if (binding.groupNotificationAccess.visibility == View.GONE && binding.groupBackgroundPopUps.visibility == View.GONE && binding.groupLockScreenDisplay.visibility == View.GONE && binding.groupDrawOverOtherApps.visibility == View.GONE) {
                // Passes true so the caller can tell this dismissal apart from a close-button tap.
                dismissListener?.invoke(true)
                dismissAllowingStateLoss()
            }
        }
    }
}
