/*
 * Shared stateless Runnable that calls EdgeLightingWindow.show() when run, usable wherever a
 * Runnable is posted.
 */
package com.pelvalix.edgelighting.notification;

public final class MainThreadTask implements Runnable {
    public static final MainThreadTask INSTANCE = new MainThreadTask();

    @Override // java.lang.Runnable
    public final void run() {
        EdgeLightingWindow edgeLightingWindow = EdgeLightingWindow.INSTANCE;
        EdgeLightingWindow.show();
    }
}
