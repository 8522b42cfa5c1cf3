/*
 * Transaction body that loads up to the configured limit of event records and then attaches their
 * metadata rows. Records for the query's own priority are read first and the remaining slots are
 * filled from other priorities. One bulk query then fetches metadata for all loaded ids, and
 * records that have metadata are replaced in place with copies that carry it.
 */
package com.pelvalix.edgelighting.notification;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class EventMetadataLoader implements EventDatabase.Transaction {
    public final EventDatabase store;
    public final EventQuery query;

    public EventMetadataLoader(EventDatabase store, EventQuery query) {
        this.store = store;
        this.query = query;
    }

    @Override
    public final Object apply(Object object) {
        EventDatabase eventDatabase = this.store;
        EventQuery eventQuery = this.query;
        SQLiteDatabase database = (SQLiteDatabase) object;
        // The list is later cast to ArrayList and grown, so loadRecords must return a mutable
        // ArrayList.
        List<EventRecord> records = eventDatabase.loadRecords(database, eventQuery, eventDatabase.config.getLimit());
        for (Priority priority : Priority.values()) {
            if (priority != eventQuery.getPriority()) {
                // Each other priority gets only the slots left over, in Priority.values() order: a
                // limit of 100 with 70 loaded gives the next priority 30, and once none remain the
                // loop stops.
                int limit = eventDatabase.config.getLimit() - ((ArrayList) records).size();
                if (limit <= 0) {
                    break;
                }
                ((ArrayList) records).addAll(eventDatabase.loadRecords(database, eventQuery.withPriority(priority), limit));
            }
        }
        HashMap hashMap = new HashMap();
        // Ids are joined by commas inside one IN clause, e.g. ids 4, 7 and 9 give event_id IN
        // (4,7,9), so a single query covers every record.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < ((ArrayList) records).size(); i++) {
            builder.append(((EventRecord) ((ArrayList) records).get(i)).getEventId());
            if (i < ((ArrayList) records).size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                Set hashSet = (Set) hashMap.get(Long.valueOf(j));
                if (hashSet == null) {
                    hashSet = new HashSet();
                    hashMap.put(Long.valueOf(j), hashSet);
                }
                hashSet.add(new EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        ListIterator listIterator = ((ArrayList) records).listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(eventRecord.getEventId()))) {
                EventMetadataBuilder metadataBuilder = eventRecord.getMetadata().toBuilder();
                for (EventDatabase.MetadataEntry metadataEntry : (Set<EventDatabase.MetadataEntry>) hashMap.get(Long.valueOf(eventRecord.getEventId()))) {
                    metadataBuilder.put(metadataEntry.name, metadataEntry.value);
                }
                // The record's existing metadata is the starting point and fetched entries are put
                // on top; set() swaps the copy into the same list position, keeping order.
                listIterator.set(new EventRecordImpl(eventRecord.getEventId(), eventRecord.getQuery(), metadataBuilder.build()));
            }
        }
        return records;
    }
}
