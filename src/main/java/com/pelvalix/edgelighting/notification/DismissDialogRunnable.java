/*
 * Wraps a LoadingAdsDialog in a Runnable whose run closes it.
 */
package com.pelvalix.edgelighting.notification;

import androidx.fragment.app.DialogFragment;

import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogRunnable implements Runnable {
    public final LoadingAdsDialog $interAdsDialog;

    public DismissDialogRunnable(LoadingAdsDialog loadingAdsDialog) {
        this.$interAdsDialog = loadingAdsDialog;
    }

    @Override
    public final void run() {
        DialogFragment dialog = this.$interAdsDialog;
        Intrinsics.checkNotNullParameter(dialog, "$interAdsDialog");
        // Unlike dismiss, this does not throw if the fragment's state has already been saved; the
        // dismissal may then be lost when state is restored.
        dialog.dismissAllowingStateLoss();
    }
}
