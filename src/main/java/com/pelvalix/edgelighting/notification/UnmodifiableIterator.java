/*
 * Base for read-only iterators: subclasses supply hasNext and next, and any remove call throws
 * UnsupportedOperationException.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        // Removal is always rejected, and the method is final so subclasses cannot allow it.
        throw new UnsupportedOperationException();
    }
}
