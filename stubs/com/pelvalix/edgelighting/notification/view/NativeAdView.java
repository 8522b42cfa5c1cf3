// Stands in for the app's native ad view (src/main/java/.../view/NativeAdView.java, which wraps the
// Google Mobile Ads native ad and stays out of the build): a plain FrameLayout; ads never load.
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

    public final void releaseAd() {
    }

    public final void pause() {
    }

    public final void refreshAd() {
    }
}
