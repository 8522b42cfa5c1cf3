/*
 * Holds one fixed object and returns it from both get and getValue.
 */
package com.pelvalix.edgelighting.notification;

public final class ValueHolder implements ValueProvider {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }
}
