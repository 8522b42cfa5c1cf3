/*
 * Handles the end of an interstitial ad: it records the finish time on ChooseBackgroundActivity
 * and then runs the supplied onDone action.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundCallback extends InterstitialAdAdapter {
    public final Function0<Unit> onDone;

    public BackgroundCallback(Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    @Override
    public void onComplete(boolean success) {
        MethodUtils methodUtils = MethodUtils.INSTANCE;
        System.currentTimeMillis();
        // The time is stored whether success is true or false.
        ChooseBackgroundActivity.lastInterstitialTime = System.currentTimeMillis();
        this.onDone.invoke();
    }
}
