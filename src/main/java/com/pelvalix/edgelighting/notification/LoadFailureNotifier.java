/*
 * Runnable that reports a Unity Ads load failure to the listener held by a LoadOperationState. It
 * passes that state's placement id together with the error and message captured at construction.
 */
package com.pelvalix.edgelighting.notification;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadFailureNotifier implements Runnable {
    public final LoadOperationState operationState;
    public final UnityAds.UnityAdsLoadError error;
    public final String message;

    @Override
    public final void run() {
        // The listener and placement id are read when run executes, not when the object is built.
        this.operationState.listener.onUnityAdsFailedToLoad(this.operationState.placementId, this.error, this.message);
    }

    public LoadFailureNotifier(LoadOperationState operationState, UnityAds.UnityAdsLoadError error, String message) {
        this.operationState = operationState;
        this.error = error;
        this.message = message;
    }
}
