// Stands in for the publisher's banner-ad manager (renamed into the app package) that the choose-background
// screen drives: a banner request, its ad unit and the manager. Ads never load, so nothing is attached to the
// container and no listener is called.
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize

object AdUnits {
    const val backgroundBanner = ""
}

class BannerAdRequest(
    val adUnit: String,
    val placement: String,
    val container: ViewGroup?,
    val adSize: AdSize,
    val parent: ViewGroup?,
    val extra: Any?
)

class BannerAdManager private constructor() {
    fun loadAd(context: Context, request: BannerAdRequest, listener: Any?) {}
    fun pauseBanner(container: ViewGroup?) {}
    fun resumeBanner(container: ViewGroup?) {}
    fun destroyBanner(container: ViewGroup?) {}

    companion object {
        @JvmStatic
        val instance = BannerAdManager()
    }
}
