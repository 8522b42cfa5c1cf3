/*
 * Read-only iterator over exactly one value, which may itself be null.
 */
package com.pelvalix.edgelighting.notification;

import java.util.NoSuchElementException;

public class SingleElementIterator extends UnmodifiableIterator {

    public final Object value;
    public boolean consumed;

    public SingleElementIterator(Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !consumed;
    }

    @Override
    public Object next() {
        // Once the value has been returned, further next calls throw, matching hasNext returning
        // false.
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
