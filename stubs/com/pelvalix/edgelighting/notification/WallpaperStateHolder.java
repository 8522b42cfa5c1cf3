// TEMPORARY stand-in for the app's own WallpaperStateHolder.java, which is not compiled yet (the
// live-wallpaper helper brings it in with its wallpaper lists and services): the two members the
// edge-lighting tab calls, an empty wallpaper list and a setWallpaper that does nothing. Delete
// this file when the real WallpaperStateHolder joins the build.
package com.pelvalix.edgelighting.notification;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WallpaperStateHolder {
    public static final WallpaperStateHolder INSTANCE = new WallpaperStateHolder();
    public static final Lazy<List<LiveWallpaperBean>> allWallpapers = LazyKt.lazy(ArrayList::new);

    public final void setWallpaper(Context context, String type, String detail, int requestCode) {
    }
}
