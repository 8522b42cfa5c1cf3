/*
 * Wallpaper service that builds a new WallpaperEngine per request, leaving WallpaperStateHolder's
 * flag untouched.
 */
package com.pelvalix.edgelighting.notification.service;

import android.service.wallpaper.WallpaperService;

import com.pelvalix.edgelighting.notification.BaseWallpaperService;

public final class MySecondWallpaperService extends BaseWallpaperService {
    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine();
    }
}
