/*
 * Forwards each emitted value to a SendChannel. It returns COROUTINE_SUSPENDED when send suspends,
 * so the caller suspends too, and returns Unit for any other result of send.
 */
package com.pelvalix.edgelighting.notification;

public final class FlowCollectorWrapper<T> implements FlowCollector2<T> {
    public final SendChannel<T> collector;

    public FlowCollectorWrapper(SendChannel<? super T> collector) {
        super();
        this.collector = (SendChannel<T>) collector;
    }

    @Override
    public Object emit(T t, Continuation2<? super Unit> continuation) {
        final Object c =collector.send(t, continuation);
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
