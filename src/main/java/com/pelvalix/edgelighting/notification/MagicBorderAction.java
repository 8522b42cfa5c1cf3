/*
 * Callback that takes a Boolean and ignores its value. If the fragment is still attached to an
 * activity, it sets the bean's background as a border wallpaper. A color string that parses to
 * exactly one color picks the magic border wallpaper; any other count picks the light border one.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

public final class MagicBorderAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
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
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and in that case nothing
        // happens.
        if (activity != null) {
            LiveWallpaperBean liveWallpaperBean = this.bean;
                        BaseApplication instance = BaseApplication.getInstance();
            // No wallpaper is set when the application instance is missing.
            if (instance != null) {
                if (instance.parseColorGroup(liveWallpaperBean.colorString).length == 1) {
                    // Both branches pass the same background name and the same final argument;
                    // only the wallpaper key differs.
                    WallpaperStateHolder.INSTANCE.setWallpaper(activity, "magic_border_wallpaper", liveWallpaperBean.bgDrawableName, 8416);
                } else {
                    WallpaperStateHolder.INSTANCE.setWallpaper(activity, "light_border_wallpaper", liveWallpaperBean.bgDrawableName, 8416);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
