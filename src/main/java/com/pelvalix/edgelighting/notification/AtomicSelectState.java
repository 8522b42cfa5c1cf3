/*
 * Keeps a select-style registration state in one volatile field that changes only through
 * compare-and-set on STATE_UPDATER. tryUpdate moves a registered state to a list of clause objects
 * or appends to that list, and trySelect reports whether that succeeded. cancel, also reached
 * through invoke, swaps in the cancelled marker unless the state is already completed. storeResult
 * keeps a value in the plain result field.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AtomicSelectState<R> extends CancelHandler implements SelectClauseTarget, SelectWaiter {
    private volatile Object state;
    public Object result;
    /**
     * The updater finds the state field by name, so renaming that field makes class initialization
     * fail.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicSelectState.class, Object.class, "state");
    @Override
    public CoroutineContext getContext() {
        return null;
    }

    @Override
    public boolean trySelect(Object obj, Object obj2) {
        return AtomicSelectState.this.tryUpdate(obj, obj2) == 1;
    }

    @Override
    public void storeResult(Object obj) {
        this.result = obj;
    }

    @Override
    public void cancel(Throwable th) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        Object obj;
        // Retries until the compare-and-set wins. A completed state is left as it is, while any
        // other state, including a list of registered objects, becomes STATE_CANCELLED.
        do {
            atomicReferenceFieldUpdater = AtomicSelectState.STATE_UPDATER;
            obj = atomicReferenceFieldUpdater.get(AtomicSelectState.this);
            if (obj == StateConstants.STATE_COMPLETED) {
                return;
            }
        } while(!atomicReferenceFieldUpdater.compareAndSet(AtomicSelectState.this, obj, StateConstants.STATE_CANCELLED));
    }

    /**
     * Returns 1 after storing obj, 2 when the state is cancelled, and 3 when it is completed or a
     * CancelMarker. A failed compare-and-set loops and reads the state again. For example, from
     * STATE_REG a call with a gives the list [a], and a later call with b replaces it with
     * ArrayUtils.plus([a], b).
     */
    public final int tryUpdate(Object obj, Object obj2) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicSelectState.STATE_UPDATER;
            Object obj3 = atomicReferenceFieldUpdater.get(AtomicSelectState.this);
            if (obj3 instanceof PendingState) {
                // Another operation holds the state; read it again.
            } else if (!Intrinsics.areEqual(obj3, StateConstants.STATE_COMPLETED) && !(obj3 instanceof AtomicSelectState.CancelMarker)) {
                if (Intrinsics.areEqual(obj3, StateConstants.STATE_CANCELLED)) {
                    return 2;
                }
                if (Intrinsics.areEqual(obj3, StateConstants.STATE_REG)) {
                    if (atomicReferenceFieldUpdater.compareAndSet(AtomicSelectState.this, obj3, AppUtils.listOf(obj))) {
                        return 1;
                    }
                } else if (obj3 instanceof List) {
                    if (atomicReferenceFieldUpdater.compareAndSet(AtomicSelectState.this, obj3, ArrayUtils.plus((Collection<Object>)obj3, obj))) {
                        return 1;
                    }
                } else {
                    // Any state outside these cases breaks the rules this class keeps.
                    throw new IllegalStateException(EdgeAnalytics.concat("Unexpected state: ", obj3));
                }
            } else {
                return 3;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        AtomicSelectState.this.cancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void invokeOnCancellation(Segment<?> segment, int index) {
    }

    public final class CancelMarker {
    }
}
