/*
 * Releases one use of a ServiceClient's binding while holding the client's lock: it decrements the
 * active call count and unbinds only when no other calls remain.
 */
package com.pelvalix.edgelighting.notification;

public final class ServiceUnbindTask extends TaskRunnable {

    public final ServiceClient connection;

    public ServiceUnbindTask(ServiceClient manager) {
        this.connection = manager;
    }

    @Override
    public final void execute() {
        synchronized (this.connection.lock) {

            // The decrement happens only when the count is positive: 2 becomes 1 and returns
            // early, 1 becomes 0 and goes on to unbind, and 0 is left at 0 and also goes on.
            if ((this.connection.activeCallCount.get() > 0) &&
                    (this.connection.activeCallCount.decrementAndGet() > 0)) {

                this.connection.logger.log(
                        "Leaving the connection open for other ongoing calls."
                );

                return;
            }

            if (this.connection.service != null) {
                this.connection.logger.log("Unbind from service.");

                this.connection.context.unbindService(this.connection.serviceConnection);

                // The binding flag, service and connection are reset together so the client
                // reflects an unbound state.
                this.connection.bindingRequested = false;
                this.connection.service = null;
                this.connection.serviceConnection = null;
            }

            // onReleased runs whenever this point is reached, even if no service was bound.
            this.connection.onReleased();
        }
    }
}
