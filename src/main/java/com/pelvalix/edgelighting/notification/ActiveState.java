/*
 * Single shared state marker whose string form is the label "Active".
 */
package com.pelvalix.edgelighting.notification;

public final class ActiveState implements StateMarker {
    public static final ActiveState instance = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
