/*
 * Base listener that forwards each ad event, along with any error, to AdEventDispatcher's static
 * handlers, passing itself as the source.
 */
package com.pelvalix.edgelighting.notification;

public abstract class SimpleAdListener implements AdEventListener2<AdResponse> {

    @Override
    public void onAdShowed() {
        AdEventDispatcher.dispatchShown(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchClicked(this);
    }

    @Override
    public void onAdClosed() {
        AdEventDispatcher.dispatchClosed(this);
    }

    @Override
    public void onAdFailed(AdResult error) {
        AdEventDispatcher.dispatchAdFailed(this, error);
    }

    @Override
    public void onLoadFailed(AdError2 error) {
        AdEventDispatcher.dispatchLoadFailed(this, error);
    }
}
