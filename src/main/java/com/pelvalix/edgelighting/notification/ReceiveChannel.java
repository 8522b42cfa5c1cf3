/*
 * Contract for consuming elements from a channel: cancellation, iteration, a poll and a receive
 * that takes a continuation.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cause);

    SuspendIterator<E> iterator();

    Object poll();

    Object receive(Continuation2<? super E> continuation);
}
