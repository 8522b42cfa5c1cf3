/*
 * Runnable that posts a RefreshData event for a color group to the default EventBus.
 */
package com.pelvalix.edgelighting.notification;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class PostColorEventRunnable implements Runnable {
    public final ColorGroup $edgeLightingColorGroup;
    public final int $position;

    public PostColorEventRunnable(int i, ColorGroup colorGroup) {
        this.$position = i;
        this.$edgeLightingColorGroup = colorGroup;
    }

    public final void run() {
        int i = this.$position;
        ColorGroup edgeLightingColorGroup = this.$edgeLightingColorGroup;
        Intrinsics.checkNotNullParameter(edgeLightingColorGroup, "$edgeLightingColorGroup");
        // The position is lowered by one before it is sent, so position 3 is posted as 2, along
        // with the group id.
        EventBus.getDefault().post(new RefreshData(4, i - 1, edgeLightingColorGroup.id));
    }
}
