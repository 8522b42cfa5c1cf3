/*
 * Callback run when the loading dialog's countdown ends: it asks the ad manager to show the
 * interstitial for the page-switch placement on MainActivity.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the loading-ads countdown on a page switch: shows the interstitial. */
public final class LoadingAdsCallback implements Function0<Unit> {
    private final MainActivity activity;
    private final LoadingAdsDialog dialog;

    public LoadingAdsCallback(MainActivity activity, LoadingAdsDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        // "Inter_Switch" is the placement name passed to the ad manager; null passes no completion
        // callback.
        AdManager2.getInstance().showInterstitial(activity, "Inter_Switch", null);
        // Function0<Unit> has to return a value when written in Java, so it returns the Unit
        // singleton.
        return Unit.INSTANCE;
    }
}
