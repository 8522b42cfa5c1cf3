/*
 * Steps from first toward last by step and includes last. An empty range is detected in the
 * constructor, after which hasNext is false from the start.
 */
package com.pelvalix.edgelighting.notification;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasMore;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = true;
        // The range is empty when first is past last for a positive step, or before last for a
        // step of zero or less.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasMore = hasElements;
        this.nextValue = !hasElements ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // The range ends only when a value equals finalElement. For example, first 1, last 7 and
        // step 2 yield 1, 3, 5, 7, after which hasNext is false.
        if (value == this.finalElement) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }
}
