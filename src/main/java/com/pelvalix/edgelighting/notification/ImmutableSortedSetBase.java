/*
 * Base for immutable navigable sets ordered by a comparator. The public view methods null-check
 * and validate their bounds, then delegate to abstract create methods that subclasses implement.
 * The poll methods, which would mutate the set, always throw UnsupportedOperationException. The
 * descending view is built once and linked in both directions, so repeated reversals reuse the
 * same objects.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public abstract class ImmutableSortedSetBase extends ImmutableSetBase implements NavigableSet, SortedIterable {

    /**
     * Shared between a set and its reverse. Because it is transient, it is null after
     * deserialization and is rebuilt on the next descendingSet call.
     */
    @CheckForNull
    public transient ImmutableSortedSetBase descendingCache;

    public final transient Comparator comparator;


    public ImmutableSortedSetBase(Comparator comparator) {
        this.comparator = comparator;
    }

    public static <E> RegularSortedSet<E> emptySet(Comparator<? super E> comparator) {
        // Natural ordering reuses the shared RegularSortedSet.EMPTY; any other comparator gets a
        // new empty set that keeps that comparator.
        if (NaturalOrdering.INSTANCE.equals(comparator)) {
            return (RegularSortedSet<E>) RegularSortedSet.EMPTY;
        }
        return new RegularSortedSet<>(ImmutableList.EMPTY, comparator);
    }

    public SortedSet headSet(Object toElement) {
        // Follows the SortedSet contract, so the bound itself is excluded.
        return headSetChecked(toElement, false);
    }


    public abstract ImmutableSortedSetBase createSubSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive);

    public abstract ImmutableSortedSetBase createTailSet(Object fromElement, boolean inclusive);


    public abstract ImmutableSortedSetBase createHeadSet(Object toElement, boolean inclusive);

    public abstract ImmutableSortedSetBase createDescendingSet();


    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public Comparator comparator() {
        return this.comparator;
    }

    public ImmutableSortedSetBase headSetChecked(Object toElement, boolean inclusive) {
        Objects.requireNonNull(toElement);
        return createHeadSet(toElement, inclusive);
    }

    @Deprecated
    @CheckForNull
    public final Object pollFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object pollLast() {
        throw new UnsupportedOperationException();
    }

    public SortedSet subSet(Object obj, Object obj2) {
        // Passes fromInclusive true and toInclusive false, so subSet(2, 5) asks for elements from
        // 2 up to but not including 5.
        return subSet(obj, true, obj2, false);
    }

    public ImmutableSortedSetBase tailSetChecked(Object fromElement, boolean inclusive) {
        Objects.requireNonNull(fromElement);
        return createTailSet(fromElement, inclusive);
    }

    @Override
    public NavigableSet headSet(Object obj, boolean z) {
        Objects.requireNonNull(obj);
        return createHeadSet(obj, z);
    }

    public ImmutableSortedSetBase subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        Objects.requireNonNull(fromElement);
        Objects.requireNonNull(toElement);
        // Rejects reversed bounds, so subSet(5, 3) throws IllegalArgumentException. Equal bounds
        // pass the check.
        if (!(this.comparator.compare(fromElement, toElement) <= 0)) {
            throw new IllegalArgumentException();
        }
        return createSubSet(fromElement, fromInclusive, toElement, toInclusive);
    }

    public SortedSet tailSet(Object obj) {
        // Unlike the one-argument headSet, the one-argument tailSet includes its bound.
        return tailSetChecked(obj, true);
    }

    @Override
    public NavigableSet tailSet(Object obj, boolean z) {
        Objects.requireNonNull(obj);
        return createTailSet(obj, z);
    }

    @Override
    public NavigableSet descendingSet() {
        ImmutableSortedSetBase immutableSortedSetBase = this.descendingCache;
        // The first call builds the reverse view and points its cache back here, so
        // descendingSet().descendingSet() returns this same set.
        if (immutableSortedSetBase == null) {
            ImmutableSortedSetBase createDescendingSet = createDescendingSet();
            this.descendingCache = createDescendingSet;
            createDescendingSet.descendingCache = this;
            return createDescendingSet;
        }
        return immutableSortedSetBase;
    }
}
