/*
 * Builds the combined wallpaper list for WallpaperStateHolder.allWallpapers. It puts the default
 * magic items first and the regular wallpaper list after them, all in one new ArrayList.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SpreadBuilder;

import java.util.ArrayList;

/* compiled from: WallpaperUtils.kt */
public final class AllWallpapersProvider extends Lambda implements Function0 {

    public static final AllWallpapersProvider INSTANCE = new AllWallpapersProvider();

    public AllWallpapersProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The builder holds two spread sources, so size() after both adds is the total element
        // count.
        SpreadBuilder builder = new SpreadBuilder(2);
        WallpaperStateHolder state = WallpaperStateHolder.INSTANCE;
        // Reading defaultMagicItems and then getWallpapers forces both lazy lists to build if they
        // have not been built yet.
        builder.addSpread(((ArrayList)WallpaperStateHolder.defaultMagicItems.getValue()).toArray(new LiveWallpaperBean[0]));
        builder.addSpread(state.getWallpapers().toArray(new LiveWallpaperBean[0]));
        LiveWallpaperBean[] beans = new LiveWallpaperBean[builder.size()];
        return CollectionsKt.arrayListOf(builder.toArray(beans));
    }
}
