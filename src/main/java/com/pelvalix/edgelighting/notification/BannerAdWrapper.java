/*
 * Wraps a banner AdView so it can be loaded inside a caller-supplied RelativeLayout. The
 * constructor stores the container and size, creates the AdView at once, and wraps the caller's
 * BannerListener. loadAd then attaches the view to the container and configures it from the stored
 * size, the config's ad unit id and the wrapped listener before requesting the ad.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;

public class BannerAdWrapper
extends BaseAdWrapper<AdView> {
    public RelativeLayout bannerContainer;
    public int width;
    public int height;
    public AdView adView;

    public BannerAdWrapper(Context context, QueryInfo queryInfo, RelativeLayout relativeLayout, AdConfig configId, int width, int height, AdapterInfo currentAdapter, BannerListener listener) {
        super(context, configId, queryInfo, currentAdapter);
        this.bannerContainer = relativeLayout;
        this.width = width;
        this.height = height;
        // The view is created here, before any load, so loadAd only has to configure and attach
        // it.
        this.adView = new AdView(this.context);
        this.listenerWrapper = new BannerListenerWrapper(listener, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, LoadCallback adLoadCallback) {
        // If either the container or the view is null, nothing is attached or loaded and
        // adLoadCallback is never used.
        if (this.bannerContainer != null && this.adView != null) {
            // An Android view can have only one parent, so loadAd should run once per wrapper; a
            // second call would add the same AdView again.
            this.bannerContainer.addView(this.adView);
            this.adView.setAdSize(new AdSize(this.width, this.height));
            this.adView.setAdUnitId(this.config.adUnitId);
            // The cast holds because the constructor always sets listenerWrapper to a
            // BannerListenerWrapper.
            this.adView.setAdListener(((BannerListenerWrapper) this.listenerWrapper).adListener);
            this.adView.loadAd(adRequest);
        }
    }
}
