/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvalix.edgelighting.notification;

public class PlaceholderStub {}
