/*
 * An adapter whose onComplete ignores isOn and reads the clock without storing or returning the
 * value.
 */
package com.pelvalix.edgelighting.notification;

public final class TimestampSwitchListener extends InterstitialAdAdapter {
    @Override
    public void onComplete(boolean isOn) {
        MethodUtils instance = MethodUtils.INSTANCE;
        System.currentTimeMillis();
    }
}
