/*
 * Click handler for the promo card's button. It opens a store listing for one fixed package id
 * through openAppInStore, using the card view's context and null as the third argument.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;

import com.pelvalix.edgelighting.notification.view.BigNativeAdView;

/** The big promo card's download button: opens the volume booster's store page. */
public final class VolumeBoosterClickListener implements View.OnClickListener {
    private final BigNativeAdView view;

    public VolumeBoosterClickListener(BigNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        CoroutineUtilsKt.openAppInStore(view.getContext(), "com.soulapps.superloud.volume.booster.sound.speaker", null);
    }
}
