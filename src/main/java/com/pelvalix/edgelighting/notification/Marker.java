/*
 * Generic interface with no members; it only tags a type.
 */
package com.pelvalix.edgelighting.notification;

public interface Marker<T> {
}
