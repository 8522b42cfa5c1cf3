package com.pelvalix.edgelighting.notification

import android.app.Activity

/**
 * Interstitials. No ad SDK runs here: the switch never arrives (off), no ad is ever loaded, and a
 * show request ends at once as not shown, so the caller's listener goes on with its next step.
 */
class AdManager2 private constructor() {

    fun isAdEnabled(): Boolean = false

    fun isAdLoaded(): Boolean = false

    fun showInterstitial(activity: Activity, placement: String, listener: AdEventListener2<*>) {
        listener.onComplete(false)
    }

    companion object {
        private val instance = AdManager2()

        @JvmStatic
        fun getInstance(): AdManager2 = instance
    }
}
