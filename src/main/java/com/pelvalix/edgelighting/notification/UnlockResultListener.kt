/*
 * Invoked with the unlocked item's adapter position; notifyItemChanged rebinds only that row, so
 * the position must still match the adapter's data.
 */
package com.pelvalix.edgelighting.notification

import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity

/** After an exclusive wallpaper is unlocked its row is redrawn without the lock. */
class UnlockResultListener(private val activity: ChooseBackgroundActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.wallpaperAdapter.notifyItemChanged(position)
    }
}
