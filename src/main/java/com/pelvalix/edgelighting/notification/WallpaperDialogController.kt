package com.pelvalix.edgelighting.notification

import android.app.Activity
import android.app.Dialog

/**
 * TEMPORARY on this branch: the unlock / download dialogs (UnlockWallpaperDialog, DownloadWallpaperDialog)
 * are brought into the build by the live-wallpaper work, whose WallpaperDialogController replaces this
 * file at merge. Until then a locked or missing pro wallpaper opens no dialog.
 */
class WallpaperDialogController(val activity: Activity) {
    var itemChangedListener: ((Int) -> Unit)? = null
    var beanHandler: ((LiveWallpaperBean, Int) -> Unit)? = null
    var selectedBean: LiveWallpaperBean? = null
    var selectedPosition = 0
    val unlockDialog: Lazy<Dialog?> = lazy { null }

    fun showUnlockDialog(bean: LiveWallpaperBean) {}

    fun showDownloadDialog(bean: LiveWallpaperBean) {}
}
