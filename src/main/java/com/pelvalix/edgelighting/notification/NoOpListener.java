/*
 * A single shared PermissionListener whose callbacks act on nothing. The granted callback is
 * empty, and the denied callback only reads SplashActivity.IDLE_STATE and requires a non-null
 * list, throwing otherwise.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.activity.SplashActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpListener implements PermissionListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onPermissionsGranted(List<String> list, boolean z) {
    }

    @Override
    public final void onPermissionsDenied(List<String> list, boolean z) {
        int i = SplashActivity.IDLE_STATE;
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
    }
}
