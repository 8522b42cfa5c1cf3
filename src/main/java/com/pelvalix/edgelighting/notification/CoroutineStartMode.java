/*
 * Four coroutine start modes, in ordinal order DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
 */
package com.pelvalix.edgelighting.notification;

public enum CoroutineStartMode {
  DEFAULT,
  LAZY,
  ATOMIC,
  UNDISPATCHED;

  CoroutineStartMode() {
  }
}
