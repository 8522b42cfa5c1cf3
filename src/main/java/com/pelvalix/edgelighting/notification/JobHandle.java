/*
 * Coroutine-context element describing a job's lifecycle: starting, cancelling, joining,
 * completion callbacks, parent and child links, and state queries. Key.INSTANCE is the context key
 * under which a job is looked up.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.CancellationException;

public interface JobHandle extends CoroutineContext.Element {
    /**
     * Computed once when the interface is initialised, and always 0.
     */
    public static final int DEFAULT_VALUE = createDefaultValue();

    ListenerCallback attachChild(ChildHandle childHandle);

    void cancel(CancellationException causeException);

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    Disposable invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    Object join(Continuation<? super Unit> continuation);

    boolean start();

    static int createDefaultValue() {
        return 0;
    }

    ChildSequence<JobHandle> getChildren();

    JobHandle getParent();

    CancellationException getCancellationException();

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    public static final class Key implements CoroutineContext.Key<JobHandle> {
        public static final Key INSTANCE = new Key();
    }
}
