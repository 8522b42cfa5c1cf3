package com.pelvalix.edgelighting.notification;

/**
 * A {@link DataFlow} that can be collected.
 */
public interface CollectableFlow<T> extends DataFlow<T> {

    /**
     * Accepts the given collector to start collecting this flow.
     */
    @Override
    Object collect(FlowCollector2<? super T> collector, Continuation<?> continuation);
}
