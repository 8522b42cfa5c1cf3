package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MigrationFollowUpTest {
    private EdgeLightingDataBase db;

    @After
    public void tearDown() {
        db.close();
    }

    private ColorGroup stored(String name, int type) {
        ColorGroup group = new ColorGroup(0L, "old", type, "-1|-256", 0, 0, "default_1", "DefaultParams_DefaultParams", false, 5f, 8f, 20f, 20f);
        group.id = db.getColorGroupDao().insertColorGroup(group);
        group.name = name;
        return group;
    }

    @Test
    public void followUpRenamesEachGroupByTypeAndSavesIt() throws InterruptedException {
        // the app has seeded its own database, so its seeding no longer reads colorDao
        ThemeDatabaseTest.await(() -> ColorRepository.colorDao != null && !ColorRepository.colorDao.getAllColorGroups().isEmpty());
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, EdgeLightingDataBase.class).allowMainThreadQueries().build();
        ColorRepository.colorDao = db.getColorGroupDao();
        List<ColorGroup> groups = new ArrayList<>();
        ColorGroup mine = stored("mine", 0);
        ColorGroup battery1 = stored(app.getString(R.string.default_text), 3);
        ColorGroup other = stored("other", 3);
        ColorGroup battery2 = stored(app.getString(R.string.default_text), 3);
        ColorGroup custom = stored(app.getString(R.string.custom), 2);
        ColorGroup love = stored(app.getString(R.string.love), 1);
        groups.add(mine); groups.add(battery1); groups.add(other); groups.add(battery2); groups.add(custom); groups.add(love);

        new MigrationResultConsumer(new ColorGroupUpdater(app)).accept(groups);

        ThemeDatabaseTest.await(() -> db.getColorGroupDao().select(love.id).themePosition.equals("DefaultParams_love"));
        ThemeDatabaseTest.await(() -> db.getColorGroupDao().select(battery2.id).themePosition.equals("Battery_2"));
        assertEquals("Customer_mine", db.getColorGroupDao().select(mine.id).themePosition);
        assertEquals("Battery_1", db.getColorGroupDao().select(battery1.id).themePosition);
        assertEquals("default_text", db.getColorGroupDao().select(battery1.id).shapeStyleName);
        // a type-3 group not named after default_text is neither renamed nor saved
        assertEquals("DefaultParams_DefaultParams", db.getColorGroupDao().select(other.id).themePosition);
        assertEquals("Temporary_DefaultParams", db.getColorGroupDao().select(custom.id).themePosition);
        assertEquals("custom", db.getColorGroupDao().select(custom.id).shapeStyleName);
        assertEquals("default_8", db.getColorGroupDao().select(love.id).shapeStyleName);
        assertEquals("love", db.getColorGroupDao().select(love.id).themeName);
    }
}
