/*
 * Runnable that defers exit-dialog content work by posting a second runnable onto the dialog's
 * content layout, so that work runs later on the view's message queue instead of inside this run
 * call.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.databinding.DialogExitAppBinding;
import com.pelvalix.edgelighting.notification.ui.dialog.ExitAppDialog;

public final class ExitDialogRunnable implements Runnable {
    public final DialogExitAppBinding binding;
    public final ExitAppDialog dialog;

    public ExitDialogRunnable(DialogExitAppBinding binding, ExitAppDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogExitAppBinding dialogExitAppBinding = this.binding;
        ExitAppDialog exitAppDialog = this.dialog;
        int i = ExitAppDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dialogExitAppBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(exitAppDialog, "this$0");
        // View.post queues the content runnable on the UI thread's message queue, so it runs after
        // the current task finishes.
        dialogExitAppBinding.contentLayout.post(new ExitDialogContentRunnable(exitAppDialog, dialogExitAppBinding));
    }
}
