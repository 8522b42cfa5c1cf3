/*
 * Deferred scheduling request that holds a task, a delay and a time unit. Nothing is scheduled
 * until addCompleter is called. addCompleter then schedules a ScheduledTaskRunnable on the
 * holder's scheduler, pairing the task with the completer callbacks, and returns that scheduler's
 * future.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduleTask implements DelegatingScheduledFuture.Resolver {
    public final DelegatingScheduler executorHolder;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedScheduleTask(DelegatingScheduler executorHolder, Runnable task, long delay, TimeUnit unit) {
        this.executorHolder = executorHolder;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture addCompleter(DelegatingScheduledFuture.Completer callbacks) {
        DelegatingScheduler executorHolder = this.executorHolder;
        Runnable runnable = this.task;
        long delay = this.delay;
        TimeUnit unit = this.unit;
        // Each call schedules a new run, so calling addCompleter twice schedules the task twice.
        return executorHolder.scheduler.schedule(new ScheduledTaskRunnable(executorHolder, runnable, callbacks), delay, unit);
    }
}
