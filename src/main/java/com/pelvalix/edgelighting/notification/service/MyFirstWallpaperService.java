/*
 * Live wallpaper service that hands each engine request a new WallpaperEngine. It also records in
 * WallpaperStateHolder's static liveWallpaperCheck flag whether the service is currently alive.
 */
package com.pelvalix.edgelighting.notification.service;

import android.service.wallpaper.WallpaperService;

import com.pelvalix.edgelighting.notification.BaseWallpaperService;
import com.pelvalix.edgelighting.notification.WallpaperStateHolder;

/**
 * WallpaperStateHolder.liveWallpaperCheck is true while this service exists and goes back to false when
 * it is destroyed.
 */
public final class MyFirstWallpaperService extends BaseWallpaperService {

    @Override public void onCreate() {
        super.onCreate();
        WallpaperStateHolder holder = WallpaperStateHolder.INSTANCE;
        WallpaperStateHolder.liveWallpaperCheck = true;
    }
    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WallpaperStateHolder holder = WallpaperStateHolder.INSTANCE;
        WallpaperStateHolder.liveWallpaperCheck = false;
    }
}
