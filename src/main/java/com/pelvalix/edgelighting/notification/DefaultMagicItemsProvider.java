/*
 * Builds the list for WallpaperStateHolder.defaultMagicItems, a new ArrayList of six fixed magic
 * wallpaper entries.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: WallpaperUtils.kt */
public final class DefaultMagicItemsProvider extends Lambda implements Function0 {
    public static final DefaultMagicItemsProvider INSTANCE = new DefaultMagicItemsProvider();

    public DefaultMagicItemsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // This order is the order these entries appear in the combined list, because
        // AllWallpapersProvider places them first. Each entry passes the same trailing arguments.
        // The fourth string differs for each entry, and no two entries share it.
        return CollectionsKt.arrayListOf(new LiveWallpaperBean[]{new LiveWallpaperBean("iv_flame_el", "iv_magic_wallpaper_1", "", "-2", true, null, false, 96), new LiveWallpaperBean("iv_lighting_el", "iv_magic_wallpaper_3", "", "-3", true, null, false, 96), new LiveWallpaperBean("iv_snow_el", "iv_magic_wallpaper_2", "", "-4", true, null, false, 96), new LiveWallpaperBean("iv_starry_el", "iv_magic_wallpaper_5", "", "-6", true, null, false, 96), new LiveWallpaperBean("iv_neon_el", "iv_magic_wallpaper_4", "", "-5", true, null, false, 96), new LiveWallpaperBean("iv_ghost_el", "iv_magic_wallpaper_7", "", "-8", true, null, false, 96)});
    }
}
