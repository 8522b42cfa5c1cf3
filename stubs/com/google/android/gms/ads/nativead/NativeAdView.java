// Stands in for Google Mobile Ads' NativeAdView: a plain FrameLayout; no ad loads, so the asset
// views and the ad it is given are not registered anywhere.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    /**
     * Lacks the Context-only constructor that Google Mobile Ads' NativeAdView has.
     */
    public NativeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setIconView(View view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
