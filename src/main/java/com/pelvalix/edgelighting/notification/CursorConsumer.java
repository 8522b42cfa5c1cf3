/*
 * Cursor callback that records each returned row as a dropped event with reason
 * MAX_RETRIES_REACHED in the owning EventDatabase.
 */
package com.pelvalix.edgelighting.notification;

import android.database.Cursor;

import java.util.Objects;

public final class CursorConsumer implements EventDatabase.CursorFunction {
    public final EventDatabase store;

    @Override
    public final Object apply(Object obj) {
        EventDatabase database = this.store;
        Cursor cursor = (Cursor)obj;
        Objects.requireNonNull(database);
        // Column 0 must hold the int id and column 1 the name; an empty cursor records nothing.
        while(cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            database.recordDropped(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    public CursorConsumer(EventDatabase store) {
        this.store = store;
    }
}
