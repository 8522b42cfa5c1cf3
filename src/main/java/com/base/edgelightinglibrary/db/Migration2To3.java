/*
 * Room step from schema 2 to 3 that runs no SQL, so a version 2 database reaches 3 with its tables
 * and rows unchanged.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Has no schema change, but Room still needs this step to chain 2 to 3 to 4.
 */
public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // No schema changes between versions 2 and 3.
    }
}
