/*
 * Builds the list for WallpaperStateHolder.magicItems, a new ArrayList of the same six entries as
 * DefaultMagicItemsProvider in a different order.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: WallpaperUtils.kt */
public final class MagicItemsProvider extends Lambda implements Function0 {
    public static final MagicItemsProvider INSTANCE = new MagicItemsProvider();

    public MagicItemsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The iv_ghost_el entry comes first here and iv_starry_el comes last. Each entry has the
        // same constructor arguments as its counterpart in the default list, so only the positions
        // differ.
        return CollectionsKt.arrayListOf(new LiveWallpaperBean[]{new LiveWallpaperBean("iv_ghost_el", "iv_magic_wallpaper_7", "", "-8", true, null, false, 96), new LiveWallpaperBean("iv_flame_el", "iv_magic_wallpaper_1", "", "-2", true, null, false, 96), new LiveWallpaperBean("iv_snow_el", "iv_magic_wallpaper_2", "", "-4", true, null, false, 96), new LiveWallpaperBean("iv_lighting_el", "iv_magic_wallpaper_3", "", "-3", true, null, false, 96), new LiveWallpaperBean("iv_neon_el", "iv_magic_wallpaper_4", "", "-5", true, null, false, 96), new LiveWallpaperBean("iv_starry_el", "iv_magic_wallpaper_5", "", "-6", true, null, false, 96)});
    }

}
