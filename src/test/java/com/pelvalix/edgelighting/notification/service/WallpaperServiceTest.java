/*
 * Renders the live-wallpaper engine of MyFirstWallpaperService into a bitmap and checks its pixels
 * for each kind of saved background. A test chooses a wallpaper by writing the wallpaper_type and
 * wallpaper_detail preferences, or by confirming a photo on PicturePickActivity. drawApplied then
 * runs the engine through surface creation, resize and visibility against a fake SurfaceHolder
 * whose canvas paints the bitmap. Pixels are read back and compared with near, which allows small
 * colour differences. Native graphics mode is needed so the canvas really rasterises into the
 * bitmap.
 */
package com.pelvalix.edgelighting.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.WallpaperStateHolder;
import com.pelvalix.edgelighting.notification.WallpaperStorage;
import com.pelvalix.edgelighting.notification.ui.activity.PicturePickActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperServiceTest {

    /** A surface whose canvas draws into a bitmap. */
    static SurfaceHolder holderOn(Bitmap target) {
        // Every lockCanvas returns a fresh Canvas on the same bitmap, and unlockCanvasAndPost does
        // nothing, so each drawn frame stays in the target. getSurfaceFrame reports the bitmap's
        // size, and getSurface is null.
        return new SurfaceHolder() {
            @Override public void addCallback(Callback callback) { }
            @Override public void removeCallback(Callback callback) { }
            @Override public boolean isCreating() { return false; }
            @Override public void setType(int type) { }
            @Override public void setFixedSize(int width, int height) { }
            @Override public void setSizeFromLayout() { }
            @Override public void setFormat(int format) { }
            @Override public void setKeepScreenOn(boolean screenOn) { }
            @Override public Canvas lockCanvas() { return new Canvas(target); }
            @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
            @Override public void unlockCanvasAndPost(Canvas canvas) { }
            @Override public Rect getSurfaceFrame() { return new Rect(0, 0, target.getWidth(), target.getHeight()); }
            @Override public Surface getSurface() { return null; }
        };
    }

    private static Bitmap drawSaved(String type, String detail) throws InterruptedException {
        // The static currentWallpaper is cleared before the two preferences are written, so state
        // left by an earlier draw in the same process is not carried into this one.
        WallpaperStateHolder.currentWallpaper = null;
        MethodUtils.putPreference(PrefKeys.INSTANCE, "wallpaper_type", type);
        MethodUtils.putPreference(PrefKeys.INSTANCE, "wallpaper_detail", detail);
        return drawApplied();
    }

    /** Starts the first wallpaper service's engine on a 90x160 surface and lets it draw a frame. */
    public static Bitmap drawApplied() throws InterruptedException {
        // The calls follow the engine's lifecycle order: surface created, surface sized to 90x160
        // to match the bitmap, then made visible so it starts drawing.
        WallpaperService.Engine engine = Robolectric.setupService(MyFirstWallpaperService.class).onCreateEngine();
        Bitmap target = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        SurfaceHolder holder = holderOn(target);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, 0, 90, 160);
        engine.onVisibilityChanged(true);
        // A new ARGB_8888 bitmap is all zero, so a zero centre pixel means nothing has been drawn
        // yet. The loop idles the main looper and sleeps 30 ms up to 100 times, about three
        // seconds, and returns the bitmap even if it stays empty.
        for (int i = 0; i < 100 && target.getPixel(45, 80) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // Hiding the engine again once the frame is in stops any further drawing into the returned
        // bitmap.
        engine.onVisibilityChanged(false);
        return target;
    }

    public static boolean near(int pixel, int r, int g, int b) {
        // Each channel may differ by at most 7, and alpha is not compared. For example, a pixel
        // with red 50 checked against 0x2D (45) differs by 5 and passes.
        return Math.abs(Color.red(pixel) - r) < 8 && Math.abs(Color.green(pixel) - g) < 8 && Math.abs(Color.blue(pixel) - b) < 8;
    }

    @Test
    public void engineDrawsTheSavedLightBorderWallpaper() throws InterruptedException {
        // placeholder iv_wallpaper_1 is #2D70E5
        assertTrue(near(drawSaved("light_border_wallpaper", "iv_wallpaper_1").getPixel(45, 80), 0x2D, 0x70, 0xE5));
    }

    @Test
    public void unreadableDownloadOfAProWallpaperDrawsNothingAndStopsNoEngine() throws Exception {
        // Text bytes are written where the downloaded picture for iv_wallpaper_15 is kept, so
        // decoding that file has to fail.
        File saved = new File(WallpaperStorage.getWallpaperPath("iv_wallpaper_15"));
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "not a picture".getBytes());
        // on a phone an exception that reaches the main thread ends the app
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // The handler records any exception that reaches this thread's uncaught handler. The
        // finally block puts the earlier handler back even when the assert fails.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            // A zero centre pixel means the engine drew nothing; here drawApplied's loop runs all
            // hundred rounds, since the pixel never changes.
            assertEquals(0, drawSaved("light_border_wallpaper", "iv_wallpaper_15").getPixel(45, 80));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertNull(crash.get());
    }

    @Test
    public void engineDrawsTheChosenColourBackground() throws InterruptedException {
        // red to blue, diagonally: red at the top-left corner, blue at the bottom-right
        Bitmap frame = drawSaved("background_color_array", Color.RED + "|" + Color.BLUE);
        // Points (1,1) and (88,158) lie just inside the top-left and bottom-right corners of the
        // 90x160 frame, where the two ends of the gradient are checked.
        assertTrue(near(frame.getPixel(1, 1), 0xFF, 0, 0));
        assertTrue(near(frame.getPixel(88, 158), 0, 0, 0xFF));
    }

    @Test
    public void engineDrawsThePhotoChosenAsBackground() throws Exception {
        // a green picture, confirmed on the picture screen
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "green.png");
        // The picture has the same 90x160 size as the wallpaper surface. Its PNG goes to the app's
        // cache dir, and that file's URI is handed to the activity as picture_uri.
        Bitmap green = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PicturePickActivity screen = Robolectric.buildActivity(PicturePickActivity.class,
                new Intent().putExtra("picture_uri", Uri.fromFile(picture).toString())).setup().get();
        screen.findViewById(R.id.tv_confirm).performClick();
        // Confirming does not save at once, so the loop idles and waits, up to 100 rounds of 30
        // ms, until wallpaper_type reads background_photo before drawing.
        for (int i = 0; i < 100 && !"background_photo".equals(MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_type", "")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }

        // drawApplied is called directly instead of drawSaved, so the engine draws what the
        // picture screen saved rather than preferences set here.
        assertTrue(near(drawApplied().getPixel(45, 80), 0, 0xFF, 0));
    }
}
