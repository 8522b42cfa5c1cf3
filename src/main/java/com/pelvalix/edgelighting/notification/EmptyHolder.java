/*
 * Stateless class whose shared instance is built once in the static initializer and exposed as
 * INSTANCE.
 */
package com.pelvalix.edgelighting.notification;

public final class EmptyHolder {
  public static final EmptyHolder INSTANCE;

  static {
    EmptyHolder result = new EmptyHolder();
    INSTANCE = result;
  }
}
