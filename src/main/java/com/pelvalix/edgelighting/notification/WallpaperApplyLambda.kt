/*
 * Applies the bean's bgDrawableName through WallpaperStateHolder.setWallpaper under the
 * "light_border_wallpaper" type.
 */
package com.pelvalix.edgelighting.notification

import com.pelvalix.edgelighting.notification.ui.fragment.LiveWallpaperFragment

/** Applies a light-border wallpaper through the system live-wallpaper picker. */
class WallpaperApplyLambda(
    val fragment: LiveWallpaperFragment,
    val bean: LiveWallpaperBean,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        // A detached fragment has no activity, and then nothing is applied.
        fragment.activity?.let {
            WallpaperStateHolder.INSTANCE.setWallpaper(it, "light_border_wallpaper", bean.bgDrawableName, 7954)
        }
    }
}
