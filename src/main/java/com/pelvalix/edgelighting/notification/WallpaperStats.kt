/*
 * selections is an in-memory counter that starts at 0 in each process; countApplied joins detail
 * and count with a comma, e.g. "wallpaper_21,3".
 */
package com.pelvalix.edgelighting.notification

/** Wallpaper choices and applications, counted for the analytics log. */
object WallpaperStats {
    @JvmStatic
    var selections = 0

    @JvmStatic
    fun countSelection() {
        selections++
    }

    @JvmStatic
    fun countApplied(detail: String, count: Int) {
        Analytics.logEvent("wallpaper_applied", "$detail,$count")
    }
}

/** Lock state of a pro wallpaper as logged with its selection: 1 locked, 2 unlocked. */
object WallpaperLockState {
    @JvmStatic
    fun nameOf(state: Int): String = if (state == 2) "unlocked" else "locked"
}
