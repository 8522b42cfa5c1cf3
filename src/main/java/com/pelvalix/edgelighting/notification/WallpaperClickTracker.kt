/*
 * Records a click on a wallpaper and then applies it. invokeSuspend updates the click state in the
 * shared holder, logs two analytics events labelled by the index, and then sets the wallpaper from
 * its background drawable name.
 */
package com.pelvalix.edgelighting.notification

import androidx.fragment.app.FragmentActivity

class WallpaperClickTracker(
    val wallpaper: LiveWallpaperBean,
    val wallpaperIndex: Int,
    val activity: FragmentActivity
) {
      suspend fun invokeSuspend() {
        WallpaperStateHolder.INSTANCE.updateWallpaperClickState(BaseApplication.appContext, wallpaper)

                // Indices 0 to 5 each map to a label. Any other index logs nothing here or below,
                // but the wallpaper is still set.
                when(wallpaperIndex) {
                    0 -> Analytics.logEvent("wallpaper_page_click", "blaze")
                    1 -> Analytics.logEvent("wallpaper_page_click", "ice")
                    2 -> Analytics.logEvent("wallpaper_page_click", "lightning")
                    3 -> Analytics.logEvent("wallpaper_page_click", "neon")
                    4 -> Analytics.logEvent("wallpaper_page_click", "starry")
                    5 -> Analytics.logEvent("wallpaper_page_click", "rose")
                }


                // "wallpaper_click"事件
                when(wallpaperIndex) {
                    // Uses the same index-to-label mapping as above, so both events for one click
                    // carry the same label.
                    0 -> Analytics.logEvent("wallpaper_click", "blaze")
                    1 -> Analytics.logEvent("wallpaper_click", "ice")
                    2 -> Analytics.logEvent("wallpaper_click", "lightning")
                    3 -> Analytics.logEvent("wallpaper_click", "neon")
                    4 -> Analytics.logEvent("wallpaper_click", "starry")
                    5 -> Analytics.logEvent("wallpaper_click", "rose")
                }


        // 设置壁纸
        WallpaperStateHolder.INSTANCE.setWallpaper(
            activity,
            "magic_border_wallpaper",
            wallpaper.bgDrawableName,
            7954
        )
    }
}
