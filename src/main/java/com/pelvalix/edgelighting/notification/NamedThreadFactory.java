/*
 * Thread factory that produces daemon threads, which never keep the JVM from exiting, named from a
 * fixed prefix.
 */
package com.pelvalix.edgelighting.notification;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int priority;

    public final String namePrefix;

    public final AtomicInteger counter;

    @Override
    public final Thread newThread(Runnable runnable) {
        int priority = this.priority;
        String prefix = this.namePrefix;
        AtomicInteger counter = this.counter;
        String name;
        // A priority value of 1 gives every thread the bare prefix; any other value appends a
        // counter, so prefix io gives io-1, io-2. The counter is passed in and may be shared.
        if (priority == 1) {
            name = prefix;
        } else {
            name = prefix + "-" + counter.incrementAndGet();
        }

        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    public NamedThreadFactory(int priority, String namePrefix, AtomicInteger counter) {
        this.priority = priority;
        this.namePrefix = namePrefix;
        this.counter = counter;
    }
}
