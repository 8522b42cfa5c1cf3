/*
 * Drives MethodUtils.showRatingDialog from a plain AppCompatActivity and checks when it runs the
 * callback directly and when it shows RatingStarDialog instead. Each test zeroes the private use
 * counter by reflection and then goes through ask. ask counts callback runs and drains the main
 * looper, so a dialog commit has landed before shown looks it up. The rating flag preference is
 * read and written through MethodUtils with PrefKeys.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.edgelighting.notification.ui.dialog.RatingStarDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** MethodUtils.showRatingDialog's gate and the rating dialog's touch-up. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private AppCompatActivity activity;
    /**
     * Counts how many times the callback passed to showRatingDialog has run within one test.
     */
    private final AtomicInteger calls = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setInt(null, …) shows themeUseCount is static, so its value would carry over between
        // tests; zeroing it makes the first ask in each test the first use.
        java.lang.reflect.Field count = MethodUtils.class.getDeclaredField("themeUseCount");
        count.setAccessible(true);
        count.setInt(null, 0);
    }

    private void ask(int action) {
        // Every call passes true as the first argument; only the action number varies between
        // tests.
        MethodUtils.INSTANCE.showRatingDialog(true, action, activity, () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        });
        // Drains queued main-thread work so a dialog shown by this call is attached before the
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RatingStarDialog shown() {
        // A null result means no dialog is held under this tag.
        return (RatingStarDialog) activity.getSupportFragmentManager().findFragmentByTag("AppCompatActivity");
    }

    /** Action 2 passes straight through the first time and shows the dialog the second time. */
    @Test
    public void secondUseShowsTheDialog() {
        ask(2);
        assertEquals(1, calls.get());
        assertNull(shown());
        ask(2);
        // The second use shows the dialog and holds the callback back, so the count stays at 1.
        assertEquals(1, calls.get());
        assertNotNull(shown());
        // Read with a default of 3, the flag now reads 2 once the dialog has appeared.
        assertEquals(2, (int) MethodUtils.getPreference(PrefKeys.INSTANCE, "rating_show_flag", 3));
    }

    /** Once rated (flag 1) even the "at once" action just runs the callback. */
    @Test
    public void ratedNeverShowsAgain() {
        MethodUtils.putPreference(PrefKeys.INSTANCE, "rating_show_flag", 1);
        ask(5);
        assertEquals(1, calls.get());
        assertNull(shown());
    }

    /** Releasing on five stars marks it rated, opens the store page, closes and runs the callback. */
    @Test
    public void touchUpOnFiveStarsRatesAndOpensStore() {
        ask(5);
        RatingStarDialog dialog = shown();
        // Sets five stars first, then sends a lone ACTION_UP at the bar's right edge (x equal to
        // its width, y = 1), so the release handler sees a full rating.
        dialog.binding.ratingBar.setRating(5f);
        long t = SystemClock.uptimeMillis();
        float x = dialog.binding.ratingBar.getWidth();
        dialog.binding.ratingBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1f, 0));
        // Drains the looper so the dismissal and the callback that follow the release have run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, (int) MethodUtils.getPreference(PrefKeys.INSTANCE, "rating_show_flag", 3));
        assertEquals(1, calls.get());
        assertFalse(dialog.isAdded());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id=" + activity.getPackageName()));
    }
}
