/*
 * Loads a banner ad into a RelativeLayout supplied by the caller. The constructor stores the
 * target container and the banner size, and it builds the AdView and a listener wrapper up front.
 * loadAd later attaches the view, sets its size, unit ID and listener, and then requests the ad.
 * The adSlot and listener fields belong to BaseAdLoader, and loadAd casts the listener set here
 * back to AdListenerWrapper.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerLoader extends BaseAdLoader<AdView> {
    public AdView adView;
    public RelativeLayout container;
    public int height;
    public int width;

    public AdBannerLoader(Context context, RelativeLayout relativeLayout, AdPlacement adPlacement, AdRequestListener adRequestListener, int width, int height, AdFormat adFormat, AdEventSink adEventSink) {
        super(context, adRequestListener, adPlacement, adFormat);
        this.container = relativeLayout;
        this.width = width;
        this.height = height;
        this.adView = new AdView(this.context);
        this.listener = new AdListenerWrapper(adEventSink, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadListener adLoadListener) {
        RelativeLayout relativeLayout = this.container;
        // Both null checks must pass. Otherwise the method returns without attaching the view or
        // requesting an ad.
        if (relativeLayout != null) {
            AdView adView = this.adView;
            if (adView != null) {
                relativeLayout.addView(adView);
                // The size and unit ID are set before AdView.loadAd because the request needs both
                // to be in place.
                this.adView.setAdSize(new AdSize(this.width, this.height));
                this.adView.setAdUnitId(this.adSlot.unitId);
                this.adView.setAdListener(((AdListenerWrapper) this.listener).adListener);
                this.adView.loadAd(adRequest);
            }
        }
    }
}
