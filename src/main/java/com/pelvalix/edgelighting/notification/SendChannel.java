/*
 * Sending side of a channel: suspending send, non-suspending offer and trySend, closing, and a
 * close handler.
 */
package com.pelvalix.edgelighting.notification;

public interface SendChannel<E> {

    boolean close(Throwable cause);

    Object send(E value, Continuation<? super Unit> continuation);

    void invokeOnClose(Function1<? super Throwable, Unit> handler);

    boolean isClosedForSend();

    boolean offer(E value);

    Object trySend(E value);
}
