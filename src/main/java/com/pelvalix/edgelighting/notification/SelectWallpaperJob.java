/*
 * Coroutine body for the wallpaper picked in the exit dialog. Each invoke passes the application
 * context, the wallpaper captured at construction and the caller's continuation straight to
 * WallpaperStateHolder.updateWallpaperClickState. It returns whatever that call returns.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Marks the wallpaper picked in the exit dialog as clicked (run in the dialog's lifecycle scope). */
public final class SelectWallpaperJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final LiveWallpaperBean wallpaper;

    public SelectWallpaperJob(LiveWallpaperBean wallpaper, Continuation<? super kotlin.Unit> completion) {
        this.wallpaper = wallpaper;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return WallpaperStateHolder.INSTANCE.updateWallpaperClickState(BaseApplication.getAppContext(), wallpaper, continuation);
    }
}
