/*
 * Represents the empty case of OptionalValue: it never holds a value, so isPresent is false and
 * get always throws IllegalStateException.
 */
package com.pelvalix.edgelighting.notification;

import javax.annotation.CheckForNull;

public final class AbsentOptional<T> extends OptionalValue<T> {
    public static final AbsentOptional<Object> INSTANCE = new AbsentOptional<>();

    @Override
    public boolean isPresent() {
        return false;
    }

    public boolean equals(@CheckForNull Object obj) {
        // Equal only to itself, so any other absent instance compares unequal.
        return obj == this;
    }

    public int hashCode() {
        return 2040732332;
    }

    public String toString() {
        return "Optional.absent()";
    }

    @Override
    public T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
