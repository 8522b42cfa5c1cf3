/*
 * Provider that builds a new single-thread scheduled executor, with threads named Firebase
 * Scheduler, on every get call.
 */
package com.pelvalix.edgelighting.notification;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements InstanceProvider {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> lazyValue = ExecutorsRegistrar.a;
        return Executors.newSingleThreadScheduledExecutor(new CustomThreadFactory("Firebase Scheduler", 0, null));
    }
}
