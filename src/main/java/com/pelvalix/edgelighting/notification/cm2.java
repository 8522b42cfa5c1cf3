/*
 * A zl2 subclass tied to thread d, which also stores a wn2 in e. Its G override unparks d only
 * when G runs on another thread, because a thread that is running G is not parked.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.locks.LockSupport;

public final class cm2<T> extends zl2<T> {

    public final Thread d;

    public final wn2 e;

    public cm2(CoroutineContext coroutineContext, Thread thread, wn2 loop) {
        super(coroutineContext, true, true);
        this.d = thread;
        this.e = loop;
    }

    // Wakes the waiting thread when completion happens on another thread
    @Override
    public void G(Object obj) {
        if (!Intrinsics.a(Thread.currentThread(), this.d)) {
            LockSupport.unpark(this.d);
        }
    }
}
