package com.pelvalix.edgelighting.notification;

import java.util.ArrayList;

/* compiled from: WallpaperUtils.kt */
public final class AllWallpapersProvider extends Lambda implements Function0 {

    public static final AllWallpapersProvider INSTANCE = new AllWallpapersProvider();

    public AllWallpapersProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        ArrayBuilder builder = new ArrayBuilder(2);
        WallpaperStateHolder state = WallpaperStateHolder.INSTANCE;
        // Default magic items come first, then the plain wallpapers, so positions in the combined
        // list shift if either list changes size.
        builder.addAll(((ArrayList)WallpaperStateHolder.defaultMagicItems.getValue()).toArray(new LiveWallpaperBean[0]));
        builder.addAll(state.getWallpapers().toArray(new LiveWallpaperBean[0]));
        LiveWallpaperBean[] beans = new LiveWallpaperBean[builder.items.size()];
        return ArrayUtils.listOf(builder.items.toArray(beans));
    }
}
