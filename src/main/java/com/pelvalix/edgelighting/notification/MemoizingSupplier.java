/*
 * Caches the first result of a wrapped supplier and returns it on every later get.
 */
package com.pelvalix.edgelighting.notification;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate again.
     */
    public transient volatile boolean initialized;

    @CheckForNull
    public transient T value;

    public MemoizingSupplier(Supplier<T> supplier) {
        Objects.requireNonNull(supplier);
        this.delegate = supplier;
    }

    @Override
    public T get() {
        // Uses double-checked locking. The volatile flag is written after value, so a thread that
        // sees true also sees the stored value. The delegate runs at most once per successful
        // initialization, even under concurrent calls.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, the flag stays false and the next get tries again. A
                    // null result is cached like any other value.
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        Object shown;
        if (this.initialized) {
            String valueString = String.valueOf(this.value);
            StringBuilder builder = new StringBuilder(valueString.length() + 25);
            builder.append("<supplier that returned ");
            builder.append(valueString);
            builder.append(">");
            shown = builder.toString();
        } else {
            shown = this.delegate;
        }
        String description = String.valueOf(shown);
        StringBuilder stringBuilder = new StringBuilder(description.length() + 19);
        stringBuilder.append("Suppliers.memoize(");
        stringBuilder.append(description);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
