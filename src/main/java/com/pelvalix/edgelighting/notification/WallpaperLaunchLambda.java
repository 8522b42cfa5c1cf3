/*
 * A zero-argument Kotlin function. When invoked, it builds a WallpaperClickTracker from the
 * captured wallpaper item, position and activity, and launches that tracker's invokeSuspend in the
 * fragment's lifecycle scope. invoke returns as soon as the coroutine is launched; the work runs
 * asynchronously and is cancelled when the fragment's lifecycle is destroyed.
 */
package com.pelvalix.edgelighting.notification;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.pelvalix.edgelighting.notification.ui.fragment.LiveWallpaperFragment;

public final class WallpaperLaunchLambda extends Lambda<Unit> implements Function0<Unit> {
    public final LiveWallpaperFragment fragment;
    public final LiveWallpaperBean wallpaperItem;
    public final int position;
    public final FragmentActivity activity;

    public WallpaperLaunchLambda(LiveWallpaperFragment liveWallpaperFragment, LiveWallpaperBean liveWallpaperBean, int i, FragmentActivity fragmentActivity) {
        super(0);
        this.fragment = liveWallpaperFragment;
        this.wallpaperItem = liveWallpaperBean;
        this.position = i;
        this.activity = fragmentActivity;
    }

    @Override
    public Unit invoke() {
        // A new tracker is made on each invoke, so repeated calls launch independent coroutines.
        WallpaperClickTracker tracker = new WallpaperClickTracker(this.wallpaperItem, this.position, this.activity);
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // coroutine for dispatch immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> tracker.invokeSuspend(continuation));
        return Unit.INSTANCE;
    }
}
