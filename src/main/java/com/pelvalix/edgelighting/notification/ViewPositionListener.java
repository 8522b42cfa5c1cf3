/*
 * A callback that receives a view and two float values when the view moves.
 */
package com.pelvalix.edgelighting.notification;

import android.view.View;

public interface ViewPositionListener {
    void onViewMoved(View view, float f, float f2);
}
