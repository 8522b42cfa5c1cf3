package com.pelvalix.edgelighting.notification;

/**
 * Hands delayed tasks over to the shared executor.
 */
public abstract class TaskScheduler2 extends EventLoopBase {

    /**
     * Hands the task to the shared executor rather than running it on this loop.
     */
    public void reschedule(long time, EventLoopImpl.DelayedTask task) {
        SharedExecutor.INSTANCE.schedule(time, task);
    }

    public abstract Thread createThread();
}
