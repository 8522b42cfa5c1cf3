/*
 * A runnable that copies the ad view's current nativeAd into the binding's main ad view when it
 * runs.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.databinding.LayoutNativeAdBinding;
import com.pelvalix.edgelighting.notification.view.NativeAdView;

/** Hands the loaded ad to the ad view once its asset views are laid out. */
public final class AdBindRunnable implements Runnable {
    private final LayoutNativeAdBinding binding;
    private final NativeAdView view;

    public AdBindRunnable(LayoutNativeAdBinding binding, NativeAdView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void run() {
        // nativeAd is read when run executes, not when this runnable is built.
        binding.mMainAdView.setNativeAd(view.nativeAd);
    }
}
