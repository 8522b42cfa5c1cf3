package com.pelvalix.edgelighting.notification.ui.fragment

import com.pelvalix.edgelighting.notification.PermissionUtils

/**
 * The phone permission dialog's row clicks: 1 overlay, 2 and 3 the vendor permission pages.
 */
internal class PhonePermissionCallback constructor(private val fragment: DisplaySettingFragment) : (Int) -> Unit {
    override fun invoke(recode: Int) {
        when (recode) {
            1 -> fragment.showOverlayPermissionDialog {}
            2, 3 -> PermissionUtils.requestPermissions(fragment, ArrayList())
        }
    }
}
