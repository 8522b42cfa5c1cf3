/*
 * AppLovin fullscreen-ad load callback. A load error goes to AdErrorLogger together with this
 * callback. Success calls MaxFullscreenAdImpl.j with the ad and ad unit id captured at
 * construction.
 */
package com.pelvalix.edgelighting.notification;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback4 implements MaxFullscreenAdImpl.d {
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;

    public AdLoadCallback4(MaxFullscreenAdImpl ad, String adUnitId) {
        this.ad = ad;
        this.adUnitId = adUnitId;
    }

    @Override
    public void d(MaxError maxError) {
        AdErrorLogger.logError(this, maxError);
    }

    @Override
    public final void onSuccess() {
        MaxFullscreenAdImpl.j(this.ad, this.adUnitId);
    }
}
