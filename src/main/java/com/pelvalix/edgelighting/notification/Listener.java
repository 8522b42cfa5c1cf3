/*
 * Declares an interface with no members of its own.
 */
package com.pelvalix.edgelighting.notification;

public interface Listener {
}
