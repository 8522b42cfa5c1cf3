/*
 * Base Runnable that calls a subclass's execute() and passes any Exception it throws to fail(),
 * which reports it through an optional TaskCompletionSource.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    @Nullable
    private final TaskCompletionSource taskSource;

    public abstract void execute();

    public void fail(Exception exception) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (taskCompletionSource != null) {
            // trySetException leaves an already completed task unchanged instead of throwing; with
            // no source the failure is dropped.
            taskCompletionSource.trySetException(exception);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception exception) {
            fail(exception);
        }
    }

    public TaskRunnable() {
        this((TaskCompletionSource) null);
    }

    public TaskRunnable(@Nullable TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Nullable
    public final TaskCompletionSource getTaskSource() {
        return this.taskSource;
    }
}
