/*
 * Abstract subclass of BaseComponent that declares no members of its own.
 */
package com.pelvalix.edgelighting.notification;

public abstract class ExtendedComponent extends BaseComponent {
   }
