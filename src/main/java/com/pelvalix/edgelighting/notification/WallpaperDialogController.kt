/*
 * One controller per FragmentActivity. selectedPosition, itemChangedListener and beanHandler are
 * read when a dialog reports back, so they must be set by then. The unlock dialog is built once on
 * first use and reused; each download opens a new DownloadWallpaperDialog.
 */
package com.pelvalix.edgelighting.notification

import androidx.fragment.app.FragmentActivity
import com.pelvalix.edgelighting.notification.ui.dialog.DownloadWallpaperDialog

/**
 * Unlock and download steps of a locked / not yet downloaded wallpaper. An unlock redraws the
 * item (itemChangedListener); a downloaded file goes to beanHandler.
 */
class WallpaperDialogController(val activity: FragmentActivity) {
    var itemChangedListener: Function1<Any?, Any?>? = null
    var beanHandler: Function2<Any?, Any?, Any?>? = null
    var selectedBean: LiveWallpaperBean? = null
    var selectedPosition = 0
    val unlockDialog: Lazy<UnlockWallpaperDialog?> = lazy { UnlockWallpaperDialog(activity) }

    fun showUnlockDialog(bean: LiveWallpaperBean) {
        unlockDialog.value?.apply {
            wallpaper = bean
            // The position is read when the unlock fires, not when the dialog opens, so it is the
            // current selectedPosition that gets redrawn.
            onUnlockedCallback = { itemChangedListener?.invoke(selectedPosition) }
            show()
        }
    }

    fun showDownloadDialog(bean: LiveWallpaperBean) {
        val dialog = DownloadWallpaperDialog()
        dialog.resourceName = bean.resName
        dialog.pathCallback = { path: String ->
            if (path.isNotEmpty()) {
                beanHandler?.invoke(bean, selectedPosition)
            }
        }
        dialog.showFrom(activity)
    }
}
