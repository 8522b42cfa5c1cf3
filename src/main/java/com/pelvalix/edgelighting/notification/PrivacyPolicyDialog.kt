/*
 * A frame holding one WebView that fills it.
 */
package com.pelvalix.edgelighting.notification

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

/** The privacy policy page shown inside the drawer's privacy dialog. */
class PrivacyPolicyDialog(context: Context) : FrameLayout(context) {
    val webView = WebView(context)

    init {
        // -1 for both width and height is MATCH_PARENT.
        addView(webView, LayoutParams(-1, -1))
    }
}
