/*
 * Drives the main screen's my themes tab through its tiles, against a test database seeded with
 * two type-0 themes and one type-1 preset. Tiles are found by adapter position in the tab's
 * RecyclerView, whose first item is the add tile. A tap applies a theme or starts CustomActivity
 * for a result with the group id and position as extras. Alternatively, it opens a popup whose
 * delete entry leads to a confirmation dialog. Results are read from Configs, the adapter and the
 * database.
 */
package com.pelvalix.edgelighting.notification;

import static com.pelvalix.edgelighting.notification.ThemeDatabaseTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.pelvalix.edgelighting.notification.databinding.LayoutMyThemeItemBinding;
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder;
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;
import com.pelvalix.edgelighting.notification.ui.dialog.SaveOrDeleteThemeDialog;
import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen's "my themes" tab, used through its tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MyThemeFragmentTest {
    private EdgeLightingDataBase db;
    private MainActivity activity;
    private MyThemeFragment fragment;
    /**
     * Row ids from setUp. first is the older theme and second the newer, so second is listed
     * before first.
     */
    private long first;
    private long second;

    /**
     * Builds a type-0 group named mine with id 0. The insert returns the real id.
     */
    private static ColorGroup theme(String colors) {
        return new ColorGroup(0L, "mine", 0, colors, 0, 0, "default_1", "DefaultParams_DefaultParams", false, 5f, 8f, 20f, 20f);
    }

    @Before
    public void setUp() throws InterruptedException {
        // Swaps in a fresh test database before the activity starts, so the tab loads these rows.
        db = ThemeDatabaseTest.useTestDatabase(RuntimeEnvironment.getApplication());
        first = db.getColorGroupDao().insertColorGroup(theme("-1|-256"));
        second = db.getColorGroupDao().insertColorGroup(theme("-65536|-16776961|-256"));
        db.getColorGroupDao().insertColorGroup(new ColorGroup(0L, "preset", 1, "-1|-2", 0, 0, "default_1", "DefaultParams_DefaultParams", false, 5f, 8f, 20f, 20f));
        // the rating dialog stays out of the way: a tap applies at once
        MethodUtils.putPreference(PrefKeys.INSTANCE, "rating_show_flag", 0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 is my themes, and idling the looper commits its fragment.
        activity.binding.tabLayout.getTabAt(3).getCustomView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (MyThemeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyThemeFragment).findFirst().get();
        // Waits for three adapter items and three child views: the add tile plus the two type-0
        // themes, with the preset left out.
        await(() -> fragment.getAdapter().getItemCount() == 3 && tiles().getChildCount() == 3);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private RecyclerView tiles() {
        return fragment.getBinding().mRvMyTheme;
    }

    private View tile(int position) {
        return tiles().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the tile's settings icon, whose tap opens the popup with the edit and delete
     * entries.
     */
    private View settings(int position) {
        BaseListViewHolder holder = (BaseListViewHolder) tiles().findViewHolderForAdapterPosition(position);
        return ((LayoutMyThemeItemBinding) holder.binding).settingImage;
    }

    /**
     * The editor is started for a result, and this fails the test if anything other than
     * CustomActivity was started.
     */
    private Intent startedEditor() {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.pelvalix.edgelighting.notification.ui.activity.CustomActivity", started.getComponent().getClassName());
        return started;
    }

    @Test
    public void tabListsSavedThemesNewestFirstAndATapAppliesOne() {
        // the "add" tile, then the type-0 rows newest first; the preset (type 1) is not listed
        assertEquals(-1L, ((ColorGroup) fragment.getAdapter().getItem(0)).id);
        assertEquals(second, ((ColorGroup) fragment.getAdapter().getItem(1)).id);
        assertEquals(first, ((ColorGroup) fragment.getAdapter().getItem(2)).id);
        assertTrue(tile(2).isShown());
        assertTrue(tile(2).getHeight() > 0);

        // A tap applies at once, setting both the border colour group id and the adapter's
        // selected theme.
        tile(2).performClick();
        assertEquals(first, EdgeLightingManager.Configs.getBorderColorGroupId());
        assertEquals(first, fragment.getAdapter().getSelectedTheme().id);
    }

    @Test
    public void addTileAndEditOpenTheEditor() {
        tile(0).performClick();
        // The add tile opens the editor on the temporary colour group id.
        assertEquals(EdgeLightingManager.Configs.getTemporaryColorGroupId(), startedEditor().getLongExtra("customize_color_group_id", 0L));

        // Tile 1 holds second, and the popup it opens is read back through the application shadow.
        settings(1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.mTvEditTheme).performClick();
        Intent edit = startedEditor();
        assertEquals(second, edit.getLongExtra("customize_color_group_id", 0L));
        // The position extra is the tile's adapter position, 1.
        assertEquals(1, edit.getIntExtra("customize_color_group_position", -1));
    }

    @Test
    public void deletingTheCurrentThemeThroughTheDialogRemovesItsTile() throws InterruptedException {
        // Making second current means deleting it must also reset the current theme.
        EdgeLightingManager.Configs.setBorderColorGroupId(second);
        settings(1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.mTvDeleteTheme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveOrDeleteThemeDialog dialog = (SaveOrDeleteThemeDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SaveOrDeleteThemeDialog).findFirst().get();
        // Confirms the deletion in the dialog.
        dialog.binding.saveOrDeleteView.performClick();

        // Waits for both the adapter and the list to drop to two items: the add tile and first.
        await(() -> fragment.getAdapter().getItemCount() == 2 && tiles().getChildCount() == 2);
        // The row is gone from the database as well as from the list.
        assertNull(db.getColorGroupDao().select(second));
        // no custom theme is left, so the defaults (id 0) become current
        assertEquals(0L, EdgeLightingManager.Configs.getBorderColorGroupId());
    }
}
