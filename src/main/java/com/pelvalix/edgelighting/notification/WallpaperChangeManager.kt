/*
 * One process-wide copy; the defaults mean an empty path, index 0 and no switch pending.
 */
package com.pelvalix.edgelighting.notification

/** The wallpaper file the live wallpaper should switch to, and whether a switch is pending. */
object WallpaperChangeManager {
    var wallpaperPath = ""
    var wallpaperIndex = 0
    var isWallpaperChange = false
}
