/*
 * Acts on a row click from the phone permission dialog according to its code. Code 1 shows the
 * overlay dialog, 2 and 3 make one shared permission request, and any other code is ignored.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.PermissionUtils

/**
 * The phone permission dialog's row clicks: 1 overlay, 2 and 3 the vendor permission pages.
 */
internal class PhonePermissionCallback constructor(private val fragment: DisplaySettingFragment) : (Int) -> Unit {
    override fun invoke(recode: Int) {
        when (recode) {
            // Allow opens the overlay settings page, as the tab's overlay banner does; the tab's
            // onResume hides the banner once the permission is held
            1 -> fragment.showOverlayPermissionDialog { DisplaySettingFragment.checkOverlayPermission(fragment) {} }
            2, 3 -> PermissionUtils.requestPermissions(fragment, ArrayList())
        }
    }
}
