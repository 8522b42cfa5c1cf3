/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.pelvalix.edgelighting.notification;

public class EmptyPlaceholder {
}
