/*
 * Read-only property that also acts as its own property descriptor.
 */
package com.pelvalix.edgelighting.notification;

public interface PropertyAccessor<T, V> extends ReadOnlyProperty<T, V>, PropertyDescriptor {
}
