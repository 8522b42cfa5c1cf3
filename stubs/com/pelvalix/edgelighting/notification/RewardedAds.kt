// Stands in for the publisher ad library's rewarded-ad manager (renamed into the app package; it
// mediates Google Mobile Ads, which is not served): no rewarded ad ever loads or shows, so a load
// request never reports back and isAdReady is always false.
package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdConfig {
    @JvmField var rewardedUnit: String = ""
}

class AdShowRequest(val unit: String, val placement: String, val preload: Boolean) {
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var showing = false
}

class LoadedAd<T>(val ad: T)

interface RewardedLoadListener {
    fun onLoadFailed(error: AdLoadError)
    fun onLoaded(ad: LoadedAd<RewardedAd>)
}

abstract class RewardedShowListener {
    open fun onAdFinished(isEarned: Boolean) {}
    open fun onUserEarnedReward(p0: RewardItem) {}
}

object RewardedAdManager {
    @JvmField var currentRequest: AdShowRequest? = null
    private val config = RewardedAdConfig()

    fun getAdConfig(): RewardedAdConfig = config

    fun isAdReady(unit: String): Boolean = false

    fun loadRewardedAd(context: Context, unit: String, preload: Boolean, listener: RewardedLoadListener) {}

    fun showRewardedAd(activity: Activity, request: AdShowRequest, listener: RewardedShowListener) {}
}
