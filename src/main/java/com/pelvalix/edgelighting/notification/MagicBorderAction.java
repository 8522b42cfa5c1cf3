package com.pelvalix.edgelighting.notification;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

public final class MagicBorderAction extends Lambda implements Function1<Boolean, Unit> {
    public final NewEdgeLightingFragment fragment;
    public final LiveWallpaperBean bean;

    public MagicBorderAction(NewEdgeLightingFragment newEdgeLightingFragment, LiveWallpaperBean liveWallpaperBean) {
        super(1);
        this.fragment = newEdgeLightingFragment;
        this.bean = liveWallpaperBean;
    }

    @Override
    public Unit invoke(Boolean bool) {
        bool.booleanValue();
        // The flag is ignored. Nothing happens if the fragment has no activity or no application
        // instance exists.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            LiveWallpaperBean liveWallpaperBean = this.bean;
            BaseApplication application = BaseApplication.application;
            BaseApplication instance = BaseApplication.instance;
            if (instance != null) {
                // One color selects the magic border wallpaper and several select the light border
                // one; both pass the same background and final argument.
                if (instance.parseColorGroup(liveWallpaperBean.colorString).length == 1) {
                    WallpaperUtils.INSTANCE.setWallpaper(activity, "magic_border_wallpaper", liveWallpaperBean.bgDrawableName, 8416);
                } else {
                    WallpaperUtils.INSTANCE.setWallpaper(activity, "light_border_wallpaper", liveWallpaperBean.bgDrawableName, 8416);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
