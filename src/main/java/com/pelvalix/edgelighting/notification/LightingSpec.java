/*
 * Holds no state: the constructor takes a string and an int and stores neither.
 */
package com.pelvalix.edgelighting.notification;

public class LightingSpec {
    public LightingSpec(String s, int i) {
    }
}
