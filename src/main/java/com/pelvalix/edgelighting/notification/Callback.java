/*
 * Empty marker interface with no methods to implement.
 */
package com.pelvalix.edgelighting.notification;

public interface Callback {
}
