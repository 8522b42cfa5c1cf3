/*
 * Holds a shared Symbol sentinel named CONDITION_FALSE, compared by identity.
 */
package com.pelvalix.edgelighting.notification;

public final class Constants {
    public static final Object CONDITION_FALSE = new Symbol("CONDITION_FALSE");
}
