package com.pelvalix.edgelighting.notification

import android.content.DialogInterface

/** Loads the policy [url] into the page once the dialog shows. */
class PrivacyLinkListener(private val view: PrivacyPolicyDialog, private val url: String) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        view.webView.loadUrl(url)
    }
}
