/*
 * Checks the follow-up work after the theme database upgrade from version 1 to 2.
 * MigrationResultConsumer hands the migrated ColorGroups to ColorGroupUpdater, which sets each
 * one's theme position, theme name and shape style from its type and name and saves it. The first
 * test feeds groups straight to the consumer. The second writes a version 1 file, opens it so the
 * upgrade runs, and lets SplashActivity carry out the follow-up before MainActivity shows the
 * result on its my themes tab. Both tests keep the opened database in a field so that tearDown can
 * close it.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.pelvalix.edgelighting.notification.base.BaseListViewHolder;
import com.pelvalix.edgelighting.notification.databinding.LayoutMyThemeItemBinding;
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity;
import com.pelvalix.edgelighting.notification.ui.activity.SplashActivity;
import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MigrationFollowUpTest {
    private EdgeLightingDataBase db;

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Inserts a row named old at DefaultParams_DefaultParams, then changes only the in-memory
     * name. The updater therefore works from the names in the list it receives, not from the
     * stored ones.
     */
    private ColorGroup stored(String name, int type) {
        ColorGroup group = new ColorGroup(0L, "old", type, "-1|-256", 0, 0, "default_1", "DefaultParams_DefaultParams", false, 5f, 8f, 20f, 20f);
        group.id = db.getColorGroupDao().insertColorGroup(group);
        group.name = name;
        return group;
    }

    @Test
    public void followUpRenamesEachGroupByTypeAndSavesIt() throws InterruptedException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        db = ThemeDatabaseTest.useTestDatabase(app);
        List<ColorGroup> groups = new ArrayList<>();
        ColorGroup mine = stored("mine", 0);
        // Both type-3 groups named after default_text are numbered in list order, first Battery_1
        // and then Battery_2, with the unnamed one between them skipped.
        ColorGroup battery1 = stored(app.getString(R.string.default_text), 3);
        ColorGroup other = stored("other", 3);
        ColorGroup battery2 = stored(app.getString(R.string.default_text), 3);
        ColorGroup custom = stored(app.getString(R.string.custom), 2);
        ColorGroup love = stored(app.getString(R.string.love), 1);
        groups.add(mine); groups.add(battery1); groups.add(other); groups.add(battery2); groups.add(custom); groups.add(love);

        // Some of the saves finish after accept returns, so the next lines poll for them.
        new MigrationResultConsumer(new ColorGroupUpdater(app)).accept(groups);

        // The two polls watch the love row and the second battery row; the remaining rows are then
        // read directly.
        ThemeDatabaseTest.await(() -> db.getColorGroupDao().select(love.id).themePosition.equals("DefaultParams_love"));
        ThemeDatabaseTest.await(() -> db.getColorGroupDao().select(battery2.id).themePosition.equals("Battery_2"));
        // The type-0 group keeps its name, giving Customer_mine.
        assertEquals("Customer_mine", db.getColorGroupDao().select(mine.id).themePosition);
        assertEquals("Battery_1", db.getColorGroupDao().select(battery1.id).themePosition);
        // themeName stores the resource name default_text, not the localised text.
        assertEquals("default_text", db.getColorGroupDao().select(battery1.id).themeName);
        // a type-3 group not named after default_text is neither renamed nor saved
        assertEquals("DefaultParams_DefaultParams", db.getColorGroupDao().select(other.id).themePosition);
        // The type-2 custom group becomes Temporary_DefaultParams and keeps shape default_1. The
        // type-1 love group gets DefaultParams_love and shape default_8.
        assertEquals("Temporary_DefaultParams", db.getColorGroupDao().select(custom.id).themePosition);
        assertEquals("custom", db.getColorGroupDao().select(custom.id).themeName);
        assertEquals("default_1", db.getColorGroupDao().select(custom.id).shapeStyleName);
        assertEquals("default_8", db.getColorGroupDao().select(love.id).shapeStyleName);
        assertEquals("love", db.getColorGroupDao().select(love.id).themeName);
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void versionOneDatabaseOpensTheMainScreenWithItsCustomTile() throws InterruptedException {
        // Waits until the application has finished seeding before its database is replaced by the
        // upgrade file.
        ThemeDatabaseTest.awaitAppSeeded();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Two version 1 rows: id 1 is type 3, named Default, and id 2 is type 2, named Custom.
        ThemeDatabaseTest.writeVersionOne(app, "upgrade.db",
                "(1, 'Default', 3, '-1|-256', 'Default', 0, 0, 0, 8.0, 5.0, 20.0, 20.0)",
                "(2, 'Custom', 2, '-65536|-16776961', 'Custom', 1, 0, 0, 8.0, 5.0, 20.0, 20.0)");
        // opened as BaseApplication opens its file: the 1-to-2 step marks the follow-up for the splash
        db = ThemeDatabaseTest.open(app, "upgrade.db");
        // Asking for the writable database forces the open, and with it the upgrade, before any
        // screen reads.
        db.getOpenHelper().getWritableDatabase();
        // Points the repository's static dao at this database so the splash and main screens read
        // the upgraded rows.
        ColorRepository.colorDao = db.getColorGroupDao();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash runs the follow-up, and polling row 2's position shows that it has been
        // saved.
        ThemeDatabaseTest.await(() -> "Temporary_DefaultParams".equals(db.getColorGroupDao().select(2).themePosition));
        // Fifteen seconds of looper time lets the splash run its delayed work and start its next
        // screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent started = shadowOf(splash).getNextStartedActivity();
        // Skips started intents until one targets MainActivity; an intent without a component
        // counts as a non-match.
        while (!MainActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName())) {
            started = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // The fourth tab is my themes, opened by tapping its custom view.
        main.binding.tabLayout.getTabAt(3).getCustomView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyThemeFragment fragment = (MyThemeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyThemeFragment).findFirst().get();
        RecyclerView tiles = fragment.getBinding().mRvMyTheme;
        // Two tiles appear: the add tile and the type-2 Custom group. The type-3 row is not
        // listed.
        ThemeDatabaseTest.await(() -> tiles.getChildCount() == 2);
        BaseListViewHolder custom = (BaseListViewHolder) tiles.findViewHolderForAdapterPosition(1);
        assertEquals("Custom", ((LayoutMyThemeItemBinding) custom.binding).themeName.getText().toString());

        // Row 1, once the type-3 Default, is now the first battery theme with the resource name
        // and shape default_1.
        ColorGroup battery = db.getColorGroupDao().select(1);
        assertEquals("default_text", battery.themeName);
        assertEquals("default_1", battery.shapeStyleName);
        assertEquals("Battery_1", battery.themePosition);
        assertEquals("default_1", db.getColorGroupDao().select(2).shapeStyleName);
    }
}
