/*
 * Callback holding a fullscreen ad, its ad unit id, a placement string and an Activity,
 * implementing MaxFullscreenAdImpl.d. On a MaxError, d passes this listener and the error to
 * AdErrorLogger.logError, while onSuccess hands all four stored values to the static
 * MaxFullscreenAdImpl.o.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;

public final class AdLoadListener implements MaxFullscreenAdImpl.d {
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;
    public final String placement;
    public final Activity activity;

    public AdLoadListener(MaxFullscreenAdImpl ad, String adUnitId, String placement, Activity activity)
    {
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public void d(MaxError maxError)
    {
        AdErrorLogger.logError(this, maxError);
    }

    @Override
    public final void onSuccess()
    {
        MaxFullscreenAdImpl.o(ad, adUnitId, placement, activity);
    }
}
