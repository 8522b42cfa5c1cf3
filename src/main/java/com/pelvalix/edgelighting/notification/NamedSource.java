/*
 * Interface joining Readable, Annotated and TouchCallback, and adding a getName accessor.
 */
package com.pelvalix.edgelighting.notification;

public interface NamedSource<T> extends Readable, Annotated, TouchCallback {
    String getName();
}
