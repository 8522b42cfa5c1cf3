/*
 * Supplies a task and receives its results and a finish signal.
 */
package com.pelvalix.edgelighting.notification;

public interface TaskListener {
    SectionData getTask();

    void onFinished();

    void onResult(long j, TaskResult.Status status, String str);
}
