package com.pelvalix.edgelighting.notification

import android.view.View
import android.view.ViewGroup

/** Detaches the view from whatever container holds it. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
