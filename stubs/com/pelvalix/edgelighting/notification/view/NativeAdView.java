// Stands in for the app's native-ad view (src/main/.../view/NativeAdView.java), which is built on
// Google Mobile Ads' native ads and the publisher's ad library, neither served here: a plain
// FrameLayout; ads never load, so load/show/refresh/release do nothing.
package com.pelvalix.edgelighting.notification.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void loadNativeAd(Activity activity, String placement) {
    }

    public final void showAd() {
    }

    public final void refreshAd() {
    }

    public final void releaseAd() {
    }

    public final void pause() {
    }

    public final void refreshAd() {
    }
}
