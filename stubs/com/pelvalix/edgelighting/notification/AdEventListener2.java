// Stands in for the ad library's ad-event listener (renamed into the app package; the library
// mediates Google Mobile Ads, which is not served). onComplete tells that a show request ended.
package com.pelvalix.edgelighting.notification;

public interface AdEventListener2<T> {
    void onAdFailedToLoad(AdError2 error);

    void onAdFailedToShow(AdResult error);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();

    default void onComplete(boolean success) {
    }

    default void onImmersiveModeChanged(boolean immersiveModeEnabled) {
    }
}
