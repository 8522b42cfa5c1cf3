/*
 * Runnable that, when run, calls the load state's listener onUnityAdsAdLoaded with that same
 * state's placement id.
 */
package com.pelvalix.edgelighting.notification;

import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class AdLoadedNotifier
implements Runnable {
    public final LoadOperationState state;

    public AdLoadedNotifier(LoadOperationState loadOperationState) {
        this.state = loadOperationState;
    }

    @Override
    public final void run() {
        this.state.listener.onUnityAdsAdLoaded(this.state.placementId);
    }
}
