package com.pelvalix.edgelighting.notification;

/**
 * A stream whose values are delivered to the given collector.
 *
 * @param T the type of the values delivered by this stream
 */
public interface DataFlow<T> {

    /**
     * The collector is contravariant, so a collector for any supertype of T is accepted.
     * Completion is reported as Unit through the continuation.
     */
    Object collect(FlowCollector2<? super T> collector, Continuation2<? super Unit> continuation);
}
