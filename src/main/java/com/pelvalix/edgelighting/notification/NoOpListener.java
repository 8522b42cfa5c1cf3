package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.activity.SplashActivity;

import java.util.List;

/**
 * Shared stateless instance.
 */
public final class NoOpListener implements m81 {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void a(List list, boolean z) {
        l81.a(this, list, z);
    }

    /**
     * Ignores the result and only checks that list is non-null.
     */
    @Override
    public final void b(List list, boolean z) {
        int i = SplashActivity.IDLE_STATE;
        Intrinsics.f(list, "<anonymous parameter 0>");
    }
}
