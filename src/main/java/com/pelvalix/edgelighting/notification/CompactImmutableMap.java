/*
 * Implements a read-only map over one flat array that interleaves keys and values, with each key
 * at an even index and its value right after it. Lookups go through an optional hash table of
 * array indexes, stored as byte[], short[] or int[] and probed linearly from a mixed hash. KeySet,
 * KeyList and EntrySet are views that read the same array with a stride of two. No method changes
 * state after construction.
 */
package com.pelvalix.edgelighting.notification;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class CompactImmutableMap<K, V> extends ImmutableMapBase<K, V> {
    /**
     * The shared empty map has no table and size 0, so get returns null for every key through the
     * null-table branch.
     */
    public static final ImmutableMapBase<Object, Object> EMPTY = new CompactImmutableMap<>(null, new Object[0], 0);
    /**
     * Null when there is no table; in that case only a one-entry map can find a key.
     */
    @CheckForNull
    public final transient Object hashTable;
    public final transient Object[] keysAndValues;
    /**
     * Counts key-value pairs, so keysAndValues must hold at least 2 * size slots.
     */
    public final transient int size;

    public static final class KeyList extends ImmutableList<Object> {
        public final transient Object[] elements;
        public final transient int length;
        public final transient int offset;

        public KeyList(Object[] elements, int offset, int length) {
            this.elements = elements;
            this.offset = offset;
            this.length = length;
        }

        @Override
        public Object get(int i) {
            CollectionInternals.Support.checkElementIndex(i, this.length);
            // Element i sits at 2i + offset, so with offset 0, index 2 reads slot 4 and skips the
            // values.
            Object element = this.elements[(i * 2) + this.offset];
            Objects.requireNonNull(element);
            return element;
        }

        @Override
        public boolean isPartialView() {
            return true;
        }

        @Override
        public int size() {
            return this.length;
        }
    }

    public static class EntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
        public final transient Object[] keysAndValues;
        public final transient ImmutableMapBase<K, V> map;
        public final transient int offset;
        public final transient int size;

        public EntrySet(ImmutableMapBase<K, V> map, Object[] keysAndValues, int offset, int size) {
            this.map = map;
            this.keysAndValues = keysAndValues;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public int copyIntoArray(Object[] target, int start) {
            return asList().copyIntoArray(target, start);
        }

        @Override
        public ImmutableList<Map.Entry<K, V>> createAsList() {
            return new ImmutableList<Map.Entry<K, V>>() {
                @Override
                public Map.Entry<K, V> get(int i) {
                    CollectionInternals.Support.checkElementIndex(i, EntrySet.this.size);
                    Object key = EntrySet.this.keysAndValues[(i * 2) + EntrySet.this.offset];
                    Objects.requireNonNull(key);
                    // XOR with 1 flips the lowest bit to reach the partner slot: with offset 0 and
                    // i = 2, key slot 4 pairs with value slot 5.
                    Object value = EntrySet.this.keysAndValues[((i * 2) + EntrySet.this.offset) ^ 1];
                    Objects.requireNonNull(value);
                    return new AbstractMap.SimpleImmutableEntry<>((K) key, (V) value);
                }

                @Override
                public boolean isPartialView() {
                    return true;
                }

                @Override
                public int size() {
                    return EntrySet.this.size;
                }
            };
        }

        @Override
        public boolean contains(@CheckForNull Object object) {
            if (object instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) object;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // An entry matches only when its value is non-null and equals the map's value for
                // that key, so an entry with a null value never counts as contained.
                if (value != null && value.equals(this.map.get(key))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public UnmodifiableIterator<Map.Entry<K, V>> readOnlyIterator() {
            return asList().listIterator();
        }

        @Override
        public Iterator iterator() {
            return readOnlyIterator();
        }

        @Override
        public boolean isPartialView() {
            return true;
        }

        @Override
        public int size() {
            return this.size;
        }
    }

    public static final class KeySet<K> extends ImmutableSetBase<K> {
        public final transient ImmutableMapBase<K, ?> map;
        public final transient ImmutableList<K> list;

        public KeySet(ImmutableMapBase<K, ?> map, ImmutableList<K> list) {
            this.map = map;
            this.list = list;
        }

        @Override
        public int copyIntoArray(Object[] target, int start) {
            return this.list.copyIntoArray(target, start);
        }

        @Override
        public boolean contains(@CheckForNull Object object) {
            // Membership is a map lookup, since get returns null for absent keys.
            return this.map.get(object) != null;
        }

        @Override
        public UnmodifiableIterator<K> readOnlyIterator() {
            return this.list.listIterator();
        }

        @Override
        public Iterator iterator() {
            return readOnlyIterator();
        }

        @Override
        public ImmutableList<K> asList() {
            return this.list;
        }

        @Override
        public boolean isPartialView() {
            return true;
        }

        @Override
        public int size() {
            // Size is read from the map field, which must be a CompactImmutableMap or the cast
            // throws ClassCastException.
            return ((CompactImmutableMap<?, ?>) this.map).size;
        }
    }

    public CompactImmutableMap(@CheckForNull Object hashTable, Object[] keysAndValues, int size) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object key) {
        Object table = this.hashTable;
        Object[] entries = this.keysAndValues;
        int count = this.size;
        // Null keys are rejected before any hashCode call.
        if (key == null) {
            return null;
        }
        // A single-entry map is checked by comparing directly with slot 0 and doesn't need a
        // table.
        if (count == 1) {
            Object firstKey = entries[0];
            Objects.requireNonNull(firstKey);
            if (firstKey.equals(key)) {
                Object firstValue = entries[1];
                Objects.requireNonNull(firstValue);
                return (V) firstValue;
            }
            return null;
        } else if (table == null) {
            return null;
        } else {
            int hash;
            if (table instanceof byte[]) {
                byte[] buckets = (byte[]) table;
                // The table length must be a power of two so that length - 1 works as a bit mask.
                int mask = buckets.length - 1;
                hash = CollectionInternals.Support.mixHash(key.hashCode());
                while (true) {
                    int slot = hash & mask;
                    // Masking with 255 reads the byte as unsigned. The value 255 marks an empty
                    // slot, so a byte table can only point at indexes 0 to 254.
                    int index = buckets[slot] & 255;
                    if (index == 255) {
                        return null;
                    }
                    // Each table entry holds a key's slot, and index ^ 1 gives the value beside
                    // it, so 6 gives 7.
                    if (key.equals(entries[index])) {
                        return (V) entries[index ^ 1];
                    }
                    // Linear probing moves to the next slot and wraps through the mask: with mask
                    // 7, slot 7 goes to 8 and then to 0. The loop ends only on a match or an empty
                    // slot, so a table must keep at least one free slot.
                    hash = slot + 1;
                }
            } else if (table instanceof short[]) {
                short[] buckets = (short[]) table;
                int mask = buckets.length - 1;
                hash = CollectionInternals.Support.mixHash(key.hashCode());
                while (true) {
                    int slot = hash & mask;
                    // Same probe with unsigned 16-bit indexes, where 65535 marks an empty slot.
                    int index = buckets[slot] & 65535;
                    if (index == 65535) {
                        return null;
                    }
                    if (key.equals(entries[index])) {
                        return (V) entries[index ^ 1];
                    }
                    hash = slot + 1;
                }
            } else {
                // Any other table is taken as int[], where -1 marks an empty slot; a different
                // array type would fail the cast.
                int[] buckets = (int[]) table;
                int mask = buckets.length - 1;
                hash = CollectionInternals.Support.mixHash(key.hashCode());
                while (true) {
                    int slot = hash & mask;
                    int index = buckets[slot];
                    if (index == -1) {
                        return null;
                    }
                    if (key.equals(entries[index])) {
                        return (V) entries[index ^ 1];
                    }
                    hash = slot + 1;
                }
            }
        }
    }

    @Override
    public int size() {
        return this.size;
    }
}
