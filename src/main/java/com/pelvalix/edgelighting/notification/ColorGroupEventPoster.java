/*
 * Posts a RefreshData event to the default EventBus with the fixed value 5, the stored index minus
 * one and the color group's id.
 */
package com.pelvalix.edgelighting.notification;

import org.greenrobot.eventbus.EventBus;

public final class ColorGroupEventPoster implements Runnable {
    public final int index;
    public final ColorGroup colorGroup;

    public ColorGroupEventPoster(int i, ColorGroup colorGroup) {
        this.index = i;
        this.colorGroup = colorGroup;
    }

    @Override
    public final void run() {
        // An index of 3 is posted as 2.
        EventBus.getDefault().post(new RefreshData(5, index - 1, colorGroup.id));
    }
}
