/*
 * Mutable, serializable box for one int; toString returns just the number.
 */
package com.pelvalix.edgelighting.notification;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
