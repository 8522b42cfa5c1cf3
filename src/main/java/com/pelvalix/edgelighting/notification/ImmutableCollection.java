/*
 * Base for read-only collections: every mutator is final and throws UnsupportedOperationException.
 * Subclasses supply contains, isPartialView and the iterator factory f_4, which both iterator and
 * copyIntoArray use. toArray either copies a slice of a backing array exposed through
 * internalArray, internalArrayStart and internalArrayEnd, or fills an array by iteration. a_2
 * holds a capacity growth helper.
 */
package com.pelvalix.edgelighting.notification;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract static class a_2<E> {

        /**
         * Grows by half plus one, so old 10 gives 10+5+1=16. If that is still short of
         * minCapacity, it rounds up to a power of two: min 20 gives highestOneBit(19)<<1=32. A
         * negative minCapacity raises AssertionError, and a result that overflows to negative is
         * clamped to Integer.MAX_VALUE.
         */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            int newCapacity;
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            newCapacity = oldCapacity+((oldCapacity >> 1) + 1);
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                return Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * This and internalArrayStart throw unless overridden; toArray calls them only when
     * internalArray returns non-null.
     */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    @Override
    public final Object[] toArray() {
        // Passing the shared zero-length array forces a fresh Object[] when the collection is
        // non-empty; an empty collection returns EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @CheckForNull
    public Object[] internalArray() {
        // Null means there is no backing array, so toArray falls back to copying through the
        // iterator.
        return null;
    }

    public abstract boolean isPartialView();

    @Override
    public Iterator<E> iterator() {
        return f_4();
    }

    public abstract vp0<E> f_4();

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        Objects.requireNonNull(tArr);
        int size = size();
        if (tArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Copies the [start, end) slice into a new array whose runtime type matches tArr.
                return (T[]) Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), tArr.getClass());
            }
            // Allocates an array with tArr's component type and the exact size; copyIntoArray
            // fills it below.
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), size));
        } else if (tArr.length > size) {
            // When the given array is larger, the slot just after the last element is nulled: size
            // 3 into length 5 nulls index 3 and leaves index 4 as it was.
            tArr[size] = null;
        }
        copyIntoArray(tArr, 0);
        return tArr;
    }

    /**
     * Writes elements in iteration order from index i and returns the next free index; the array
     * must have room, or ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyIntoArray(Object[] objArr, int i) {
        Iterator iterator = f_4();
        while (iterator.hasNext()) {
            objArr[i] = iterator.next();
            i++;
        }
        return i;
    }
}
