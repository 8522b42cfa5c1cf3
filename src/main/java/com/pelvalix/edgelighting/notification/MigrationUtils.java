/*
 * Auto-migration hook that does nothing: it never touches the callback or the database.
 */
package com.pelvalix.edgelighting.notification;

import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationUtils {
    public static void onAutoMigrate(AutoMigrationCallback callback, SupportSQLiteDatabase db) {
    }
}
