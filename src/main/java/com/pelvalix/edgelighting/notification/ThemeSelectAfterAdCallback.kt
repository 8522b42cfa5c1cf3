/*
 * Holds the tapped position and theme until the ad step is over, then passes them with a true flag
 * to MyThemeFragment.selectTheme.
 */
package com.pelvalix.edgelighting.notification

import android.app.Activity
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog
import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment

/** Runs after the loading-ad dialog: selects the tapped theme. */
class ThemeSelectAfterAdCallback(
    val activity: Activity,
    val fragment: MyThemeFragment,
    val themeBean: ColorGroup,
    val position: Int,
    val dialog: LoadingAdsDialog
) : () -> Unit {
    override fun invoke() {
        fragment.selectTheme(true, position, themeBean)
    }
}
