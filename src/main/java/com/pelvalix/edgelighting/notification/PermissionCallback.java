/*
 * Adapts two function callbacks to PermissionListener. A denial passes on only the never-ask-again
 * flag, and a grant passes on the permission list.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: WallpaperUtils.kt */
public final class PermissionCallback implements PermissionListener {
    /**
     * Receives the granted permission list. The allGranted flag is not passed on.
     */
    public final Function1<Object, Unit> callBack;
    public final Function1<Boolean, Unit> deniedCallBack;

    public PermissionCallback(Function1<Object, Unit> callBack, Function1<? super Boolean, Unit> deniedCallBack) {
        this.callBack = callBack;
        // This unchecked cast narrows the wildcard type so that invoke can take a Boolean.
        this.deniedCallBack = (Function1<Boolean, Unit>) deniedCallBack;
    }

    @Override
    public void onPermissionsDenied(List<String> permissions, boolean neverAskAgain) {
        // Throws when permissions is null, before either callback runs.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        deniedCallBack.invoke(neverAskAgain);
    }

    @Override
    public void onPermissionsGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        callBack.invoke(permissions);
    }
}
