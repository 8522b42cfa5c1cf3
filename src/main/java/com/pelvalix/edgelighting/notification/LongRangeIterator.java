/*
 * Iterator over a long arithmetic progression from first to last by step, counting up for positive
 * steps and down otherwise.
 */
package com.pelvalix.edgelighting.notification;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {
    public boolean hasMore;
    public long next;
    public final long step;
    public final long end;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean z = false;
        if (this.step > 0) {
            if (first <= last) {
                z = true;
            }
        } else if (first >= last) {
            z = true;
        }
        // An empty range starts out finished, with next parked on last. Example: first 5, last 1,
        // step 1 yields nothing.
        this.hasMore = z;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public long nextLong() {
        long value = next;
        // Stops only on an exact match with end, so last must equal first plus whole steps; first
        // 1, last 7, step 3 yields 1, 4, 7.
        if (value == end) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
