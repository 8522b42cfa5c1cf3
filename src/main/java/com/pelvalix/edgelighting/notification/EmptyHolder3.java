/*
 * Declares no members; it carries only its type.
 */
package com.pelvalix.edgelighting.notification;

public class EmptyHolder3 {
}
