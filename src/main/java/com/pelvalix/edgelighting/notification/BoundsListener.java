/*
 * Callback that receives a RectF describing changed bounds.
 */
package com.pelvalix.edgelighting.notification;

import android.graphics.RectF;

public interface BoundsListener {
    void onBoundsChanged(RectF rectF);
}
