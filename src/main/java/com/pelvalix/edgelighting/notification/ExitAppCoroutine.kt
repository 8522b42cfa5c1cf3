/*
 * Coroutine body that fills the exit dialog's wallpaper list from the shared wallpaper state in
 * one step.
 */
package com.pelvalix.edgelighting.notification

import com.pelvalix.edgelighting.notification.ui.dialog.ExitAppDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fills the exit dialog's list with every wallpaper (run in the dialog's lifecycle scope). */
@Suppress("UNCHECKED_CAST")
class ExitAppCoroutine(private val dialog: ExitAppDialog, private val completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The cast is unchecked, so the list's elements are not checked here.
        dialog.wallpaperAdapter.setItems(WallpaperStateHolder.allWallpapers.value as List<LiveWallpaperBean>)
        // Returning Unit rather than a suspend marker tells the coroutine machinery that the block
        // finished without suspending.
        return Unit
    }
}
