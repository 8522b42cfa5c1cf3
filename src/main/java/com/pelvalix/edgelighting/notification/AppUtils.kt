package com.pelvalix.edgelighting.notification

import android.util.Log

object AppUtils {
    /** Logs a failure that the caller chose not to let through. */
    @JvmStatic
    fun reportError(t: Throwable) {
        Log.e("AppUtils", "error", t)
    }
}
