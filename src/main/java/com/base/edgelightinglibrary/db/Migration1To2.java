/*
 * Room migration from schema 1 to 2. It adds the shapeStyleName and themePosition columns to
 * EdgeLightingColorGroup, then records in the shared config store that the upgrade ran.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelvalix.edgelighting.notification.EdgeLightingManager;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite needs a default when ALTER TABLE adds a NOT NULL column, and every existing row
        // takes that default.
        database.execSQL("ALTER TABLE `EdgeLightingColorGroup` ADD COLUMN `shapeStyleName` TEXT NOT NULL Default 'default_1'");
        database.execSQL("ALTER TABLE `EdgeLightingColorGroup` ADD COLUMN `themePosition` TEXT NOT NULL Default 'DefaultParams_DefaultParams'");
        EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;
        // Stores a MIGRATION1_2 flag recording that this 1-to-2 upgrade ran.
        EdgeLightingManager.Configs.putConfig("MIGRATION1_2", Boolean.valueOf(true));
    }
}
