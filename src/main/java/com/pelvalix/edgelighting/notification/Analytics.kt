/*
 * Logs app events to logcat under the Analytics tag; logEvent("open", "main") writes open: main.
 */
package com.pelvalix.edgelighting.notification

import android.util.Log

/** App events; the analytics SDK is not here, so they are only logged. */
object Analytics {
    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, value: String? = null) {
        Log.d("Analytics", if (value == null) event else "$event: $value")
    }
}
