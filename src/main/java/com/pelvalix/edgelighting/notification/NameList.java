/*
 * Holds a list of strings and keeps the given list reference.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

public final class NameList {
    public final List<String> names;

    public NameList(List<String> names) {
        this.names = names;
    }
}
