/*
 * Collector that keeps only the first emitted value: it stores the value in the shared reference,
 * then throws AbortFlowException to stop the flow.
 */
package com.pelvalix.edgelighting.notification;

public final class FlowCollector implements FlowCollector2 {
    public final ObjectRef ref;

    public FlowCollector(ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        this.ref.element = value;
        throw new AbortFlowException(this);
    }
}
