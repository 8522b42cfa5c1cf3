/*
 * Suspend block that WallpaperStateHolder.updateWallpaperClickState runs on the IO dispatcher. It
 * sets the background drawable of a wallpaper bean through CoroutineUtilsKt.setBackground. The
 * context and bean are captured at construction, and create copies them into a new instance for
 * each continuation. invokeSuspend has no suspension points, so the block finishes in a single
 * step.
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

/* compiled from: WallpaperUtils.kt */
@DebugMetadata(c = "com.pelvalix.edgelighting.notification.utils.WallpaperUtils$updateWallpaperClickState$2", f = "WallpaperUtils.kt", l = {}, m = "invokeSuspend")
public final class UpdateClickStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final LiveWallpaperBean wallpaper;

    @Override
    public Object invoke(Object o, Object o1) {
        Object scopeProvider = o;
        Continuation  continuation = (Continuation) o1;
        Context context1;
        LiveWallpaperBean wallpaper1;
        new UpdateClickStateCoroutine(context1= this.context, wallpaper1 = this.wallpaper, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // The background is set synchronously and invoke returns Unit, so it never returns the
        // suspended marker.
        CoroutineUtilsKt.setBackground(context1, wallpaper1.bgDrawableName, true);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so setBackground runs only when the coroutine resumed
        // with success.
        ResultKt.throwOnFailure(result);
        // The true flag is passed on every click-state update.
        CoroutineUtilsKt.setBackground(this.context, this.wallpaper.bgDrawableName, true);
        return Unit.INSTANCE;
    }

    public UpdateClickStateCoroutine(Context context, LiveWallpaperBean wallpaper, Continuation<? super UpdateClickStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.wallpaper = wallpaper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Makes a new instance bound to the given continuation. The value argument is not read.
        return (Continuation<Unit>) (Continuation) new UpdateClickStateCoroutine(this.context, this.wallpaper, (Continuation) continuation);
    }
}
