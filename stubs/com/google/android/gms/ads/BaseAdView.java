// Stands in for Google Mobile Ads' BaseAdView (not served): the members the app calls; no ad loads.
package com.google.android.gms.ads;

/**
 * Not a ViewGroup, unlike Google Mobile Ads' BaseAdView.
 */
public abstract class BaseAdView {
    private AdListener adListener;

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
