/*
 * Exercises the theme editor against a test database holding two colour groups: a type-2 row
 * registered as the temporary theme, and a type-0 row named mine. open starts CustomActivity on
 * one row and waits until NewCustomFragment has loaded it. A test then changes something and
 * leaves through the save button or back, answering SaveOrDeleteThemeDialog. Results are read from
 * the database, from EdgeLightingManager.Configs and from the last RefreshData on EventBus. Saves
 * land later, so the tests wait with await instead of asserting at once.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import static com.pelvalix.edgelighting.notification.ThemeDatabaseTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.pelvalix.edgelighting.notification.ColorGroup;
import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.RefreshData;
import com.pelvalix.edgelighting.notification.ThemeDatabaseTest;
import com.pelvalix.edgelighting.notification.databinding.LayoutNotchSettingsBinding;
import com.pelvalix.edgelighting.notification.view.MusicProgressBar;
import com.pelvalix.edgelighting.notification.ui.dialog.SaveOrDeleteThemeDialog;
import com.pelvalix.edgelighting.notification.ui.fragment.NewCustomFragment;
import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragmentTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {
    private EdgeLightingDataBase db;
    private long temporary;
    private long mine;
    private RefreshData refresh;

    /**
     * EventBus calls this while the object is registered in setUp. refresh keeps only the latest
     * RefreshData, so the tests can check what the editor announced after saving.
     */
    @Subscribe
    public void onRefresh(RefreshData data) {
        refresh = data;
    }

    private static ColorGroup group(int type, String colors) {
        // Every row is named mine with the same drawing parameters; only the type and the colour
        // list differ between the two rows setUp inserts.
        return new ColorGroup(0L, "mine", type, colors, 0, 0, "default_1", "DefaultParams_DefaultParams", false, 5f, 8f, 20f, 20f);
    }

    @Before
    public void setUp() throws InterruptedException {
        db = ThemeDatabaseTest.useTestDatabase(RuntimeEnvironment.getApplication());
        // The ids returned by the inserts are kept so tests can open each row and re-read it
        // later. temporary is also stored as TemporaryColorGroupId; the adding test opens that
        // row.
        temporary = db.getColorGroupDao().insertColorGroup(group(2, "-1|-256"));
        mine = db.getColorGroupDao().insertColorGroup(group(0, "-65536|-16776961"));
        EdgeLightingManager.Configs.putConfig("TemporaryColorGroupId", temporary);
        // the rating dialog stays out of the way: the save goes on at once
        MethodUtils.putPreference(PrefKeys.INSTANCE, "rating_show_flag", 0);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering and closing the database after each test keeps the next test from seeing
        // this one's subscriber and data.
        EventBus.getDefault().unregister(this);
        db.close();
    }

    private ActivityController<CustomActivity> open(long id, int position) throws InterruptedException {
        // The id picks the row to edit. The position comes back in RefreshData after an edit, as
        // the editing test checks with position 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomActivity.class)
                .putExtra("customize_color_group_id", id).putExtra("customize_color_group_position", position);
        ActivityController<CustomActivity> controller = Robolectric.buildActivity(CustomActivity.class, intent).setup();
        // The fragment's selected data is not ready straight after setup, so open waits for it;
        // tests may use the binding once this returns.
        await(() -> fragment(controller.get()).getSelectedData() != null);
        return controller;
    }

    private static NewCustomFragment fragment(CustomActivity activity) {
        return (NewCustomFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static SaveOrDeleteThemeDialog dialog(CustomActivity activity) throws InterruptedException {
        // The dialog appears as a fragment only after the click has been processed, so this waits
        // for it and then returns the first SaveOrDeleteThemeDialog among the activity's
        // fragments.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SaveOrDeleteThemeDialog));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaveOrDeleteThemeDialog) return (SaveOrDeleteThemeDialog) f;
        }
        return null;
    }

    @Test
    public void addingSavesANewMyThemeAndSelectsIt() throws InterruptedException {
        // The suggested name is the counter from getCustomThemeId plus one. With a counter of 4
        // the field reads My theme 5, and after saving the counter itself is 5.
        int themeId = EdgeLightingManager.Configs.getCustomThemeId();
        CustomActivity activity = open(temporary, 0).get();
        assertEquals("My theme " + (themeId + 1), fragment(activity).getBinding().editText.getText().toString());

        fragment(activity).getBinding().titleLayout.tvTitleSave.performClick();
        dialog(activity).binding.saveOrDeleteView.performClick();

        // Saving a new theme adds a third row to the two from setUp. Among type-0 rows, the one
        // that isn't mine is the new one; it also becomes the border colour group, and RefreshData
        // type 1 carries its id.
        await(() -> db.getColorGroupDao().getAllColorGroups().size() == 3);
        await(activity::isFinishing);
        ColorGroup saved = db.getColorGroupDao().getType0ColorGroups().stream().filter(g -> g.id != mine).findFirst().get();
        assertEquals("My theme " + (themeId + 1), saved.themeName);
        assertEquals(themeId + 1, EdgeLightingManager.Configs.getCustomThemeId());
        assertEquals(saved.id, EdgeLightingManager.Configs.getBorderColorGroupId());
        assertEquals(1, refresh.type);
        assertEquals(saved.id, refresh.data);
    }

    @Test
    public void backAndDiscardLeavesTheThemesAsTheyWere() throws InterruptedException {
        CustomActivity activity = open(mine, 1).get();
        // The click changes the run direction only in the editor. After discarding, the stored
        // sportMode is 1 and there are still just the two rows from setUp.
        fragment(activity).getBinding().clockWise.viewTopBg.performClick();

        activity.onBackPressed();
        dialog(activity).binding.noSaveOrDeleteView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(1, db.getColorGroupDao().select(mine).sportMode);
        assertEquals(2, db.getColorGroupDao().getAllColorGroups().size());
    }

    @Test
    public void nameTypedOnAtTheEndAsksToSaveOnBack() throws InterruptedException {
        CustomActivity activity = open(mine, 1).get();
        // Appending " 2" to the loaded name mine gives mine 2; this edit alone makes back offer to
        // save.
        fragment(activity).getBinding().editText.append(" 2");

        activity.onBackPressed();
        dialog(activity).binding.saveOrDeleteView.performClick();

        await(() -> "mine 2".equals(db.getColorGroupDao().select(mine).themeName));
    }

    @Test
    public void editingSavesIntoTheThemesOwnRow() throws InterruptedException {
        CustomActivity activity = open(mine, 1).get();
        assertEquals("mine", fragment(activity).getBinding().editText.getText().toString());
        // a touch on each quarter of the run-direction row picks the button drawn there
        View row = fragment(activity).getBinding().clockWise.getRoot();
        // Each pair is {quarter touched, sportMode expected}, and the touch lands at the middle of
        // that quarter, (q + 0.5) / 4 of the row. For example, quarter 0 is at 0.125 and quarter 3
        // at 0.875. The last pair leaves sportMode 4, which the save must then write.
        int[][] quarterToMode = {{3, 3}, {1, 2}, {0, 1}, {2, 4}};
        for (int[] pair : quarterToMode) {
            NewEdgeLightingFragmentTest.touch(row, (pair[0] + 0.5f) / 4);
            assertEquals(pair[1], fragment(activity).getSelectedData().sportMode);
        }

        fragment(activity).getBinding().titleLayout.tvTitleSave.performClick();
        dialog(activity).binding.saveOrDeleteView.performClick();

        // Editing writes into the opened row: sportMode 4 appears there and the row count stays 2.
        // RefreshData has type 6 with the position and id that were given to open.
        await(() -> db.getColorGroupDao().select(mine).sportMode == 4);
        await(activity::isFinishing);
        assertEquals(2, db.getColorGroupDao().getAllColorGroups().size());
        assertEquals(6, refresh.type);
        assertEquals(1, refresh.position);
        assertEquals(mine, refresh.data);
    }

    /** Drags the bar's thumb to the far right end and returns the progress it lands on. */
    private static int dragToEnd(MusicProgressBar bar) {
        // All three events share one timestamp. The press starts on the thumb's centre, and the
        // move and release go to x equal to the bar's width, its far right edge.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.thumb.getBounds().exactCenterX(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
        return bar.progress;
    }

    /** The editor's controls are laid out, and the cut-out bars reach their max (200dp, 100dp). */
    @Test
    @Config(qualifiers = "w400dp-h800dp-xhdpi")
    public void colourListShowsAndTheCutOutBarsReachTheirMax() throws InterruptedException {
        // At xhdpi one dp is two pixels, so the asserted progress values 400 and 200 are the 200dp
        // and 100dp maxima.
        CustomActivity activity = open(mine, 1).get();
        assertTrue(fragment(activity).getBinding().recyclerView.getChildCount() > 0);
        LayoutNotchSettingsBinding notch = fragment(activity).getBinding().notchSettings;

        // Each type icon is clicked and the looper idled before dragging, so the bar for that
        // cut-out type is shown. The hole bar is dragged only after the capsule shape is chosen.
        notch.ivTypeNotch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, dragToEnd(notch.screenSettings.seekBarFirst));

        notch.ivTypeHole.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        notch.screenSettingsHole.ivTypeCapsule.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, dragToEnd(notch.screenSettingsHole.seekBarHoleSettingFirst));
    }

    private static Bitmap draw(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a width
        // or height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How near the drawn border comes to the colour (0 = that very colour is drawn). */
    private static int nearest(Bitmap drawn, int color) {
        // Returns the smallest sum of absolute red, green and blue differences over fully opaque
        // pixels. For example, a pixel (250, 0, 5) scored against pure red gives 5 + 0 + 5 = 10.
        // With no opaque pixel, the result stays Integer.MAX_VALUE.
        int best = Integer.MAX_VALUE;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                int p = drawn.getPixel(x, y);
                if (Color.alpha(p) == 255) {
                    best = Math.min(best, Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)));
                }
            }
        }
        return best;
    }

    /** The stroke's width across the middle of the left side. */
    private static int strokeWidth(Bitmap drawn) {
        // Counts pixels from the left edge along the middle row while alpha is at least 128, i.e.
        // at least half opaque. Some pixel in that row must fall below 128, or getPixel runs past
        // the right edge.
        int x = 0;
        while (Color.alpha(drawn.getPixel(x, drawn.getHeight() / 2)) >= 128) x++;
        return x;
    }

    /**
     * Native graphics lets draw put real pixels into the bitmap. The loop checks the preview once
     * after opening and again after a pause and resume, so a theme lost on resume fails the second
     * round.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewDrawsTheOpenedThemeAlsoAfterPauseAndResume() throws InterruptedException {
        ActivityController<CustomActivity> controller = open(mine, 1);
        MarqueeCircleWithShapeView preview = fragment(controller.get()).getBinding().shapeView;
        for (int round = 0; round < 2; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap drawn = draw(preview);
            // mine: red and blue, 8 px wide
            assertEquals(0, nearest(drawn, Color.RED));
            assertEquals(0, nearest(drawn, Color.BLUE));
            assertEquals(8, strokeWidth(drawn));
            controller.pause().resume();
        }
    }
}
