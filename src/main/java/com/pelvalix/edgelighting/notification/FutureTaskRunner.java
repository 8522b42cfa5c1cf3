/*
 * Runs a Callable and completes the future that encloses its FutureCompleter, either with the
 * returned value or with the thrown Exception.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.Callable;

public final class FutureTaskRunner implements Runnable {
    public final Callable task;
    public final TaskFuture.Completer listener;

    public FutureTaskRunner(Callable callable, TaskFuture.Completer completer) {
        this.task = callable;
        this.listener = completer;
    }

    @Override
    public final void run() {
        Callable<?> callable = this.task;
        Object call;
        // The completer must be a TaskFuture.FutureCompleter; the casts below throw
        // ClassCastException for any other Completer.
        TaskFuture.Completer setter = this.listener;
        // Only Exception is caught, so an Error from the callable leaves run without completing
        // the future.
        try {
            call = callable.call();
            // The completer's enclosing future receives the result or the failure.
            ((TaskFuture.FutureCompleter) setter).outer.set(call);
        } catch (Exception e) {
            ((TaskFuture.FutureCompleter) setter).outer.setException(e);
        }
    }
}
