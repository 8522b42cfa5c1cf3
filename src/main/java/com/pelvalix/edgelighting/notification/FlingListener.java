/*
 * Callback taking two motion events and two float values, returning a boolean.
 */
package com.pelvalix.edgelighting.notification;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2);
}
