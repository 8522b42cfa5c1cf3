/*
 * Detaches the service client's death recipient from its binder, then drops the binder and marks
 * the client disconnected.
 */
package com.pelvalix.edgelighting.notification;

public final class DeathRecipientUnlinker extends TaskRunnable {

    public final BoundServiceConnection owner;

    public DeathRecipientUnlinker(BoundServiceConnection connection) {
        this.owner = connection;
    }

    @Override
    public final void execute() {
        ServiceClient manager = owner.manager;
        manager.logger.log("unlinkToDeath");
        // Must run before the binder is cleared; if the binder is already null, this throws
        // NullPointerException.
        manager.binder.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        manager.binder = null;
        manager.connected = false;
    }
}
