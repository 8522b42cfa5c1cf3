/*
 * Tests the theme database and its repository, and holds helpers that other tests share. open
 * builds the Room database with the three migrations, and writeVersionOne lays down a version-1
 * file by hand so those migrations have something to upgrade. await polls the main looper until a
 * condition holds, and useTestDatabase swaps an in-memory DAO into ColorRepository once the app
 * has seeded its own. ColorRepository.colorDao is static, so whatever a test assigns stays in
 * force for later tests in the same process.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.Room;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.db.Migration1To2;
import com.base.edgelightinglibrary.db.Migration2To3;
import com.base.edgelightinglibrary.db.Migration3To4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ThemeDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /** Builds the database the way BaseApplication does. */
    static EdgeLightingDataBase open(Context context, String name) {
        // allowMainThreadQueries lets the test call DAO methods on its own thread.
        // fallbackToDestructiveMigration makes Room rebuild an empty database when no migration
        // path exists, so a broken path shows up as a missing row rather than an exception.
        return Room.databaseBuilder(context, EdgeLightingDataBase.class, name)
                .addMigrations(new Migration1To2(), new Migration2To3(), new Migration3To4())
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /** Writes a version-1 theme table file holding these rows (the VALUES of each insert). */
    static void writeVersionOne(Context context, String name, String... rows) {
        // Writes straight to the file Room will open under the same name.
        SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        legacy.execSQL("CREATE TABLE `EdgeLightingColorGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colorType` INTEGER NOT NULL, `colorGroupString` TEXT, `themeName` TEXT NOT NULL, `isCustomizeColor` INTEGER NOT NULL, `shapeRes` INTEGER NOT NULL, `shapeName` INTEGER NOT NULL, `borderWidth` REAL NOT NULL, `borderSpeed` REAL NOT NULL, `screenTopRadius` REAL NOT NULL, `screenBottomRadius` REAL NOT NULL)");
        for (String row : rows) {
            // Each row is the parenthesised values for all twelve columns in table order, such as
            // (3, 'n', 0, …, 20.0).
            legacy.execSQL("INSERT INTO EdgeLightingColorGroup VALUES " + row);
        }
        // Version 1 makes Room run Migration1To2, then Migration2To3 and Migration3To4, when the
        // file is next opened through open.
        legacy.setVersion(1);
        legacy.close();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each draining the main looper and then sleeping 50 ms, so roughly 5
        // seconds before giving up.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checks once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the app has seeded its own database, so its seeding no longer reads colorDao. */
    static void awaitAppSeeded() throws InterruptedException {
        await(() -> ColorRepository.colorDao != null && !ColorRepository.colorDao.getAllColorGroups().isEmpty());
    }

    /** An in-memory theme database that the repository uses from here on, swapped in after the app's own seeding. */
    public static EdgeLightingDataBase useTestDatabase(Context context) throws InterruptedException {
        awaitAppSeeded();
        // The in-memory database starts empty and is not closed here; the caller owns it.
        EdgeLightingDataBase db = Room.inMemoryDatabaseBuilder(context, EdgeLightingDataBase.class).allowMainThreadQueries().build();
        // Swapping the static DAO only after seeding keeps the app's own seeding out of the test
        // database.
        ColorRepository.colorDao = db.getColorGroupDao();
        return db;
    }

    @Test
    public void versionOneThemeSurvivesTheThreeMigrations() {
        // One row with id 3, three '|'-separated colours, a border speed of -5.0 and both radii at
        // 20.
        writeVersionOne(context, "legacy.db", "(3, 'n', 0, '-1|-256|-65536', 'mine', 1, 0, 0, 8.0, -5.0, 20.0, 20.0)");

        EdgeLightingDataBase db = open(context, "legacy.db");
        // The first DAO call opens the file, which is when the migrations run.
        ColorGroup theme = db.getColorGroupDao().select(3);
        assertNotNull(theme);
        assertEquals("mine", theme.themeName);
        // Fields added by the migrations come back with these values for a row that never had
        // them.
        assertEquals("default_1", theme.shapeStyleName);
        assertEquals("DefaultParams_DefaultParams", theme.themePosition);
        // a negative speed means the anticlockwise run mode
        assertEquals(2, theme.sportMode);
        // The three '|'-separated values in colorGroupString come back as a three-element colors
        // array.
        assertEquals(3, theme.colors.length);
        // The file now stands at version 4, the end of the migration chain.
        assertEquals(4, db.getOpenHelper().getReadableDatabase().getVersion());
        // Reaching the end of the chain also leaves the MIGRATION1_2 config set to true.
        assertTrue(EdgeLightingManager.Configs.getConfig("MIGRATION1_2", false));
        db.close();
    }

    @Test
    public void themeSavedThroughTheRepositoryIsReadBack() throws InterruptedException {
        EdgeLightingDataBase db = open(context, "saved.db");
        // Points the repository at this file-backed database for the calls below.
        ColorRepository.colorDao = db.getColorGroupDao();
        // Id 0 goes in as new; the group handed to the callback carries the id the lookup below
        // uses.
        ColorGroup theme = new ColorGroup(0L, "sunset", 0, "-65536|-256|-16776961", 0, 0, "default_3",
                "Customer_1", true, 6f, 4f, 25f, 25f, 1);
        List<ColorGroup> saved = new ArrayList<>();
        // The save answers through its callback rather than a return value, so the result is
        // collected in a list and awaited.
        ColorRepository.INSTANCE.saveColorGroup(theme, group -> { saved.add(group); return kotlin.Unit.INSTANCE; }, null);
        await(() -> !saved.isEmpty());

        List<ColorGroup> read = new ArrayList<>();
        ColorRepository.INSTANCE.getColorGroupById(saved.get(0).id, group -> { read.add(group); return kotlin.Unit.INSTANCE; });
        await(() -> !read.isEmpty());
        assertEquals("sunset", read.get(0).themeName);
        assertEquals("default_3", read.get(0).shapeStyleName);
        // Colours keep their string order, so index 1 is the second value, -256.
        assertEquals(-256, read.get(0).colors[1]);

        // an id with no row answers null, not an error
        read.clear();
        ColorRepository.INSTANCE.getColorGroupById(999L, group -> { read.add(group); return kotlin.Unit.INSTANCE; });
        await(() -> !read.isEmpty());
        assertEquals(null, read.get(0));
        db.close();
    }
}
