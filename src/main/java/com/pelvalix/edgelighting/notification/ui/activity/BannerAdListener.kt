/*
 * Shows the big native-ad view on the background-choosing screen when a banner fails to load and
 * hides it once a banner loads.
 */
package com.pelvalix.edgelighting.notification.ui.activity

import android.view.View
import com.google.android.gms.ads.AdView
import com.pelvalix.edgelighting.notification.AdLoadError
import com.pelvalix.edgelighting.notification.AdLoadListener
import com.pelvalix.edgelighting.notification.AdResult
import com.pelvalix.edgelighting.notification.NativeAdItem
import com.pelvalix.edgelighting.notification.NativeAdRenderer
import com.pelvalix.edgelighting.notification.databinding.ActivityChooseBackgroundBinding

class BannerAdListener(private val binding: ActivityChooseBackgroundBinding) : AdLoadListener() {

    /**
     * A null error takes the same path; only the visibility changes.
     */
    override fun onAdFailed(error: AdLoadError?) {
        binding.viewBigNativeAd.visibility = View.VISIBLE
    }
    /**
     * Native-ad results are not rendered here, and returning null hands back no view holder.
     */
    override fun onNativeAdsLoaded(result: AdResult<List<NativeAdItem?>?>?): NativeAdRenderer.ViewHolder? {
        return null
    }

    override fun onAdLoaded(result: AdResult<AdView?>?) {
        binding.viewBigNativeAd.visibility = View.GONE
    }
}
