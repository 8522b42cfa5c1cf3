package com.pelvalix.edgelighting.notification;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * IOException whose message carries an HTTP status code.
 */
public final class HttpStatusException extends IOException {
  public HttpStatusException(
      final String message, final int statusCode,
      @Nullable final Throwable cause) {
    // E.g. "Timeout" and 504 give "Timeout, status code: 504". No field keeps the code.
    super(message + ", status code: " + statusCode, cause);
  }
}
