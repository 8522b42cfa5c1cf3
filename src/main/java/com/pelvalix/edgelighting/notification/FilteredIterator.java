/*
 * Filters the FilteredSequence's source iterator lazily, keeping the items whose predicate result
 * equals sendWhen. nextState and nextItem hold one matched item between a call to hasNext and the
 * next call to next.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    // -1: not computed yet, 0: no more items, 1: nextItem holds the next match
    public int nextState;
    public Object nextItem;
    public final FilteredSequence sequence;

    public FilteredIterator(FilteredSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.sequence.iterator();
        this.nextState = -1;
    }

    /**
     * Pulls from the source until it finds a match or the source runs out. Items that fail the
     * predicate are consumed and dropped.
     */
    public final void calcNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // For example, with sendWhen false and an is-even predicate, the source 1, 2, 3 yields
            // 1 and then 3.
            if (((Boolean) this.sequence.predicate.invoke(next)).booleanValue() == this.sequence.sendWhen) {
                this.nextItem = next;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public boolean hasNext() {
        // Calling hasNext again does not advance the source, because calcNext runs only when no
        // result is cached.
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState != 0) {
            Object obj = this.nextItem;
            // Resetting to -1 makes the next call fetch a new match, and clearing nextItem drops
            // the reference to the item just returned.
            this.nextItem = null;
            this.nextState = -1;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
