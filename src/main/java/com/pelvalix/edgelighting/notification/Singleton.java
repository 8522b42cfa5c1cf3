/*
 * Class with one shared instance and no other members.
 */
package com.pelvalix.edgelighting.notification;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
