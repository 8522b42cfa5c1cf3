/*
 * Handles the result of the draw-over-other-apps request made from DisplaySettingFragment. Each
 * outcome is logged under the event draw_over_app_popup_click and reported to the caller's Boolean
 * callback. A grant also sets the fragment's floatingPermissionPending flag. The callback is kept
 * with a cast from its wildcard type, since it only ever receives a Boolean.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.fragment.DisplaySettingFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawOverAppsPermissionCallback implements PermissionListener {
    public final DisplaySettingFragment fragment;
    public final Function1<Boolean, Unit> callback;

    public DrawOverAppsPermissionCallback(DisplaySettingFragment fragment, Function1<? super Boolean, Unit> callback) {
        this.fragment = fragment;
        this.callback = (Function1<Boolean, Unit>)callback;
    }

    @Override
    public void onPermissionsDenied(List<String> permissions, boolean allGranted) {
        // A denial always reports false, whatever allGranted says.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.callback.invoke(Boolean.FALSE);
        // This event is logged after the callback has run, unlike the grant path, which logs
        // before it.
        Analytics.logEvent("draw_over_app_popup_click", "allow_off");
    }

    @Override
    public void onPermissionsGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The pending flag is set before the callback runs, so the callback already sees it.
        fragment.floatingPermissionPending = true;
        Analytics.logEvent("draw_over_app_popup_click", "allow_on");
        // Passes allGranted on, so a partial grant also reports false.
        this.callback.invoke(Boolean.valueOf(allGranted));
    }
}
