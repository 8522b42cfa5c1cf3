/*
 * Singleton job that is always active and ignores cancellation: cancel does nothing, and it has no
 * parent and no children. Completion handlers are never stored; every registration gets
 * NonDisposableHandle.INSTANCE back.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements JobHandle {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob();

    public NonCancellableJob() {
        super(JobHandle.Key.INSTANCE);
    }

    @Override
    public ChildHandle attachChild(ChildJob childJob) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public Sequence<JobHandle> getChildren() {
        return EmptySequence.INSTANCE;
    }

    /**
     * The handler is dropped and never invoked, because isActive never turns false.
     */
    @Override
    public DisposableHandle invokeOnCompletionWith(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public CancellationException getCancellationException() {
        // There is no cancellation cause to report, so asking for one throws
        // IllegalStateException.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public Object join(Continuation<? super Unit> continuation) {
        // join would wait for a completion that never happens, so it throws instead of suspending.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public void cancel(CancellationException cancellationException) {
    }

    @Override
    public JobHandle getParent() {
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean start() {
        // The job is active from the start, so starting it returns false.
        return false;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
