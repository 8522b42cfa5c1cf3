// Stands in for the publisher's ad library's native-ad part (renamed into the app package; it
// mediates Google Mobile Ads, which is not served): the manager the app's NativeAdView drives, its
// request entry, ad unit, load callback and container helper. Ads never load: load() and preload()
// request nothing, so no callback fires and no ad is held.
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.lang.ref.WeakReference

class AdUnit {
    @JvmField var loadTime = 0L
}

class AdItem

class AdDataSource {
    interface AdDataSourceListener
}

interface AdLoadCallback<T> {
    fun onAdLoaded(adResult: AdResult<T>)

    fun onAdListLoaded(adResult: AdResult<List<AdItem>>): AdDataSource.AdDataSourceListener?

    fun onLoadFailed(adError2: AdError2)
}

class AdEntry(
    @JvmField val unit: AdUnit,
    @JvmField val placement: String,
    container: FrameLayout?,
    @JvmField val options: NativeAdOptions?,
    @JvmField val style: Int,
    @JvmField val anchor: FrameLayout?
) {
    @JvmField var containerRef: WeakReference<FrameLayout>? = WeakReference(container)
    @JvmField var recentlyLoaded = false
    @JvmField var reloading = false

    fun release() {
        containerRef = null
    }
}

class NativeAdConfig {
    @JvmField val nativeAdOptions = NativeAdOptions()
    @JvmField val cacheEnabled = false
    @JvmField val reloadInterval = 0L
}

object AdViewHelper {
    fun updateContainer(container: FrameLayout) {}
}

object NativeAdManager {
    private val config = NativeAdConfig()
    @JvmField val loadingTags: MutableSet<String> = HashSet()
    @JvmField val requests: MutableMap<String, AdEntry> = HashMap()
    @JvmField val loadedAds: MutableMap<AdUnit, Any> = HashMap()
    @JvmField val loadingUnits: MutableSet<AdUnit> = HashSet()
    @JvmField val showingTags: MutableSet<String> = HashSet()
    @JvmField val loadResults: MutableMap<AdUnit, Boolean> = HashMap()
    @JvmField val shownAds: MutableMap<AdUnit, Any> = HashMap()
    @JvmField var currentIndex = -1
    private var currentCallback: AdLoadCallback<*>? = null

    fun getConfig() = config

    fun load(activity: Activity?, entry: AdEntry, callback: AdLoadCallback<*>?) {}

    fun preload(activity: Activity?, entry: AdEntry, callback: AdLoadCallback<*>?) {}

    fun setState(tag: String, state: Int) {}

    fun attachContainer(container: FrameLayout, tag: String) {}

    fun detachContainer(container: FrameLayout) {}

    fun showContainer(container: FrameLayout) {}

    fun getEntry(tag: String): AdEntry? = requests[tag]

    fun getAd(unit: AdUnit, tag: String): Any? = null

    fun getAdState(unit: AdUnit, tag: String) = 0

    fun hasValidAd(entry: AdEntry) = false

    fun isInUse(unit: AdUnit) = false

    fun getOwnerTag(unit: AdUnit): String? = null

    fun getCallback(tag: String): AdLoadCallback<*>? = null

    fun getCurrentCallback() = currentCallback

    fun setCurrentCallback(callback: AdLoadCallback<*>?) {
        currentCallback = callback
    }

    fun clearAd(tag: String) {}

    fun resetAd(unit: AdUnit, tag: String) {}

    fun resetUnit(unit: AdUnit) {}

    fun removeAd(unit: AdUnit, tag: String) {}

    fun removeListener(unit: AdUnit, tag: String) {}

    fun stopRefresh(unit: AdUnit) {}
}
