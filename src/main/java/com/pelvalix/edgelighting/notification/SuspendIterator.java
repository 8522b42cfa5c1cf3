/*
 * Iterator whose hasNext check may suspend, resuming through the given continuation.
 */
package com.pelvalix.edgelighting.notification;

public interface SuspendIterator<E> {
    public E next();

    public Object hasNextSuspend(Continuation<? super Boolean> p0);
}
