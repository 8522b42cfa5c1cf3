/*
 * Runnable that runs a task, then completes its future with null on normal return or with the
 * thrown exception.
 */
package com.pelvalix.edgelighting.notification;

public final class TaskRunnable2 implements Runnable {
    public final Runnable task;
    public final SettableFutureWrapper.Completer future;

    @Override
    public final void run() {
        Runnable runnable = this.task;
        SettableFutureWrapper.Completer completer = this.future;
        try {
            runnable.run();
            completer.set(null);
        } catch (Exception e) {
            completer.setException(e);
        }

    }

    public TaskRunnable2(Runnable task, SettableFutureWrapper.Completer future) {
        this.task = task;
        this.future = future;
    }
}
