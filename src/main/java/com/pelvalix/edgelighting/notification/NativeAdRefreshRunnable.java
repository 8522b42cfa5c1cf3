/*
 * Runnable that calls refreshAd on the native ad view of an ExitAppDialog.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.databinding.DialogExitAppBinding;
import com.pelvalix.edgelighting.notification.ui.dialog.ExitAppDialog;
import com.pelvalix.edgelighting.notification.view.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRefreshRunnable implements Runnable {
    public final ExitAppDialog dialog;

    public NativeAdRefreshRunnable(ExitAppDialog exitAppDialog) {
        this.dialog = exitAppDialog;
    }

    public final void run() {
        ExitAppDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The binding and its ad view are both checked for null, so a run while the dialog has no
        // binding does nothing instead of throwing.
        DialogExitAppBinding binding = dialog.binding;
        if (binding != null) {
            NativeAdView nativeAdView = binding.nativeAdView;
            if (nativeAdView != null) {
                nativeAdView.refreshAd();
            }
        }
    }
}
