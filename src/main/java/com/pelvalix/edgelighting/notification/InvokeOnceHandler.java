/*
 * Wraps a Throwable handler so it runs at most once on cancellation, however many times, or from
 * however many threads, handleCancel or invoke is called.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CancellingNode {
    public final Function1<Throwable, Unit> handler;
    private volatile int _invoked = 0;

    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");

    public InvokeOnceHandler(Function1<? super Throwable, Unit> handler) {
        super();
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void handleCancel(Throwable th) {
        // Only the call that moves _invoked from 0 to 1 runs the handler. A later call sees 1,
        // fails the swap and does nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleCancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
