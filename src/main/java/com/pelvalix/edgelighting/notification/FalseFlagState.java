/*
 * Task queue of scheduler tasks, built by passing false to its superclass constructor.
 */
package com.pelvalix.edgelighting.notification;

public final class FalseFlagState extends TaskQueue<SchedulerTask> {
    public FalseFlagState() {
        super(false);
    }
}
