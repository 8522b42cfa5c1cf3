/*
 * Task step that, while holding the client's lock, registers taskSource2 as a pending task with a
 * completion listener and bumps the connection counter. It then passes nextTask to
 * ServiceClient.runTask. Holding the lock keeps the list add, the counter update and the dispatch
 * together.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends TaskRunnable {
    public final ServiceClient client;
    public final TaskRunnable nextTask;
    public final TaskCompletionSource taskSource2;

    public ConnectTask(ServiceClient serviceClient, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, TaskRunnable taskRunnable) {
        // The base TaskRunnable keeps the first completion source; the second one is the source
        // tracked in pendingTasks.
        super(taskCompletionSource);
        this.client = serviceClient;
        this.taskSource2 = taskCompletionSource2;
        this.nextTask = taskRunnable;
    }

    @Override // com.pelvalix.edgelighting.notification.TaskRunnable
    public final void execute() {
        synchronized (this.client.lock) {
            ServiceClient serviceClient = this.client;
            TaskCompletionSource taskCompletionSource = this.taskSource2;
            serviceClient.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new TaskCompleteListener(serviceClient, taskCompletionSource));
            // getAndIncrement returns the old value, so going from 0 to 1 logs nothing and going
            // from 1 to 2 logs; runTask is reached either way.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceClient.runTask(this.client, this.nextTask);
        }
    }
}
