package com.pelvalix.edgelighting.notification;

import android.content.Context;

/* compiled from: WallpaperUtils.kt */
@CoroutineMetadata(c = "com.pelvalix.edgelighting.notification.utils.WallpaperUtils$updateWallpaperClickState$2", f = "WallpaperUtils.kt", l = {}, m = "invokeSuspend")
public final class UpdateClickStateCoroutine extends SuspendLambda implements Function22 {
    // Single-step coroutine with no suspension points; it applies the bean's background drawable
    // name with the flag set true.
    public final Context context;
    public final LiveWallpaperBean wallpaper;

    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) o;
        Continuation2  continuation = (Continuation2) o1;
        Context context1;
        LiveWallpaperBean wallpaper1;
        new UpdateClickStateCoroutine(context1= this.context, wallpaper1 = this.wallpaper, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtilsKt.throwOnFailure(unit);
        CoroutineUtilsKt.setBackground(context1, wallpaper1.bgDrawableName, true);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before the background changes.
        CoroutineUtilsKt.throwOnFailure(result);
        CoroutineUtilsKt.setBackground(this.context, this.wallpaper.bgDrawableName, true);
        return Unit.INSTANCE;
    }

    public UpdateClickStateCoroutine(Context context, LiveWallpaperBean wallpaper, Continuation2<? super UpdateClickStateCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.context = context;
        this.wallpaper = wallpaper;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new UpdateClickStateCoroutine(this.context, this.wallpaper, (Continuation2) continuation);
    }
}
