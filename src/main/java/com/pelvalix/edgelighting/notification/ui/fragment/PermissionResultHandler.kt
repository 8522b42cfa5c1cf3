/*
 * Acts on a row click from the notification permission dialog according to its code. Code 1 shows
 * the overlay dialog, 2 opens the notification listener settings, 3 and 4 make the same permission
 * request, and any other code is ignored.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.pelvalix.edgelighting.notification.DisplaySettingVisibilityHandler
import com.pelvalix.edgelighting.notification.PermissionUtils
import com.pelvalix.edgelighting.notification.databinding.DisplaySettingFragmentBinding

/**
 * The notification permission dialog's row clicks: 1 overlay, 2 notification access, 3 and 4 the
 * vendor permission pages.
 */
internal class PermissionResultHandler constructor(
    private val fragment: DisplaySettingFragment,
    private val view: View,
    private val binding: DisplaySettingFragmentBinding
) : (Int) -> Unit {
    override fun invoke(recode: Int) {
        when (recode) {
            // Allow opens the overlay settings page, as the tab's overlay banner does
            1 -> fragment.showOverlayPermissionDialog {
                DisplaySettingFragment.checkOverlayPermission(fragment, DisplaySettingVisibilityHandler(binding))
            }
            2 -> {
                try {
                    val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    when (view) {
                        // Each switch gets its own request code so the result can be matched to
                        // the toggle that started it: mSwitchOtherApps uses 8645,
                        // mSwitchIncomingSMS uses 8764 and any other view uses 8546.
                        binding.mSwitchOtherApps -> fragment.startActivityForResult(intent, 8645)
                        binding.mSwitchIncomingSMS -> fragment.startActivityForResult(intent, 8764)
                        else -> fragment.startActivityForResult(intent, 8546)
                    }
                } catch (ex: Exception) {
                    // If no activity can handle the intent, the exception is printed and the click
                    // changes nothing.
                    ex.printStackTrace()
                }
            }

            3, 4 -> PermissionUtils.requestPermissions(fragment, ArrayList())
        }
    }
}
