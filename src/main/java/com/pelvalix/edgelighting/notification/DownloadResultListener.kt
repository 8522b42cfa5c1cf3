/*
 * The downloaded bean is wrapped in ApplyExclusiveWallpaperAction and handed to
 * showInterstitialThen, which runs it after the interstitial step.
 */
package com.pelvalix.edgelighting.notification

import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity

/** After an exclusive wallpaper is downloaded it is applied, as a tap on a ready one would. */
class DownloadResultListener(private val activity: ChooseBackgroundActivity) : (LiveWallpaperBean, Int) -> Unit {
    override fun invoke(bean: LiveWallpaperBean, position: Int) {
        activity.showInterstitialThen(activity, ApplyExclusiveWallpaperAction(activity, bean))
    }
}
