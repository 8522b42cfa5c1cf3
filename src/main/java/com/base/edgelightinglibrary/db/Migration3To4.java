/*
 * Room step from schema 3 to 4 that adds sportMode to EdgeLightingColorGroup and fills it from
 * each row's borderSpeed.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Every existing row starts with sportMode 0.
        database.execSQL("ALTER TABLE `EdgeLightingColorGroup` ADD COLUMN `sportMode` INTEGER NOT NULL DEFAULT 0");
        // sportMode follows the sign of borderSpeed: positive gives 1, negative gives 2, and zero
        // stays 0.
        database.execSQL("UPDATE `EdgeLightingColorGroup` SET  `sportMode` = 1 WHERE `borderSpeed`>0");
        // These updates run after the ALTER, so the column exists. For example, a row with
        // borderSpeed -3 gets 2, which EdgeBorderPainter draws anticlockwise at 3 px per 16 ms.
        database.execSQL("UPDATE `EdgeLightingColorGroup` SET  `sportMode` = 2 WHERE `borderSpeed`<0");
    }
}
