/*
 * Wraps a caller's continuation as a scoped coroutine so a finished result goes back to that
 * caller. Completion resumes the intercepted continuation through DispatchHelper.resumeCancellable
 * with mode 2, while afterResume calls resumeWith on it directly. Both convert the value with
 * AppUtils.toState first.
 */
package com.pelvalix.edgelighting.notification;

public class ContinuationResumer<T> extends BaseCoroutine<T> implements StackFrame {
    public final Continuation2<T> continuation;
    public ContinuationResumer(CoroutineContext coroutineContext, Continuation2<? super T> continuation) {
        super(coroutineContext, true, true);
        this.continuation = (Continuation2<T>) continuation;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // The caller frame is the wrapped continuation only when it is itself a StackFrame.
        return ContinuationResumer.this.continuation instanceof StackFrame ? (StackFrame) ContinuationResumer.this.continuation : null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(Object obj) {
        DispatchHelper.resumeCancellable(AppUtils.intercepted(ContinuationResumer.this.continuation), AppUtils.toState(obj, ContinuationResumer.this.continuation), null, 2);
    }

    @Override
    public void afterResume(Object t) {
        ContinuationResumer.this.continuation.resumeWith(AppUtils.toState(t, ContinuationResumer.this.continuation));
    }
}
