// Stands in for the publisher's ad library set-up (renamed into the app package): the config the
// app builds, its per-format settings and ad units, and the init tasks. Ads never load, so
// AdManager.canInitialize() is false and none of the tasks runs.
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AdUnitIds {
    const val rewarded = ""
    const val interstitial = ""
    const val foreground = ""
    const val openAd = ""
    const val banner = ""
    const val nativeAd = ""
    @JvmField val nativeUnit = AdUnit()
}

enum class BannerFormat { STANDARD }

class BannerAdUnit(val adUnitId: String, val format: BannerFormat) {
    val loadTime = 0L
}

class NativeAdUnit(val adUnitId: String)

open class AdSettings {
    var adUnitId: String = ""
    var excludedActivities: MutableList<Class<*>> = ArrayList()
}

class InterstitialAdSettings : AdSettings() {
    var retryCount = 0
}

class ForegroundAdSettings : AdSettings()

class RewardedAdSettings : AdSettings() {
    var showLoading = false
    var autoLoad = false
    var testMode = false
}

class OpenAdSettings : AdSettings() {
    var switchKey: String = ""
    var showListener: OpenAdShowListener? = null
    var loadListener: OpenAdLoadListener? = null
}

class SplashAdSettings : AdSettings()

class FullScreenAdSettings : AdSettings()

class BannerAdSettings {
    val units: MutableList<BannerAdUnit> = ArrayList()
    var enabled = false
}

class NativeAdSettings {
    val units: MutableList<NativeAdUnit> = ArrayList()
    var enabled = false
}

class OpenAdShowListener

class OpenAdLoadListener

interface AdLifecycleListener

interface AdStateListener

class AdConfig(builder: Builder) {
    val preloadSettings: Builder = builder

    class Builder {
        var interstitial: InterstitialAdSettings? = null
        var foreground: ForegroundAdSettings? = null
        var rewarded: RewardedAdSettings? = null
        var openAd: OpenAdSettings? = null
        var splash: SplashAdSettings? = null
        var banner: BannerAdSettings? = null
        var nativeAd: NativeAdSettings? = null
        var fullScreen: FullScreenAdSettings? = null
        var debug = false
        var timeoutMillis = 0
        var showRatio = 0f
        var testMode = false
        var eventListener: AdEventListener? = null
    }

    /** The facade the splash screen asks: ads are off here, so it takes its no-ad path. */
    companion object {
        @JvmStatic fun isEnabled(): Boolean = false
        @JvmStatic fun isBannerEnabled(): Boolean = false
        @JvmStatic fun getApplicationContext(): Context? = null
        val activity: Activity? = null
        val appContext: Context? = null
        val adSettings: AdSettings? = null
        private val noGroup = AdGroup()
        fun fallbackAdGroup() = noGroup
        fun bannerAdGroup() = noGroup
        fun nativeAdGroup() = noGroup
        fun rewardAdGroup() = noGroup
        fun splashAdGroup() = SplashAdGroup()
    }
}

class AdGroup {
    val adUnit = InterstitialAdSettings()
    val adSource = 0
}

class AdGroupList {
    val items: List<AdGroup> = emptyList()
}

class SplashAdGroup {
    val enterAds = AdGroupList()
    val exitAds = AdGroupList()
    val loadTimeout = 0L
}

class AdTaskExecutor private constructor() {
    val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    companion object {
        private val shared = AdTaskExecutor()

        @JvmStatic fun getInstance(): AdTaskExecutor = shared
    }
}

class AdSdkInitTask(private val manager: AdManager, private val application: Application) : Runnable {
    override fun run() {}
}

class AdPreloadTask(private val manager: AdManager, private val application: Application) : Runnable {
    override fun run() {}
}

object AdPreloader {
    @JvmStatic fun preload(application: Application, settings: AdConfig.Builder) {}
}

class AdInitCallback(private val manager: AdManager, private val callback: Any?, private val application: Application)

class AdConfigLoadTask(
    private val manager: AdManager,
    private val application: Application,
    private val callback: AdInitCallback
) : Runnable {
    override fun run() {}
}

class AdActivityListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
