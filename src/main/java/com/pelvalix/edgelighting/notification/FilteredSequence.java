/*
 * Sequence view that keeps the source items for which the predicate returns sendWhen, so passing
 * false turns it into a reject filter. Each call to iterator starts a new FilteredIterator over a
 * new source iterator.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;

public final class FilteredSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    public FilteredSequence(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        Intrinsics.f(sequence, "sequence");
        Intrinsics.f(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
