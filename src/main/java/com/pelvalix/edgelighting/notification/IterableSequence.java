/*
 * Adapts an Iterable to a Sequence. Each call to iterator asks the iterable for a new iterator, so
 * the sequence can be walked again if the iterable allows it.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;

public final class IterableSequence<T> implements Sequence<T> {
    public final Iterable<T> iterable;

    public IterableSequence(Iterable<? extends T> iterable) {
        this.iterable = (Iterable<T>) iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return this.iterable.iterator();
    }
}
