/*
 * Coroutine context element that writes a state value into a coroutine context and reads it back.
 */
package com.pelvalix.edgelighting.notification;

public interface StateCodec<S> extends CoroutineContext.Element {

    void writeTo(CoroutineContext cc, S state);

    S readFrom(CoroutineContext cc);
}
