package com.pelvalix.edgelighting.notification;

/**
 * Interface used to write output to some sink.
 */
public interface MessageSink {

  /**
   * There are three separate channels, and implementations decide where each one's output goes.
   */
  void debug(String output);

  void error(String output);

  void write(String output);
}
