package com.pelvalix.edgelighting.notification;

/**
 * Marker interface with no members; implementing it adds no behavior.
 */
public interface Marker2 {
}
