/*
 * Base class for read-only random-access lists. Contains, index lookups, equality, hashing,
 * iteration, sublists and reversal are all built on size and get supplied by subclasses. The
 * positional mutators declared here all throw UnsupportedOperationException. Sublists and reversed
 * lists are views that keep a reference to the list they came from and translate indexes. Empty
 * results reuse ArrayImmutableList.EMPTY and one shared empty iterator.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * Returned by listIterator for every empty list, so no iterator is allocated for them.
     */
    public static final AbstractIndexedListIterator<Object> EMPTY_ITERATOR = new ListIteratorImpl<>(ArrayImmutableList.EMPTY, 0);

    @Override
    public ReadOnlyIterator<E> unmodifiableIterator() {
        return listIterator();
    }

    public static <E> ImmutableList<E> construct(Object[] objArr) {
        return construct(objArr, objArr.length);
    }

    /**
     * A length of 0 returns the shared EMPTY list; any other length wraps objArr together with
     * that length.
     */
    public static <E> ImmutableList<E> construct(Object[] objArr, int length) {
        if (length == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList<>(objArr, length);
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        // Goes through indexOf, so a null argument always gives false.
        return indexOf(obj) >= 0;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<?> list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index; other lists are walked with two iterators.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!CollectionInternals.Support.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator<E> it = iterator();
        Iterator<?> it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !CollectionInternals.Support.equal(it.next(), it2.next())) {
                return false;
            }
        }
        // Also returns false if the other list's iterator yields more elements than its size
        // reported.
        return !it2.hasNext();
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ~(~(get(i2).hashCode() + (i * 31)));
        }
        return i;
    }

    @Override
    public int indexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public AbstractIndexedListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public AbstractIndexedListIterator<E> listIterator(int i) {
        // The index is checked against size before the empty shortcut, so the check also runs for
        // empty lists.
        CollectionInternals.Support.checkPositionIndex(i, size());
        if (isEmpty()) {
            return (AbstractIndexedListIterator<E>) EMPTY_ITERATOR;
        }
        return new ListIteratorImpl<>(this, i);
    }

    public ImmutableList<E> reverse() {
        // Lists of size 0 or 1 are their own reverse.
        if (size() <= 1) {
            return this;
        }
        return new ReverseImmutableList<>(this);
    }

    @Override
    public int lastIndexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList<E> subList(int i, int i2) {
        CollectionInternals.Support.checkRangeIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return (ImmutableList<E>) ArrayImmutableList.EMPTY;
        }
        return new SubList(i, i3);
    }

    /**
     * Inner-class view: offset and length are relative to the enclosing list, which it reads for
     * every access.
     */
    public class SubList extends ImmutableList<E> {
        public final transient int offset;
        public final transient int length;

        public SubList(int i, int i2) {
            this.offset = i;
            this.length = i2;
        }

        @Override
        public int internalArrayStart() {
            return ImmutableList.this.internalArrayStart() + this.offset;
        }

        @Override
        public int internalArrayEnd() {
            // Example: an outer start of 4, offset 2 and length 3 give the range 6 to 9, with 9
            // exclusive.
            return ImmutableList.this.internalArrayStart() + this.offset + this.length;
        }

        @Override
        public boolean isPartialView() {
            return true;
        }

        @Override
        public E get(int i) {
            // Bounds are checked against this view's length, not the outer size, so reads cannot
            // go past the view.
            CollectionInternals.Support.checkElementIndex(i, this.length);
            return ImmutableList.this.get(i + this.offset);
        }

        @Override
        public Iterator iterator() {
            return listIterator();
        }

        @Override
        public ImmutableList<E> subList(int i, int i2) {
            CollectionInternals.Support.checkRangeIndexes(i, i2, this.length);
            ImmutableList<E> immutableList = ImmutableList.this;
            int i3 = this.offset;
            return immutableList.subList(i + i3, i2 + i3);
        }

        @Override
        public int size() {
            return this.length;
        }

        @Override
        @CheckForNull
        public Object[] internalArray() {
            // Shares the enclosing list's array; the view's slice has to be read through
            // internalArrayStart and internalArrayEnd.
            return ImmutableList.this.internalArray();
        }
    }

    /**
     * View that reads the forward list from the end.
     */
    public static class ReverseImmutableList<E> extends ImmutableList<E> {
        public final transient ImmutableList<E> forward;

        public ReverseImmutableList(ImmutableList<E> immutableList) {
            this.forward = immutableList;
        }

        /**
         * With size 5, index 0 maps to 4 and index 4 maps to 0.
         */
        public final int reverseIndex(int i) {
            return (size() - 1) - i;
        }

        @Override
        public boolean contains(@CheckForNull Object obj) {
            return this.forward.contains(obj);
        }

        @Override
        public boolean isPartialView() {
            return this.forward.isPartialView();
        }

        @Override
        public E get(int i) {
            CollectionInternals.Support.checkElementIndex(i, size());
            return this.forward.get(reverseIndex(i));
        }

        @Override
        public Iterator iterator() {
            return listIterator();
        }

        @Override
        public ImmutableList<E> reverse() {
            // Reversing again gives back the original list instead of wrapping it twice.
            return this.forward;
        }

        @Override
        public int indexOf(@CheckForNull Object obj) {
            int lastIndexOf = this.forward.lastIndexOf(obj);
            if (lastIndexOf >= 0) {
                return reverseIndex(lastIndexOf);
            }
            return -1;
        }

        @Override
        public int lastIndexOf(@CheckForNull Object obj) {
            int indexOf = this.forward.indexOf(obj);
            if (indexOf >= 0) {
                return reverseIndex(indexOf);
            }
            return -1;
        }

        @Override
        public ImmutableList<E> subList(int i, int i2) {
            CollectionInternals.Support.checkRangeIndexes(i, i2, size());
            return this.forward.subList(size() - i2, size() - i).reverse();
        }

        @Override
        public int size() {
            return this.forward.size();
        }
    }

    public static class ListIteratorImpl<E> extends AbstractIndexedListIterator<E> {
        public final ImmutableList<E> list;

        public ListIteratorImpl(ImmutableList<E> immutableList, int i) {
            // The base iterator receives the list size and the starting position.
            super(immutableList.size(), i);
            this.list = immutableList;
        }
    }
}
