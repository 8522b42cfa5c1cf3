/*
 * Suspend lambda that reads the HAS_ENTER_WALLPAPER preference, which defaults to false. create
 * copies the carried context into each new instance. invoke and invokeSuspend both return the
 * preference value directly without suspending.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pelvalix.edgelighting.notification.utils.WallpaperUtils$hasEnterWallpaper$2", f = "WallpaperUtils.kt", l = {}, m = "invokeSuspend")
public final class WallpaperEnterCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public WallpaperEnterCheck(Context context, Continuation<? super WallpaperEnterCheck> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WallpaperEnterCheck(this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Context context = this.context;
        new WallpaperEnterCheck(context, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure on Unit never throws, so invoke goes straight to the read.
        ResultKt.throwOnFailure(unit);
        return MethodUtils.getPreference(PrefKeys.INSTANCE, "HAS_ENTER_WALLPAPER", false);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the preference is read.
        ResultKt.throwOnFailure(obj);
        return MethodUtils.getPreference(PrefKeys.INSTANCE, "HAS_ENTER_WALLPAPER", false);
    }
}
