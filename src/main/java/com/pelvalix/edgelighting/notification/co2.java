/*
 * Adapts a plain Executor for coroutine dispatch and delays. Tasks go to executor.execute; on
 * rejection, a CancellationException is passed to CoroutineUtilsKt.e0 and the task is dispatched
 * through qn2.c. Delays use the executor's own scheduling when it is a ScheduledExecutorService,
 * and otherwise use hn2.h. Instances are equal only when they wrap the same executor object, which
 * matches the identity-based hashCode.
 */
package com.pelvalix.edgelighting.notification;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class co2 extends bo2 implements ln2 {
    public final Executor executor;

    public co2(Executor executor) {
        this.executor = executor;
        Method method = ot2.a;
        try {
            // Only scheduled thread pools get the reflective hook applied
            ScheduledThreadPoolExecutor scheduledPool = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledPool != null) {
                Method method2 = ot2.a;
                if (method2 != null) {
                    // Any throwable from this reflective call is caught below, so construction
                    // still succeeds.
                    method2.invoke(scheduledPool, new Object[]{true});
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public Executor M() {
        return executor;
    }

    /**
     * Schedules runnable after j milliseconds. On rejection, the exception becomes the cause of a
     * CancellationException passed with the context to CoroutineUtilsKt.e0, and null is returned
     * so the caller falls back.
     */
    public final ScheduledFuture<?> N(ScheduledExecutorService scheduledExecutorService, Runnable runnable, CoroutineContext coroutineContext, long j) {
        ScheduledFuture<?> scheduledFuture;
        try {
            scheduledFuture = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CoroutineUtilsKt.e0(coroutineContext, cancellationException);
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            return scheduledFuture;
        }
        return null;
    }

    @Override
    public void close() {
        // Only an ExecutorService can be shut down; shutdown lets already queued tasks finish.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CoroutineUtilsKt.e0(coroutineContext, cancellationException);
            // The same runnable is then dispatched through qn2.c rather than discarded.
            qn2.c.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares executors by reference, consistent with hashCode using identityHashCode.
        return o instanceof co2 && ((co2) o).executor == executor;
    }

    @Override
    public void f(long j, im2<? super Unit> continuation) {
        ScheduledFuture<?> scheduledFuture;
        Executor executor2 = executor;
        // A non-scheduling executor, such as a plain ThreadPoolExecutor, goes straight to the
        // hn2.h fallback.
        if (!(executor2 instanceof ScheduledExecutorService)) {
            executor2 = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor2;
        if (scheduledExecutorService != null) {
            scheduledFuture = N(scheduledExecutorService, new bp2(this, continuation), continuation.getContext(), j);
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            continuation.f(new fm2(scheduledFuture));
            return;
        }
        // Reached when there is no scheduled executor or the schedule was rejected.
        hn2.h.f(j, continuation);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public sn2 o(long j, Runnable runnable, CoroutineContext coroutineContext) {
        ScheduledFuture<?> scheduledFuture;
        Executor executor2 = executor;
        if (!(executor2 instanceof ScheduledExecutorService)) {
            executor2 = null;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor2;
        if (scheduledExecutorService != null) {
            scheduledFuture = N(scheduledExecutorService, runnable, coroutineContext, j);
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            return new rn2(scheduledFuture);
        }
        return hn2.h.o(j, runnable, coroutineContext);
    }

    @Override
    public String toString() {
        // Reports the wrapped executor's text.
        return executor.toString();
    }
}
