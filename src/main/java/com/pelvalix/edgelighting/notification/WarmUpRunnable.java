/*
 * A shared Runnable that calls EdgeLightingWindow.warmUp each time it runs, so it can be posted to
 * a thread or handler.
 */
package com.pelvalix.edgelighting.notification;

public final class WarmUpRunnable implements Runnable {
    public static final WarmUpRunnable INSTANCE = new WarmUpRunnable();

    @Override
    public final void run() {
        EdgeLightingWindow instance = EdgeLightingWindow.INSTANCE;
        EdgeLightingWindow.warmUp();
    }
}
