/*
 * A click on any view this listener is set on dismisses the held DialogFragment, whichever view
 * was clicked.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Closes the dialog it was made for. */
public final class DialogClickListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public DialogClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
