/*
 * ChildJob for the given JobHandle whose suppressException override returns false for every cause.
 */
package com.pelvalix.edgelighting.notification;

public final class SuppressingCancellationHandler extends ChildJob {
    public SuppressingCancellationHandler(JobHandle job) {
        super(job);
    }

    @Override // com.pelvalix.edgelighting.notification.ChildJob
    public boolean suppressException(Throwable cause) {
        return false;
    }
}
