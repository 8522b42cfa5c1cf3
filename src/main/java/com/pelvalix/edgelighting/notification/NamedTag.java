/*
 * Holds a tag string that EdgeAnalytics.createTag builds from a fixed prefix and the given name.
 */
package com.pelvalix.edgelighting.notification;

public class NamedTag {
    public String namedTag;

    public NamedTag(String namedTag) {
        this.namedTag = EdgeAnalytics.createTag("UnityScar", namedTag);
    }
}
