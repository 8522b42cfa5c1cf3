/*
 * Callback that receives an item position and tells the fragment's light-borders adapter that the
 * item at that position changed, so only that row is rebound.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.fragment.LiveWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperItemChangedAction extends Lambda implements Function1 {
    public final LiveWallpaperFragment this$0;

    public WallpaperItemChangedAction(LiveWallpaperFragment liveWallpaperFragment) {
        super(1);
        this.this$0 = liveWallpaperFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a Number; intValue truncates long or fractional values.
        this.this$0.getLightBordersAdapter().notifyItemChanged(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
