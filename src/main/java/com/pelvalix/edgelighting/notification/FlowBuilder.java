/*
 * StateCodec that derives a CoroutineContext from a given element and copies itself.
 */
package com.pelvalix.edgelighting.notification;

public interface FlowBuilder<S> extends StateCodec<S> {
    CoroutineContext createFlow(CoroutineContext.Element cancellationStrategy);

    FlowBuilder<S> copyBuilder();
}
