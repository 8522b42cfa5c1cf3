/*
 * Continuation wrapper that saves and restores coroutine thread-context elements around a resume
 * that runs on the calling thread rather than through a dispatcher.
 */
package com.pelvalix.edgelighting.notification;

public final class ThreadLocalCoroutine<T> extends ContinuationResumer<T> {
    /**
     * Set once a saved state has been stored; afterResume checks it before reading the thread
     * local.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal<ContextValue<CoroutineContext, Object>> threadLocalState = new ThreadLocal<>();

    public ThreadLocalCoroutine(CoroutineContext coroutineContext, Continuation<? super T> continuation) {
        // Adds UndispatchedMarker only when it is absent, so the context carries it once.
        super(coroutineContext.get(UndispatchedMarker.INSTANCE) == null ? coroutineContext.plus(UndispatchedMarker.INSTANCE) : coroutineContext, continuation);
        // Under a CoroutineDispatcher, no thread state is captured here.
        if (continuation.getContext().get(ContinuationInterceptor.Key.INSTANCE) instanceof CoroutineDispatcher) {
            return;
        }
        // The update returns the thread's previous values, and the immediate restore puts them
        // back. Those values are then stored in the thread local for afterResume to restore.
        Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext, null);
        ThreadContextKt.restoreThreadContext(coroutineContext, updateThreadContext);
        this.threadLocalIsSet = true;
        setThreadLocal(coroutineContext, updateThreadContext);
    }

    public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocalState.set(new ContextValue<>(coroutineContext, obj));
    }

    @Override
    public void afterResume(Object state) {
        if (this.threadLocalIsSet) {
            ContextValue<CoroutineContext, Object> threadStateToRecover = this.threadLocalState.get();
            if (threadStateToRecover != null) {
                ThreadContextKt.restoreThreadContext(threadStateToRecover.context, threadStateToRecover.value);
            }
            this.threadLocalState.remove();
        }
        Object result = AppUtils.recoverResult(state, this.continuation);
        Continuation<T> uContinuation = this.continuation;
        CoroutineContext context = uContinuation.getContext();
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
        // startUndispatched is consulted only when the update result is not UNDEFINED; otherwise
        // uCont stays null.
        ThreadLocalCoroutine<?> uCont = updateThreadContext != ThreadContextKt.UNDEFINED ? AppUtils.startUndispatched(uContinuation, context, updateThreadContext) : null;
        try {
            this.continuation.resumeWith(result);
        } finally {
            // The restore sits in the finally block, so it also runs if resumeWith throws. It is
            // skipped only when uCont reports, through tryClearThreadLocal, that its saved state
            // is already gone.
            if (uCont == null || uCont.tryClearThreadLocal()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    public final boolean tryClearThreadLocal() {
        // Returns false only when a state was saved and none remains on this thread; the thread
        // local is cleared either way.
        boolean z = this.threadLocalIsSet && this.threadLocalState.get() == null;
        this.threadLocalState.remove();
        return !z;
    }
}
