/*
 * Loads the native-lib library once and exposes one native string lookup.
 */
package com.pelvalix.edgelighting.notification.utils;

public class lsifu {
    static {
        System.loadLibrary("native-lib");
    }

    public static native String rgpty(String key);
}
