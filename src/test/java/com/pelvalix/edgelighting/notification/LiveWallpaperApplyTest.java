/*
 * Checks WallpaperStateHolder.setWallpaper. It saves the wallpaper type and detail to preferences
 * and starts the system live-wallpaper picker for one of two wallpaper services. Which service is
 * offered depends on which one is already running, so choosing again while the first runs offers
 * the second.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.edgelighting.notification.service.MyFirstWallpaperService;
import com.pelvalix.edgelighting.notification.service.MySecondWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperApplyTest {

    @Test
    public void applyingABorderWallpaperSavesItAndOpensThePicker() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This static flag on the holder is set false before the call so that an earlier value
        // does not decide this run.
        WallpaperStateHolder.liveWallpaperCheck = false;

        // The type and detail strings are the ones read back from preferences below. The last
        // argument is passed as given.
        WallpaperStateHolder.INSTANCE.setWallpaper(activity, "light_border_wallpaper", "iv_wallpaper_3", 7954);

        assertEquals("light_border_wallpaper", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_type", ""));
        assertEquals("iv_wallpaper_3", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_detail", ""));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // CHANGE_LIVE_WALLPAPER with a component in the LIVE_WALLPAPER_COMPONENT extra opens the
        // system picker preset to that service.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        ComponentName service = picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(MyFirstWallpaperService.class.getName(), service.getClassName());
    }

    @Test
    public void whileTheFirstServiceRunsThePickerIsAskedForTheSecond() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Creating the first service makes it the running one, which steers setWallpaper to offer
        // the second.
        Robolectric.setupService(MyFirstWallpaperService.class);

        WallpaperStateHolder.INSTANCE.setWallpaper(activity, "magic_border_wallpaper", "iv_magic_wallpaper_2", 7954);

        ComponentName service = shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(MySecondWallpaperService.class.getName(), service.getClassName());
    }
}
