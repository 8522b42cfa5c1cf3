/*
 * Delegated property holder that lets subclasses veto a write in beforeChange and react to it in
 * afterChange.
 */
package com.pelvalix.edgelighting.notification;

public abstract class ObservableValue<V> implements ReadWriteProperty<Object, V> {
    private V value;

    public abstract void afterChange(PropertyDescriptor<?> property, V oldValue, V newValue);

    /**
     * The default accepts every change. Returning false keeps the old value and skips afterChange.
     */
    public boolean beforeChange(PropertyDescriptor<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    public ObservableValue(V value) {
        this.value = value;
    }

    @Override
    public V getValue(Object thisRef, PropertyDescriptor<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, PropertyDescriptor<?> property, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The old value is captured first so that afterChange receives both values; a write of 5
        // over 3 calls afterChange(property, 3, 5).
        V v = this.value;
        if (!beforeChange(property, v, newValue)) {
            return;
        }
        this.value = newValue;
        afterChange(property, v, newValue);
    }

    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
