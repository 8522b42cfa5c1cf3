/*
 * Two-argument callback that unpacks a LiveWallpaperBean and its position and forwards both to the
 * fragment's launchWallpaperJob, always returning Unit.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.fragment.LiveWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveWallpaperBeanHandler extends Lambda implements Function2 {
    public final LiveWallpaperFragment fragment;

    public LiveWallpaperBeanHandler(LiveWallpaperFragment liveWallpaperFragment) {
        super(2);
        this.fragment = liveWallpaperFragment;
    }

    @Override
    public Object invoke(Object beanObject, Object positionObject) {
        LiveWallpaperBean bean = (LiveWallpaperBean) beanObject;
        // The position may arrive as any Number and is truncated by intValue; an argument of
        // another type throws ClassCastException.
        int position = ((Number) positionObject).intValue();
        // The null check runs after the casts, so a null bean throws here, before the fragment is
        // called.
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.fragment.launchWallpaperJob(bean, position);
        return Unit.INSTANCE;
    }
}
