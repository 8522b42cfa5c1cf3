/*
 * Empty class with no members or behavior of its own.
 */
package com.pelvalix.edgelighting.notification;

public class Placeholder {
}
