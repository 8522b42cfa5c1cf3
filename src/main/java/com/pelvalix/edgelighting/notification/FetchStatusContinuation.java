/*
 * Runs after a fetch task finishes and records its outcome in the handler's metadata preferences.
 * Each write holds that metadata's lock. A success stores status -1 together with the fetch time
 * in milliseconds. A throttling failure stores 2, and any other failure stores 1. The task is
 * returned as is, so callers can keep chaining on it.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Objects;

public final class FetchStatusContinuation implements Continuation {

    public final FetchHandler fetchHandler;

    public final Date fetchTime;

    // Records the outcome of the fetch in the stored metadata.
    @Override
    public final Object then(Task task) {
        FetchHandler fetchHandler = this.fetchHandler;
        Date fetchTime = this.fetchTime;
        // A null handler fails here with a NullPointerException before the task is inspected.
        Objects.requireNonNull(fetchHandler);
        if (task.isSuccessful()) {
            FetchMetadata localThrottle = fetchHandler.metadata;
            // Holding the metadata lock keeps this edit from interleaving with other writers that
            // use the same lock.
            synchronized (localThrottle.lock) {
                localThrottle.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception e = task.getException();
            // A failed task that reports no exception leaves the stored status untouched.
            if (e != null) {
                if (e instanceof FetchThrottledException) {
                    FetchMetadata localThrottle = fetchHandler.metadata;
                    synchronized (localThrottle.lock) {
                        localThrottle.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    FetchMetadata localThrottle = fetchHandler.metadata;
                    synchronized (localThrottle.lock) {
                        localThrottle.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    public FetchStatusContinuation(FetchHandler fetchHandler, Date fetchTime) {
        this.fetchHandler = fetchHandler;
        this.fetchTime = fetchTime;
    }

}
