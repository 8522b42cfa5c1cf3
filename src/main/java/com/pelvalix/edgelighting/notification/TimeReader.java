/*
 * Source of a single long value, returned by each call to reading.
 */
package com.pelvalix.edgelighting.notification;

public interface TimeReader {
    public long reading();
}
