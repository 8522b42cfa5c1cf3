package com.pelvalix.edgelighting.notification;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendResponse {

  /** Status of the result */
  public abstract ResponseCode getStatus();

  /**
   * Is -1 from failure(), so read it as elapsed time only after checking the status.
   */
  public abstract long getDurationMillis();

  /** A fatal error with a duration of -1. */
  public static BackendResponse failure() {
    return new AutoValue_BackendResponse(ResponseCode.FATAL_ERROR, -1L);
  }

  /** Result Code */
  public enum ResponseCode {
    OK,

    TRANSIENT_ERROR,

    FATAL_ERROR,

    INVALID_PAYLOAD,
  }
}
