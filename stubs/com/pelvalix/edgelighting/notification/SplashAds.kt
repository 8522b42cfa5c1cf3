// Stands in for the publisher's ad library pieces the splash screen calls (renamed into the app
// package): no ad SDK runs here, so nothing preloads, no ad becomes available and no show starts.
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.ViewGroup

/** A screen that can host a full-screen ad. */
interface AdHost {
    fun getRootContainer(): ViewGroup
}

object AdContainerProvider {
    @JvmStatic
    fun rootContainer(activity: Activity): ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!
}

class PreloadRequest(val adUnit: InterstitialAdSettings?, val force: Boolean)

class MutualAdStrategyManager private constructor() {
    val lock = Any()

    fun preload(context: Context?, adUnit: InterstitialAdSettings?) {}

    fun load(context: Context?, listener: Any?) {}

    companion object {
        private val instance = MutualAdStrategyManager()

        @JvmStatic
        fun getInstance(): MutualAdStrategyManager = instance
    }
}

class AdLoaderCallback(val config: AdConfig.Companion)

/** Checks for a loaded splash ad after the load timeout: none ever loads, so it does nothing. */
class DelayedAdShowTask(val callback: AdLoaderCallback, val startTime: Long, val timeout: Long, val handler: Handler) : Runnable {
    override fun run() {}
}

class InterstitialRequest(val adUnit: InterstitialAdSettings?, val placement: String, val loadingDialog: Boolean) {
    val timeoutMillis = 0L
    val priority = 0
    val force = false
}

class AdPlacementParams(
    val adUnit: InterstitialAdSettings?, val placement: String, val loadingDialog: Boolean, val timeoutMillis: Long,
    val priority: Int, val preload: Boolean, val force: Boolean
) {
    var fromSplash = false
}

/** Shows an interstitial: none is loaded, so the show ends at once as not shown. */
class InterstitialAdManager private constructor() {
    fun show(activity: Activity, params: AdPlacementParams, callback: AdEventListener2<*>) {
        callback.onComplete(false)
    }

    companion object {
        @JvmField
        val instance = InterstitialAdManager()
    }
}
