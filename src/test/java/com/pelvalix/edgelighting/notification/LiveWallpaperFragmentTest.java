/*
 * Exercises the live-wallpaper tab as a user would. It taps tiles in the magic and light border
 * lists and unlocks locked wallpapers through the rewarded-ad dialog. It also downloads pro
 * wallpapers from a local HTTP server and applies them through the system picker. Each test adds a
 * fresh fragment to a bare FragmentActivity. Download tests start a server on a free port and
 * publish its address in the pro.wallpaper.host system property; the @After method clears that
 * property and stops the server. Results are read from preferences, the wallpaper file and the
 * next started activity.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.edgelighting.notification.databinding.LayoutWallpaperItemBinding;
import com.pelvalix.edgelighting.notification.service.WallpaperServiceTest;
import com.pelvalix.edgelighting.notification.ui.dialog.DownloadWallpaperDialog;
import com.pelvalix.edgelighting.notification.ui.fragment.LiveWallpaperFragment;
import com.sun.net.httpserver.HttpServer;

import example.assets.ProWallpaperServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperFragmentTest {
    private FragmentActivity activity;
    private LiveWallpaperFragment fragment;
    /**
     * Null unless serve ran, which is why stopServer checks it.
     */
    private HttpServer server;

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new LiveWallpaperFragment();
        // commitNow attaches the fragment at once, and idling the looper lets its lists bind so
        // that item finds view holders.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the tile view at a position in the light border list. A position without a laid-out
     * holder throws here.
     */
    private View item(int position) {
        RecyclerView list = fragment.getBinding().rvLightBordersList;
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theTabListsTheWallpapersAndAnUnlockedOneOpensThePicker() {
        // Six magic and thirty light wallpapers are listed.
        assertEquals(6, fragment.getBinding().rvMagicBordersList.getAdapter().getItemCount());
        assertEquals(30, fragment.getBinding().rvLightBordersList.getAdapter().getItemCount());

        item(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("light_border_wallpaper", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_type", ""));
        // Position 0 maps to iv_wallpaper_5, so list order differs from the numbers in the names.
        // Position 12 below is wallpaper_13, and position 13 is wallpaper_14.
        assertEquals("iv_wallpaper_5", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_detail", ""));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
    }

    @Test
    public void aMagicBorderGoesThroughItsCoroutineToThePicker() throws InterruptedException {
        // The second magic tile applies through a coroutine, so the test polls the preference
        // instead of only idling the looper.
        fragment.getBinding().rvMagicBordersList.findViewHolderForAdapterPosition(1).itemView.performClick();
        ThemeDatabaseTest.await(() -> !"".equals(MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_type", "")));

        assertEquals("magic_border_wallpaper", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_type", ""));
        assertEquals("iv_magic_wallpaper_3", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_detail", ""));
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aLockedWallpaperAsksForTheAdAndStaysLockedWhenNoneLoads() {
        // Tile 12 shows its lock overlay before any unlock.
        assertEquals(View.VISIBLE, LayoutWallpaperItemBinding.bind(item(12)).overlayImage.getVisibility());

        item(12).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment creates the unlock dialog lazily, and the tap shows it; no picker has been
        // started.
        UnlockWallpaperDialog dialog = fragment.getLazyDialog().getUnlockDialog().getValue();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Tapping the dialog's content requests the rewarded ad and starts the wait.
        dialog.getBinding().contentView.performClick();
        // no rewarded ad ever loads: the wait runs out (10 s after the request)
        dialog.lastAdRequestTime -= 11_000L;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertFalse(dialog.isWaitingForAd);
        assertEquals(activity.getString(R.string.ads_failed_to_load_please_check_your_network_and_try_again), ShadowToast.getTextOfLatestToast());
        // The unlock flag for wallpaper_13 stays false, so the tile remains locked.
        assertFalse(MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_13", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEarnedRewardUnlocksTheWallpaperWhichIsDownloadedAppliedAndDrawn() throws Exception {
        // A relative path, so it resolves against the test's working directory.
        serve(new File("../stubs/pro-wallpapers"));
        item(12).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnlockWallpaperDialog dialog = fragment.getLazyDialog().getUnlockDialog().getValue();
        LiveWallpaperBean bean = dialog.wallpaper;

        // The reward callback is called directly: earning the reward and then finishing the ad
        // unlocks the wallpaper and closes the dialog.
        UnlockRewardCallback reward = new UnlockRewardCallback(dialog, bean);
        reward.onUserEarnedReward(new com.google.android.gms.ads.rewarded.RewardItem() { });
        reward.onAdFinished(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Tile 12's lock overlay is now gone.
        assertEquals(View.GONE, LayoutWallpaperItemBinding.bind(item(12)).overlayImage.getVisibility());
        // not downloaded yet: the download dialog fetches it from the host
        downloadByTapping(12);
        // The file now sits at the storage path for wallpaper_13, so tapping the tile again
        // applies it instead of downloading.
        assertTrue(new File(WallpaperStorage.getFilePath("wallpaper_13")).exists());
        item(12).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("iv_wallpaper_13", MethodUtils.getPreference(PrefKeys.INSTANCE, "wallpaper_detail", ""));
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(activity).getNextStartedActivity().getAction());
        // the engine draws the downloaded picture's red circle, not the bundled violet placeholder
        assertTrue(WallpaperServiceTest.near(WallpaperServiceTest.drawApplied().getPixel(45, 80), 0xF2, 0x24, 0x24));
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndAppliesNothing() throws Exception {
        serve(temporaryFolder.getRoot()); // no pictures: the host answers 404
        // Marked unlocked by hand so the tap goes straight to downloading.
        MethodUtils.putPreference(PrefKeys.INSTANCE, "wallpaper_14", true);

        downloadByTapping(13);

        // Nothing is saved for the failed download, the fragment accepts taps again, and no picker
        // is started.
        assertFalse(new File(WallpaperStorage.getFilePath("wallpaper_14")).exists());
        assertTrue(fragment.getClickEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Taps an unlocked, not downloaded wallpaper and waits until its download dialog closes. */
    private void downloadByTapping(int position) throws InterruptedException {
        item(position).performClick();
        // shown at once: on loopback the answer can come before the looper's next turn
        activity.getSupportFragmentManager().executePendingTransactions();
        // The download dialog is added under the host activity's simple class name as its tag.
        Fragment download = activity.getSupportFragmentManager().findFragmentByTag("FragmentActivity");
        assertTrue(download instanceof DownloadWallpaperDialog);
        // Polls until the dialog has removed itself, which it does after the download succeeds or
        // fails.
        ThemeDatabaseTest.await(() -> !download.isAdded());
    }

    private void serve(File folder) throws IOException {
        // Port 0 lets the system pick a free port, and address gives the host string stored in the
        // property.
        server = ProWallpaperServer.start(0, folder);
        System.setProperty("pro.wallpaper.host", ProWallpaperServer.address(server));
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops so that no later test reads the address
        // of a stopped server.
        System.clearProperty("pro.wallpaper.host");
        if (server != null) {
            server.stop(0);
        }
    }
}
