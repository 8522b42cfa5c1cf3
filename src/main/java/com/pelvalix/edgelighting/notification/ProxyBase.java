/*
 * Base for Binder proxies that holds the remote IBinder and the interface descriptor. Callers get
 * a Parcel from newParcel, which already carries the descriptor, write their arguments, then pass
 * it to transactAndRecycle. That method sends the Parcel one-way and recycles it afterward.
 */
package com.pelvalix.edgelighting.notification;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newParcel() {
        Parcel obtain = Parcel.obtain();
        // Writing the token first lets the receiving side check the interface before reading any
        // arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
        try {
            // flag 1: one-way call
            this.binder.transact(code, parcel, null, 1);
        } finally {
            // The finally block recycles the parcel even when transact throws RemoteException, so
            // callers must not touch it after this call.
            parcel.recycle();
        }
    }
}
