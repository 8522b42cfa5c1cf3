/*
 * On show, starts loading the policy page and wires the close button.
 */
package com.pelvalix.edgelighting.notification

import android.content.DialogInterface

/**
 * Loads the policy [url] into the page once the dialog shows, and makes the dialog's Close button
 * close it (the dialog is built with autoDismiss off, so its button alone does not).
 */
class PrivacyLinkListener(private val view: PrivacyPolicyDialog, private val url: String) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        view.webView.loadUrl(url)
        (dialog as? CustomAlertDialog)?.getActionButton(ButtonType.POSITIVE)?.setOnClickListener { dialog.dismiss() }
    }
}
