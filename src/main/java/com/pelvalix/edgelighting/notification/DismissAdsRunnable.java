/*
 * Runnable that dismisses a loading-ads dialog when it runs, so dismissal can be posted to a
 * handler.
 */
package com.pelvalix.edgelighting.notification;

import androidx.fragment.app.DialogFragment;

import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAdsRunnable implements Runnable {
    public final LoadingAdsDialog dialog;

    public DismissAdsRunnable(LoadingAdsDialog dialog) {
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogFragment dialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(dialogFragment, "$interAdsDialog");
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // instance state, where a plain dismiss would throw.
        dialogFragment.dismissAllowingStateLoss();
    }
}
