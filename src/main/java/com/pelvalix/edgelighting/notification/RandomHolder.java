/*
 * Thread-local holder that gives each thread its own Random on first access.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Random;

public final class RandomHolder extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public Object initialValue() {
        return new Random();
    }
}
