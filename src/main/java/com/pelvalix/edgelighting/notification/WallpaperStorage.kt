/*
 * Maps wallpaper names to files under filesDir/wallpaper and writes downloaded streams there.
 * BaseApplication.appContext is read on every call, so it must be set before first use.
 */
package com.pelvalix.edgelighting.notification

import java.io.File
import java.io.IOException
import java.io.InputStream

/** Where downloaded (pro) wallpapers are kept: one file per resource name in the app's files dir. */
object WallpaperStorage {
    @JvmStatic
    fun getDownloadDir(): String = File(BaseApplication.appContext.filesDir, "wallpaper").absolutePath

    @JvmStatic
    fun getFilePath(name: String): String = File(getDownloadDir(), name).absolutePath

    /** The engine stores the drawable name (iv_wallpaper_21); the file is saved under resName (wallpaper_21). */
    @JvmStatic
    fun getWallpaperPath(name: String): String = getFilePath(name.removePrefix("iv_"))

    /** Folder in assets/ that bundled wallpapers ship in, one file per resource name. */
    const val ASSET_DIR = "wallpaper"

    /** Saves the stream as the named wallpaper file; returns its path, or "" when saving failed. */
    @JvmStatic
    fun writeStream(input: InputStream, name: String, listener: DownloadListener?): String {
        val file = File(getFilePath(name))
        return try {
            // Creates the folder on first save; when the folder already exists, mkdirs does
            // nothing.
            file.parentFile?.mkdirs()
            // use closes both streams whether or not the copy finishes, so the input is closed
            // even on failure.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            listener?.onComplete()
            file.absolutePath
        } catch (e: IOException) {
            // The partial file is deleted so a later lookup does not find it; only IOException is
            // caught, and anything else propagates.
            file.delete()
            listener?.onFailed()
            ""
        }
    }

    /** Progress of one wallpaper lookup / download. */
    interface DownloadListener {
        fun onComplete()
        fun onFailed()
        fun setCancelCallback(call: () -> Unit)
        fun bindDismissCallback()
    }
}
