/*
 * Coroutine that also exposes its outcome as a Deferred: the second super argument is fixed to
 * true, and await and getCompleted delegate to the base class's internal result methods.
 */
package com.pelvalix.edgelighting.notification;

public class DeferredResult<T> extends BaseCoroutine<T> implements Deferred<T> {
    public DeferredResult(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, true, initParentJob);
    }

    @Override // com.pelvalix.edgelighting.notification.Deferred
    public T getCompleted() {
        return (T) getCompletedInternal();
    }

    @Override // com.pelvalix.edgelighting.notification.Deferred
    public Object await(Continuation<? super T> $completion) {
        return awaitInternal((Continuation) $completion);
    }
}
