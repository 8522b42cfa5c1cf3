/*
 * Resolves the default flow concurrency once, when the class is first loaded, from the named
 * property.
 */
package com.pelvalix.edgelighting.notification;

public final class FlowConstants {

  public static final int DEFAULT_CONCURRENCY;

  static {
    DEFAULT_CONCURRENCY = CoroutineUtilsKt.getIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
  }
}
