/*
 * Passes a map of keys to immutable value sets and a total size to ImmutableMultimapBase. Then it
 * touches either the unsorted set statics or ImmutableSortedSetBase.emptySet, depending on whether
 * a value comparator was given.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Comparator;

import javax.annotation.CheckForNull;

public class ComparatorSortedMultimap<K, V> extends ImmutableMultimapBase<K, V> implements SetMultimapBase {
    public ComparatorSortedMultimap(ImmutableMapBase<K, ImmutableSetBase<V>> map, int size, @CheckForNull Comparator<? super V> comparator) {
        super(map, size);
        if (comparator == null) {
            // Reading the static fields forces their classes to be initialized.
            int i = ImmutableSetBase.SIZE_LIMIT;
            RegularSetBase<Object> emptySet = RegularSetBase.EMPTY;
        } else {
            ImmutableSortedSetBase.emptySet(comparator);
        }
    }
}
