/*
 * Grant callback that applies the live wallpaper with the type, detail and request code it
 * captured.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: WallpaperUtils.kt */
public final class SetWallpaperAction extends Lambda implements Function1 {
    public final Context context;
    public final String type;
    public final String detail;
    public final int requestCode;

    @Override
    public Object invoke(Object it) {
        // The argument is only null-checked, and a null throws before the wallpaper is applied. It
        // is either the granted permission list from PermissionCallback or the array that
        // requestPermissions passes.
        Intrinsics.checkNotNullParameter(it, "it");
        // This calls applyLiveWallpaper directly instead of setWallpaper, so the permission step
        // is not repeated.
        WallpaperStateHolder.INSTANCE.applyLiveWallpaper(context, type, detail, requestCode);
        return Unit.INSTANCE;
    }

    public SetWallpaperAction(Context context, String type, String detail, int requestCode) {
        super(1);
        this.context = context;
        this.type = type;
        this.detail = detail;
        this.requestCode = requestCode;
    }
}
