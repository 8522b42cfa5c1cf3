// Stands in for the ad library's default handling of AdEventListener2 events (renamed into the
// app package): none of them does anything.
package com.pelvalix.edgelighting.notification;

public final class AdEventDispatcher {
    private AdEventDispatcher() {
    }

    public static void dispatchAdFailedToLoad(AdEventListener2<?> listener, AdError2 error) {
    }

    public static void dispatchAdFailedToShow(AdEventListener2<?> listener, AdResult error) {
    }

    public static void dispatchAdClicked(AdEventListener2<?> listener) {
    }

    public static void dispatchAdClosed(AdEventListener2<?> listener) {
    }

    public static void dispatchAdImpression(AdEventListener2<?> listener) {
    }

    public static void dispatchAdShowed(AdEventListener2<?> listener) {
    }
}
