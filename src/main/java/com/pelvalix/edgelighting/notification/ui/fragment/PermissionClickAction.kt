/*
 * Runs the permission check that matches a toggle's type code, passing along the view, the
 * requested state and the result callback. Type 1 runs at once and needs the view to be a
 * CompoundButton. Types 2, 3 and 4 run in a coroutine on the fragment's lifecycle scope, and 2 and
 * 4 also pass their code on. Any other code does nothing.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The permission flow of a toggle: 1 checks the overlay permission, 2 and 4 the notification
 * access, 3 the phone permissions.
 */
internal class PermissionClickAction constructor(
    private val type: Int,
    private val fragment: DisplaySettingFragment,
    private val view: View,
    private val enabled: Boolean,
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (type) {
            1 -> fragment.checkOverlayPermission(view as CompoundButton, enabled, callback)
            2, 4 -> fragment.lifecycleScope.launch {
                fragment.checkIsNotificationEnable(type, view, enabled, callback)
            }
            3 -> fragment.lifecycleScope.launch {
                fragment.checkIsPhoneEnable(view, enabled, callback)
            }
        }
    }
}
