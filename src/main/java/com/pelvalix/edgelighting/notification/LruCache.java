/*
 * Weighted LRU cache. put stores each value with a weight from sizeOf, which is 1 by default so
 * size counts entries, adds that weight to size and then calls trimToSize. trimToSize evicts from
 * the least recently used end until size is at most maxSize and reports each dropped value to
 * entryRemoved. get, put and trimToSize lock the cache instance.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
  public long maxSize;
  public long size;
  // Access-ordered, so iteration starts at the least recently used entry
  public final Map<T, Entry<Y>> map = new LinkedHashMap(
      100, 0.75f, true);

  public LruCache(long size) {
    this.maxSize = size;
  }

  @Nullable
  public synchronized Y get(@NonNull T key) {
    Entry<Y> entry = map.get(key);
    return entry != null ? entry.value : null;
  }

  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    int itemSize = sizeOf(item);
    // An item weighing maxSize or more is refused and reported to entryRemoved without touching
    // the map. With the default weight of 1, a maxSize of 1 refuses every put.
    if (itemSize >= maxSize) {
      entryRemoved(key, item);
      return null;
    }

    if (item != null)
      size += itemSize;

    Entry<Y> old = map.put(key, item != null
                                    ? new Entry<>(item, itemSize)
                                    : null);

    if (old != null) {
      size -= old.weight;
      // A replaced value is reported only when it is not equal to the new one, so putting an equal
      // value again gives no callback.
      if (!old.value.equals(item))
        entryRemoved(key, old.value);
    }

    trimToSize(maxSize);
    return old != null ? old.value : null;
  }

  public synchronized void trimToSize(long smaller) {
    Map.Entry<T, Entry<Y>> last;

    while (size > smaller) {
      Iterator<Map.Entry<T, Entry<Y>>> it = map.entrySet().iterator();
      // The first entry in iteration is the least recently used one. Example: maxSize 2 holding a,
      // then b; putting c makes size 3, so a is removed and size drops back to 2, unless get(a)
      // ran after b was put.
      last = it.next();
      Entry<Y> toRemove = last.getValue();
      size -= toRemove.weight;
      T key = last.getKey();
      it.remove();
      entryRemoved(key, toRemove.value);
    }
  }

  public int sizeOf(@Nullable Y item) {
    return 1;
  }

  public void entryRemoved(@NonNull T key, @Nullable Y old) {
  }

  public static final class Entry<Y> {
    public final Y value;
    public final int weight;

    public Entry(Y value, int weight) {
      this.value = value;
      this.weight = weight;
    }
  }
}
