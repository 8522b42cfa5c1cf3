/*
 * Forwards Android's ServiceConnection callbacks to the owning ServiceClient. Each callback first
 * logs the component name through the client's logger, then posts a task to the client's handler
 * instead of doing the work inline, so connect and disconnect handling run in the order they were
 * posted on that handler's thread.
 */
package com.pelvalix.edgelighting.notification;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {

    public final ServiceClient manager;

    public BoundServiceConnection(ServiceClient manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);

        final ServiceClient manager = this.manager;
        // The binder is handed to the posted task together with this connection.
        final ServiceConnectedTask whenBound = new ServiceConnectedTask(this, service);
        manager.getHandler().post(whenBound);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);

        final ServiceClient manager = this.manager;
        // Posting the unlink, rather than running it here, queues it behind any connect task
        // already posted to the same handler.
        final DeathRecipientUnlinker deathRecipientUnlinker = new DeathRecipientUnlinker(this);
        manager.getHandler().post(deathRecipientUnlinker);
    }
}
