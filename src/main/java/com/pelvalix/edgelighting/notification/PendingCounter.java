/*
 * Synchronized count of outstanding work. It runs onIdle, still holding the lock, whenever release
 * brings the count to zero or below.
 */
package com.pelvalix.edgelighting.notification;

public class PendingCounter {
    public int count = 0;
    public Runnable onIdle;

    public PendingCounter() {
        this.count = 0;
    }

    public synchronized void acquire() {
        this.count++;
    }

    public synchronized void release() {
        this.count--;
        if (this.count <= 0 && this.onIdle != null) {
            this.onIdle.run();
        }
    }
}
