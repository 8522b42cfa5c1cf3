/*
 * Action that shows the edge-lighting interstitial and then clears the loading dialog. The ad
 * result goes to a FragmentCallback built from the fragment and placement, and the dialog is
 * dismissed on a delay instead of at once.
 */
package com.pelvalix.edgelighting.notification;

import androidx.fragment.app.FragmentActivity;

import com.basic.withoutbinding.SafeHandler;

import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;
import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowInterstitialAction extends Lambda implements Function0<Unit> {

    public final FragmentActivity activity;
    public final NewEdgeLightingFragment fragment;
    public final LoadingAdsDialog dialog;
    public final String placement;

    public ShowInterstitialAction(FragmentActivity activity,
                           NewEdgeLightingFragment fragment,
                           String placement,
                           LoadingAdsDialog dialog) {
        super(0);
        this.activity = activity;
        this.fragment = fragment;
        this.placement = placement;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        AdManager2.getInstance().showInterstitial(activity, "Inter_EdgeLighting", new FragmentCallback(fragment, placement));

        // Dismissal waits 500 ms on a handler built from the fragment's context, so the dialog
        // stays up briefly after the show call returns.
        new SafeHandler(fragment.getContext()).postDelayed(new DismissDialogRunnable(dialog), 500L);
        return Unit.INSTANCE;
    }

}
