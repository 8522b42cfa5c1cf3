/*
 * Empty class with no fields or methods.
 */
package com.pelvalix.edgelighting.notification;

public class EmptyHolder2 {
}
