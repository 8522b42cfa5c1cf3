/*
 * A coroutine body that writes the bitmap to storage through MethodUtils.saveScreenShot, then
 * passes the returned path to WallpaperStateHolder under the fixed name
 * background_current_wall_paper. The save comes first because the apply step needs its path.
 */
package com.pelvalix.edgelighting.notification

import android.graphics.Bitmap
import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves a copy of the phone's wallpaper as a picture and applies it as the background. */
class CurrentWallpaperSaveTask(
    private val bitmap: Bitmap,
    private val activity: ChooseBackgroundActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = MethodUtils.saveScreenShot(bitmap)
        WallpaperStateHolder.INSTANCE.setWallpaper(activity, "background_current_wall_paper", path, 4894)
    }
}
