/*
 * Checks what application start-up leaves behind: the colour-group table holding 20 presets in a
 * fixed order, a database file at schema version 4, and a notification channel with the id static.
 * Seeding runs asynchronously, so the test polls before asserting.
 */
package com.pelvalix.edgelighting.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartBuildsDatabaseSeedsPresetsAndCreatesChannel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);

        List<ColorGroup> groups = ColorRepository.colorDao.getAllColorGroups();
        // Polls up to 50 times, about 5 seconds in all. Each round idles the main looper so posted
        // work runs, and sleeps so background threads can write. The loop stops once 6 groups
        // exist, so all 20 must be present by then.
        for (int i = 0; i < 50 && groups.size() < 6; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            groups = ColorRepository.colorDao.getAllColorGroups();
        }
        assertEquals(20, groups.size());
        // Index i holds id i + 1, so index 0 is id 1, named Battery_1.
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, groups.get(i).id);
            assertEquals("Battery_" + (i + 1), groups.get(i).themePosition);
        }
        assertEquals(6, groups.get(5).id);
        assertEquals("Temporary_DefaultParams", groups.get(5).themePosition);
        assertEquals(2, groups.get(5).colorType);
        assertEquals("DefaultParams_love", groups.get(6).themePosition);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("EdgeLightingColorGroup.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(4, db.getVersion());
        db.close();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("static"));
    }
}
