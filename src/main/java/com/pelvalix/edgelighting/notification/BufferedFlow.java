/*
 * Channel-flow operator that re-wraps an upstream flow with a coroutine context, buffer capacity
 * and overflow strategy. create rebuilds the same kind of operator over the same source with new
 * settings. When the operator runs without a channel, flowCollect collects the source directly.
 */
package com.pelvalix.edgelighting.notification;

public final class BufferedFlow<T>
extends ChannelFlowOperator<T, T> {
    public BufferedFlow(Flow<? extends T> source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(source, context, capacity, onBufferOverflow);
    }

    // Bits of mask select defaults: 2 = context, 4 = capacity, 8 = overflow strategy.
    public BufferedFlow(Flow source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        // Example: mask 6 sets bits 2 and 4, so the context becomes EmptyCoroutineContext and
        // capacity becomes -3, while the given overflow strategy is kept.
        super(source,
                (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 4) != 0 ? -3 : capacity,
                (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    public ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Always wraps this.flow, so stacking settings replaces them instead of nesting operators.
        return new BufferedFlow<>(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Flow<T> dropChannelOperators() {
        return this.flow;
    }

    @Override
    public Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object object = this.flow.collect(collector, continuation);
        // The suspension marker must be returned unchanged so the caller resumes later; any other
        // result means collection finished and maps to Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
