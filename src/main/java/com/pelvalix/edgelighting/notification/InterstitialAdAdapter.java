/*
 * Gives interstitial ad listeners default event handling: each of the six callbacks forwards to
 * the matching static method of AdEventDispatcher and passes this listener as the first argument.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Subclasses override only the events they need; any event they do not override still goes to
 * AdEventDispatcher.
 */
public abstract class InterstitialAdAdapter implements AdEventListener2<InterstitialAd> {
    @Override
    public void onAdFailedToLoad(AdError2 error) {
        AdEventDispatcher.dispatchAdFailedToLoad(this, error);
    }

    @Override
    public void onAdFailedToShow(AdResult error) {
        AdEventDispatcher.dispatchAdFailedToShow(this, error);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchAdClicked(this);
    }

    @Override
    public void onAdClosed() {
        AdEventDispatcher.dispatchAdClosed(this);
    }

    @Override
    public void onAdImpression() {
        AdEventDispatcher.dispatchAdImpression(this);
    }

    @Override
    public void onAdShowed() {
        AdEventDispatcher.dispatchAdShowed(this);
    }
}
