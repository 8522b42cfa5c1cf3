/*
 * Adapts an ItemSequence to Iterable so it can drive for-each loops; iterator() hands back the
 * sequence's own iterator.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, MappedMarker {

    public final ItemSequence sequence;

    public SequenceIterable(ItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
