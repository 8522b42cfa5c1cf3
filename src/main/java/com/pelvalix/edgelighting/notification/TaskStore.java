/*
 * Worker-thread store of event records grouped by query key, with per-key last-sent times,
 * lookups, insertion, deletion and a size count; it is Closeable, so it should be closed when
 * done.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface TaskStore extends Closeable {

    void insertAll(Iterable<EventRecord> events);

    void updateLastSentTime(EventQuery query, long newScheduledTime);

    Iterable<EventQuery> getAllKeys();

    long getLastSentTime(EventQuery query);

    boolean contains(EventQuery query);

    void deleteAll(Iterable<EventRecord> eventRecords);

    Iterable<EventRecord> loadEvents(EventQuery query);

    @Nullable
    EventRecord findEvent(EventQuery query, EventMetadata wantedMetadata);

    int size();
}
