/*
 * Turns each row of an events cursor into an EventRecordImpl and appends it to the given list,
 * reading columns by index. A payload is either stored in the row itself or spread over rows of
 * event_payloads, which are read back in sequence order. It always returns null; the filled list
 * is the result.
 */
package com.pelvalix.edgelighting.notification;

import android.database.Cursor;

import java.util.List;
import java.util.Objects;

public final class EventCursorMapper implements EventDatabase.CursorFunction {
    public final EventDatabase eventStore;
    public final List eventList;
    public final EventQuery dataAccess;

    public EventCursorMapper(EventDatabase eventDatabase, List list, EventQuery eventQuery) {
        this.eventStore = eventDatabase;
        this.eventList = list;
        this.dataAccess = eventQuery;
    }

    @Override
    public final Object apply(Object obj) {
        EventDatabase eventDatabase = this.eventStore;
        List list = this.eventList;
        EventQuery eventQuery = this.dataAccess;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventDatabase);
        // The column order is fixed: 0 id, 1 name, 2 event time, 3 uptime, 4 encoding, 5 inline
        // bytes, 6 code, 7 inline flag. Any nonzero value in column 7 means the payload is inline.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inline = cursor.getInt(7) != 0;
            EventMetadata.Builder builder = EventMetadata.builder();
            builder.setName(cursor.getString(1));
            builder.setEventTime(cursor.getLong(2));
            builder.setUptime(cursor.getLong(3));
            if (inline) {
                String string = cursor.getString(4);
                // A null encoding column falls back to EventDatabase.DEFAULT_ENCODING, here and in
                // the other branch.
                builder.setPayload(new EncodedPayload(string == null ? EventDatabase.DEFAULT_ENCODING : new Encoding(string), cursor.getBlob(5)));
            } else {
                // Payload is stored in separate rows of event_payloads
                String string2 = cursor.getString(4);
                Encoding encoding = string2 == null ? EventDatabase.DEFAULT_ENCODING : new Encoding(string2);
                // Runs one query for each non-inline event, ordered by sequence_num, so
                // PayloadReader receives the chunks in their stored order.
                Cursor query = eventDatabase.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                        new String[]{String.valueOf(id)}, null, null, "sequence_num");
                byte[] bytes = (byte[]) EventDatabase.withCursor(query, PayloadReader.INSTANCE);
                builder.setPayload(new EncodedPayload(encoding, bytes));
            }
            // Column 6 can be null, and when it is, the builder's code is left unset.
            if (!cursor.isNull(6)) {
                Integer valueOf = Integer.valueOf(cursor.getInt(6));
                ((EventMetadataImpl.Builder) builder).code = valueOf;
            }
            EventMetadata event = builder.build();
            list.add(new EventRecordImpl(id, eventQuery, event));
        }
        return null;
    }
}
