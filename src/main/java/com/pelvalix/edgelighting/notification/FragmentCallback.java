/*
 * Interstitial ad callback that opens the fragment's feature settings for the stored text when the
 * ad flow completes.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

public final class FragmentCallback extends InterstitialAdAdapter {
    public final NewEdgeLightingFragment fragment;
    public final String text;

    public FragmentCallback(NewEdgeLightingFragment fragment, String text) {
        super();
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onComplete(boolean enabled) {
        MethodUtils utils = MethodUtils.INSTANCE;
        System.currentTimeMillis();
        // This runs for either value of enabled and passes the fragment and text captured at
        // construction.
        NewEdgeLightingFragment.openFeatureSettings(this.fragment, text);
    }
}
