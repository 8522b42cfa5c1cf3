/*
 * Two-way lookup between Priority constants and ints. The static block maps DEFAULT=0, VERY_LOW=1
 * and HIGHEST=2 in b, then mirrors them into a. b(int) rejects unmapped values such as 3 with
 * IllegalArgumentException, and a(Priority) throws IllegalStateException for a Priority missing
 * from b.
 */
package com.pelvalix.edgelighting.notification;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> b = new HashMap<>();
    public static SparseArray<Priority> a = new SparseArray<>();

    static {
        b.put(Priority.DEFAULT, 0);
        b.put(Priority.VERY_LOW, 1);
        b.put(Priority.HIGHEST, 2);
        for (Priority priority : b.keySet()) {
            // HashMap key order is unsorted; SparseArray.append falls back to an ordered insert
            // for out-of-order keys, so lookups stay correct.
            a.append(b.get(priority), priority);
        }
    }

    @NonNull
    public static Priority b(int value) {
        Priority priority = a.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(EdgeAnalytics.concat("Unknown Priority for value ", value));
        }
        return priority;
    }

    public static int a(@NonNull Priority priority) {
        Integer value = b.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value.intValue();
    }
}
