/*
 * A no-argument callback, usable wherever a Kotlin () -> Unit is expected, that passes the
 * wallpaper's bgDrawableName to WallpaperStateHolder under the label exclusive_wallpaper.
 */
package com.pelvalix.edgelighting.notification

import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity

/** Applies an exclusive wallpaper through the live wallpaper picker; the result comes back as 4894. */
class ApplyExclusiveWallpaperAction(
    private val activity: ChooseBackgroundActivity,
    private val wallpaper: LiveWallpaperBean
) : () -> Unit {
    override fun invoke() {
        WallpaperStateHolder.INSTANCE.setWallpaper(activity, "exclusive_wallpaper", wallpaper.bgDrawableName, 4894)
    }
}
