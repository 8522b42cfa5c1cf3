/*
 * One eager, process-wide instance, reached through getInstance, that answers every ad query with
 * no ad.
 */
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.content.Context

/**
 * Interstitials. No ad SDK runs here: the switch never arrives (off), no ad is ever loaded, and a
 * show request ends at once as not shown, so the caller's listener goes on with its next step.
 */
class AdManager2 private constructor() {

    fun isAdEnabled(): Boolean = false

    fun isAdLoaded(): Boolean = false

    fun showInterstitial(activity: Activity, placement: String, listener: AdEventListener2<*>) {
        // The listener is called before this method returns, so the caller's next step runs inside
        // this call and on the same thread.
        listener.onComplete(false)
    }

    /** The splash screen's ad group: no unit is set up here. */
    fun config(): AdGroup = AdConfig.fallbackAdGroup()

    /** Ads never load here. */
    fun preload(context: Context?, request: PreloadRequest, listener: Any?) {}

    companion object {
        private val instance = AdManager2()

        @JvmStatic
        fun getInstance(): AdManager2 = instance
    }
}
