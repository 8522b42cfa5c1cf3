/*
 * Zero-argument callback that requests READ_MEDIA_IMAGES through PermissionUtils for the
 * chosen-background activity it holds; the name is wrapped as a single group in a nested string
 * array, and Unit is returned once the request is issued.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.activity.ChooseBackgroundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermissionAction extends Lambda<Unit> implements Function0<Unit> {

    public final ChooseBackgroundActivity activity;

    public RequestStoragePermissionAction(ChooseBackgroundActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // 请求权限
        PermissionUtils.requestPermissions(activity, new String[][]{{"android.permission.READ_MEDIA_IMAGES"}});
        return Unit.INSTANCE;
    }

}
