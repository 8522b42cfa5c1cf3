/*
 * Singleton whose toString returns "kotlin.Unit"; INSTANCE is built in the static initializer.
 */
package com.pelvalix.edgelighting.notification;

public final class Unit {
  public static final Unit INSTANCE;

  @Override
  public String toString() {
    return "kotlin.Unit";
  }

  static {
    Unit unit = new Unit();
    INSTANCE = unit;
  }
}
