package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.pelvalix.edgelighting.notification.ui.dialog.SaveOrDeleteThemeDialog;
import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MyThemeFragmentTest {
    private EdgeLightingDataBase db;
    private FragmentActivity activity;
    private MyThemeFragment fragment;
    private long first;
    private long second;

    private static ColorGroup theme(String colors) {
        return new ColorGroup(0L, "mine", 0, colors, 0, 0, "default_1", "DefaultParams_DefaultParams", false, 5f, 8f, 20f, 20f);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        ThemeDatabaseTest.await(done);
    }

    @Before
    public void setUp() throws InterruptedException {
        // the app's own start sets the DAO too: let it finish before pointing the repository at ours
        await(() -> ColorRepository.colorDao != null);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EdgeLightingDataBase.class).allowMainThreadQueries().build();
        ColorRepository.colorDao = db.getColorGroupDao();
        first = db.getColorGroupDao().insertColorGroup(theme("-1|-256"));
        second = db.getColorGroupDao().insertColorGroup(theme("-65536|-16776961|-256"));
        db.getColorGroupDao().insertColorGroup(new ColorGroup(0L, "preset", 1, "-1|-2", 0, 0, "default_1", "DefaultParams_DefaultParams", false, 5f, 8f, 20f, 20f));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MyThemeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.getAdapter().getItemCount() == 3);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void listShowsSavedThemesNewestFirstAndTapAppliesOne() {
        // the "add" tile, then the type-0 rows newest first; the preset (type 1) is not listed
        assertEquals(-1L, ((ColorGroup) fragment.getAdapter().getItem(0)).id);
        assertEquals(second, ((ColorGroup) fragment.getAdapter().getItem(1)).id);
        assertEquals(first, ((ColorGroup) fragment.getAdapter().getItem(2)).id);

        fragment.getAdapter().itemClickListener.invoke(2, fragment.getAdapter().getItem(2));
        assertEquals(first, EdgeLightingManager.Configs.getBorderColorGroupId());
        assertEquals(first, fragment.getAdapter().getSelectedTheme().id);
    }

    @Test
    public void addTileOpensTheEditorOnTheTemporaryTheme() {
        fragment.getAdapter().itemClickListener.invoke(0, fragment.getAdapter().getItem(0));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.pelvalix.edgelighting.notification.ui.activity.CustomActivity", started.getComponent().getClassName());
        assertEquals(EdgeLightingManager.Configs.getTemporaryColorGroupId(), started.getLongExtra("customize_color_group_id", 0L));
    }

    @Test
    public void deletingTheCurrentThemeThroughTheDialogRemovesItsRow() throws InterruptedException {
        EdgeLightingManager.Configs.setBorderColorGroupId(second);
        ColorGroup item = (ColorGroup) fragment.getAdapter().getItem(1);
        fragment.getAdapter().getClickListener().invoke(fragment.getView(), 1, item);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.mTvDeleteTheme).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SaveOrDeleteThemeDialog dialog = (SaveOrDeleteThemeDialog) activity.getSupportFragmentManager().findFragmentByTag("FragmentActivity");
        dialog.binding.saveOrDeleteView.performClick();

        await(() -> fragment.getAdapter().getItemCount() == 2);
        assertNull(db.getColorGroupDao().select(second));
        // no custom theme is left, so the defaults (id 0) become current
        assertEquals(0L, EdgeLightingManager.Configs.getBorderColorGroupId());
    }
}
