/*
 * CoroutineElement that reports the Thread passed to its constructor.
 */
package com.pelvalix.edgelighting.notification;

public final class ThreadElement extends CoroutineElement {
    public final Thread thread;

    public ThreadElement(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}
