/*
 * Two opt states, each paired with a lowercase string that getValue returns.
 */
package com.pelvalix.edgelighting.notification;

public enum OptState {
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    private final String value;

    OptState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
