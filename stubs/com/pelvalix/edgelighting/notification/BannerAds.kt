// Stands in for the publisher's banner-ad manager (renamed in the app package) that the choose-background
// screen drives: a banner request, its ad unit (BannerAdUnit of AdSetup.kt), the manager, its config, the ad-view registry and the attach
// task. Ads never load, so no request is kept, no ad is cached or attached and no listener is called.
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.lang.ref.WeakReference

object AdUnits {
    val backgroundBanner = BannerAdUnit("", BannerFormat.STANDARD)
}

class BannerAdRequest(
    val adUnit: BannerAdUnit,
    val placement: String,
    val container: ViewGroup?,
    val adSize: AdSize,
    val parent: ViewGroup?,
    val extra: Any?
) {
    var containerRef: WeakReference<ViewGroup>? = null
    var forceReload = false
    var reloading = false

    fun isPreloadMode(): Boolean = false
    fun release() {}
}

class BannerAdConfig {
    val preloadEnabled = false
    val cacheExpireMillis = 0L
}

class BannerAdManager private constructor() {
    val lock = Any()
    val requests = HashMap<String, BannerAdRequest>()
    val unitOwners = HashMap<BannerAdUnit, String>()
    val loadTimes = HashMap<String, Long>()
    val tagStates = HashMap<String, Int>()
    val loadingUnits = HashMap<BannerAdUnit, Boolean>()
    var lastShowTime = -1L
    private val config = BannerAdConfig()

    fun getConfig(): BannerAdConfig = config
    fun loadAd(context: Context, request: BannerAdRequest, listener: Any?) {}
    fun preload(context: Context?, request: BannerAdRequest, listener: Any?) {}
    fun getRequest(tag: String): BannerAdRequest? = null
    fun setLifecycleState(tag: String, state: Int) {}
    fun bindContainer(container: ViewGroup, tag: String) {}
    fun detachContainer(container: ViewGroup) {}
    fun clearContainer(container: ViewGroup) {}
    fun findAdView(container: ViewGroup): AdView? = null
    fun attachAd(container: ViewGroup, ad: AdView?) {}
    fun isAdAttached(container: ViewGroup, ad: AdView?): Boolean = false
    fun getCachedAd(unit: BannerAdUnit, tag: String): AdView? = null
    fun removeCachedAd(unit: BannerAdUnit, tag: String) {}
    fun getAdState(unit: BannerAdUnit, tag: String): Int = 0
    fun removeAdState(unit: BannerAdUnit, tag: String) {}
    fun hasShown(unit: BannerAdUnit, tag: String): Boolean = false
    fun updateShowTime(unit: BannerAdUnit, tag: String) {}
    fun isRefreshDue(request: BannerAdRequest): Boolean = false
    fun refreshAd(request: BannerAdRequest, ad: AdView) {}
    fun cancelRefresh(tag: String) {}
    fun stopRefresh(unit: BannerAdUnit) {}
    fun isInUse(unit: BannerAdUnit): Boolean = false
    fun releaseUnit(unit: BannerAdUnit) {}
    fun getOwnerTag(unit: BannerAdUnit): String? = null
    fun getListenerForTag(tag: String): Any? = null
    fun getCurrentListener(): Any? = null
    fun setCurrentListener(listener: Any?) {}

    companion object {
        @JvmStatic
        val instance = BannerAdManager()
    }
}

object AdViewRegistry {
    fun remove(container: ViewGroup) {}
}

class AttachAdRunnable(
    private val manager: BannerAdManager,
    private val tag: String,
    private val ad: AdView?,
    private val container: ViewGroup
) : Runnable {
    override fun run() {}
}
