/*
 * Runs as a SyncGuard critical section that clears the given events from the dispatcher's store
 * and returns null.
 */
package com.pelvalix.edgelighting.notification;

public final class ClearEventsTask implements SyncGuard.CriticalSection {
    public final NetworkDispatcher dispatcher;
    public final Iterable events;

    public ClearEventsTask(NetworkDispatcher dispatcher, Iterable events) {
        this.dispatcher = dispatcher;
        this.events = events;
    }

    @Override
    public final Object execute() {
        NetworkDispatcher dispatcher = this.dispatcher;
        Iterable events = this.events;
        // The events iterable is handed to the store as it is, with no filtering.
        dispatcher.store.clear(events);
        return null;
    }
}
