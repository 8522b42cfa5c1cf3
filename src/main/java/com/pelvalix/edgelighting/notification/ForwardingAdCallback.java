/*
 * Relays ad lifecycle events from the AppOpenAdAdapter callbacks to a listener given at
 * construction, with one method per event passing the same argument along. Every method first
 * checks the listener for null, so an instance built with a null listener drops all events instead
 * of throwing.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Forwards ad callbacks to an optional listener.
 */
public class ForwardingAdCallback extends AppOpenAdAdapter {

    /**
     * Set once in the constructor and never replaced, so the null checks see the same reference on
     * every call.
     */
    public final AdEventListener2 listener;

    public ForwardingAdCallback(AdManager2 adManager, AdEventListener2 listener) {
        this.listener = listener;
    }

    public void onImmersiveModeChanged(boolean immersiveModeEnabled) {
        if (this.listener != null) {
            this.listener.onImmersiveModeChanged(immersiveModeEnabled);
        }
    }

    @Override
    public void onAdFailedToLoad(AdError2 error) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdFailedToShow(@NonNull AdResult result) {
        if (this.listener != null) {
            this.listener.onAdFailedToShow(result);
        }
    }

    @Override
    public void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    @Override
    public void onAdShowed() {
        if (this.listener != null) {
            this.listener.onAdShowed();
        }
    }
}
