/*
 * On dismiss, tears down the dialog's WebView before running the optional caller callback.
 */
package com.pelvalix.edgelighting.notification

import android.content.DialogInterface

/** Releases the policy page when the dialog goes, then runs [onDismiss] if given. */
class PrivacyDialogCallback(private val view: PrivacyPolicyDialog, private val onDismiss: (() -> Unit)?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // The WebView is destroyed, so the same PrivacyPolicyDialog cannot be shown again.
        view.webView.destroy()
        onDismiss?.invoke()
    }
}
