/*
 * Job that loads every stored EventQuery from the owner's store and passes each one to the owner's
 * scheduler with argument 1. It returns null because it produces no value.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;

public final class CacheRefreshTask implements TaskRunner.Job {
    public final Executor2 owner;

    @Override
    public final Object execute() {
        Executor2 executor = this.owner;
        Iterator iterator = executor.store.loadQueries().iterator();

        while(iterator.hasNext()) {
            EventQuery query = (EventQuery)iterator.next();
            executor.scheduler.schedule(query, 1);
        }

        return null;
    }

    public CacheRefreshTask(Executor2 owner) {
        this.owner = owner;
    }
}
