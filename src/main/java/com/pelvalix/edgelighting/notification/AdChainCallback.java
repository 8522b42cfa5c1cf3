/*
 * Continues a chain of ad loads. When a load or an ad fails, the next request item is taken from
 * the front of the manager's pendingLoaders and loaded with a new callback that carries the same
 * runnable. Once the queue is empty, the runnable runs. Click, close, impression and open events
 * go to AdEventDispatcher2, with this callback as the source.
 */
package com.pelvalix.edgelighting.notification;

public class AdChainCallback implements LoadCallback {

    public final BaseAdManager outer;
    public final Runnable runnable;

    public AdChainCallback(BaseAdManager manager, Runnable runnable) {
        this.outer = manager;
        this.runnable = runnable;
    }

    @Override
    public void onLoadFailed(AdError2 error) {
        AppLogger.getString(new byte[]{}, new byte[]{});

        // Both failure paths share this logic, so each failure advances the queue by exactly one
        // item.
        if (outer.pendingLoaders.isEmpty()) {
            runnable.run();
        } else {
            outer.loadWithCallback((AdRequestItem) outer.pendingLoaders.remove(0), runnable);
        }
    }

    @Override
    public void onAdFailed(AdResult ad) {
        AppLogger.getString(new byte[]{}, new byte[]{});

        if (outer.pendingLoaders.isEmpty()) {
            runnable.run();
        } else {
            outer.loadWithCallback((AdRequestItem) outer.pendingLoaders.remove(0), runnable);
        }
    }

    @Override
    public AdDataSource.AdDataSourceListener getResponseInfo(AdResult ad) {
        return null;
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher2.dispatchClicked(this);
    }

    @Override
    public void onAdClosed() {
        AdEventDispatcher2.dispatchClosed(this);
    }

    @Override
    public void onAdImpression() {
        AdEventDispatcher2.dispatchImpression(this);
    }

    @Override
    public void onAdOpened() {
        AdEventDispatcher2.dispatchOpened(this);
    }
}
