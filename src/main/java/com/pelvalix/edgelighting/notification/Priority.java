/*
 * Three levels with ordinals DEFAULT 0, VERY_LOW 1 and HIGHEST 2.
 */
package com.pelvalix.edgelighting.notification;

public enum Priority {

  DEFAULT,
  VERY_LOW,
  HIGHEST;
}
