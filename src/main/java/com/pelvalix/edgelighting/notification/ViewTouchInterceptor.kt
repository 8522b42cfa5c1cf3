/*
 * Returning false leaves each touch unconsumed, so it goes on to the view's own touch handling.
 */
package com.pelvalix.edgelighting.notification

import android.view.MotionEvent
import android.view.View

/** Touch interceptor of the theme popup: lets every touch through. */
object ViewTouchInterceptor : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
