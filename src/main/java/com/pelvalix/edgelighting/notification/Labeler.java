/*
 * Turns a value of type T into a string label.
 */
package com.pelvalix.edgelighting.notification;

public interface Labeler<T> {
    String label(final T t);
}
