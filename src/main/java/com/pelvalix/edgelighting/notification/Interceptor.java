package com.pelvalix.edgelighting.notification;

import java.io.IOException;

/**
 * Produces a request from a route and a response.
 */
public interface Interceptor {
  Interceptor DEFAULT_INSTANCE = new DefaultInterceptor();
  /**
   * Interface fields initialize in textual order, so DEFAULT_INSTANCE exists before initialize()
   * runs.
   */
  boolean initialized = initialize();

  /**
   * Creates a {@link Bootstrap} instance when the interface is initialized.
   */
  static boolean initialize() {
    // The new Bootstrap is not stored anywhere.
    new Bootstrap(null, 1);
    return true;
  }

  Request intercept(RouteInfo route, Response response) throws IOException;
}
