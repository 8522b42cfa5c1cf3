/*
 * No-argument callable that, when invoked, passes the fragment and its stored permission list to
 * PermissionUtils.requestPermissions.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.PermissionUtils

internal class PermissionRequestAction constructor(
    private val fragment: DisplaySettingFragment,
    private val permissions: List<String>
) : () -> Unit {
    override fun invoke() {
        PermissionUtils.requestPermissions(fragment, permissions)
    }
}
