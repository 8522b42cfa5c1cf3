package com.pelvalix.edgelighting.notification;

import android.database.sqlite.SQLiteDatabase;

public final class TransportContextsMigration implements TransportDatabase.Migration {

    public static final TransportContextsMigration instance = new TransportContextsMigration();

    // Adds an extras column and rebuilds the unique index so that it covers extras as well.
    @Override
    public final void migrate(SQLiteDatabase db) {
        String TABLE_NAME = TransportDatabase.TABLE_NAME;
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // Existing rows get NULL extras and were already unique on backend_name and priority, so
        // this index builds without duplicate errors.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        // Dropped only after its replacement exists, so a unique index is always present.
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
