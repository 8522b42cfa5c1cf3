/*
 * Job handle whose result can be read once it completes or awaited through a continuation.
 */
package com.pelvalix.edgelighting.notification;

public interface Deferred<T> extends JobHandle {
    T getCompleted();

    Throwable getException();

    Object await(Continuation<? super T> continuation);
}
