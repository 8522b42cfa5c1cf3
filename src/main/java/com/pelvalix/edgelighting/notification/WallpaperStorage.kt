package com.pelvalix.edgelighting.notification

import java.io.File

/** Where downloaded (pro) wallpapers are kept: one file per resource name in the app's files dir. */
object WallpaperStorage {
    @JvmStatic
    fun getDownloadDir(): String = File(BaseApplication.appContext.filesDir, "wallpaper").absolutePath

    @JvmStatic
    fun getFilePath(name: String): String = File(getDownloadDir(), name).absolutePath

    @JvmStatic
    fun getWallpaperPath(name: String): String = getFilePath(name)
}
