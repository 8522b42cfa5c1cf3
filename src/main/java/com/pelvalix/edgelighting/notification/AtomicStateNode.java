/*
 * A flow slot whose volatile state field, accessed through a shared field updater, marks whether
 * the slot is taken: null means free and NONE_SYMBOL means allocated. allocate claims a free slot,
 * and free resets the state to null and reports no continuations to resume.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateNode extends FlowSlot {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicStateNode.class, Object.class, "_state");
    private volatile Object _state;

    @Override
    public boolean allocate(Object owner) {
        SlottedFlow flow = (SlottedFlow) owner;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
        // A non-null state means the slot is already held, so allocation fails and the caller must
        // try another slot.
        if (atomicReferenceFieldUpdater.get(this) != null) {
            return false;
        }
        atomicReferenceFieldUpdater.set(this, FlowUtils.NONE_SYMBOL);
        return true;
    }

    @Override
    public Continuation[] free(Object owner) {
        SlottedFlow flow = (SlottedFlow) owner;
        STATE_UPDATER.set(this, null);
        return ContinuationArrays.EMPTY;
    }
}
