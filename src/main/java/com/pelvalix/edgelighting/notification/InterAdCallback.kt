/*
 * Interstitial callback that records when an ad was last shown, then continues the caller's flow.
 */
package com.pelvalix.edgelighting.notification

import com.pelvalix.edgelighting.notification.ui.fragment.LiveWallpaperFragment

/** Interstitial ended (shown or not): note the time, then go on with the wallpaper step. */
class InterAdCallback(val fragment: LiveWallpaperFragment, val callBack: () -> Unit) : InterstitialAdAdapter() {
    override fun onComplete(success: Boolean) {
        // This runs whatever the value of success, so the time is recorded even when no ad
        // appeared.
        fragment.lastAdShownTime = System.currentTimeMillis()
        callBack()
    }
}
