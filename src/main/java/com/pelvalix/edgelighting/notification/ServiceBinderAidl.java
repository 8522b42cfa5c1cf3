/*
 * A Binder IPC interface with two calls that take no arguments, onStart and onStop. Stub is the
 * service side: it registers itself under DESCRIPTOR, and onTransact routes transaction codes 1
 * and 2 to those methods. Proxy is the client side: it writes the descriptor token, sends the
 * matching code and reads back any exception the service wrote.
 */
package com.pelvalix.edgelighting.notification;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceBinderAidl extends IInterface {
    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    public static abstract class Stub extends Binder implements ServiceBinderAidl {
        public static final int DEFAULT_CODE = 0;
        /**
         * Each proxy call writes this token and each Stub handler checks it, so both sides must
         * carry the same string.
         */
        static final String DESCRIPTOR = "com.pelvalix.edgelighting.notification.ServiceBinderAidl";

        public static class Proxy implements ServiceBinderAidl {
            public IBinder remote;

            public Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onStart() throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, even if
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 1 must match the onStart case in onTransact; flags 0 makes the call
                    // synchronous, so _reply is filled before transact returns.
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    // If the service side wrote an exception into the reply, it is rethrown here
                    // in the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 2 pairs with the onStop case in onTransact.
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int defaultCode = Stub.DEFAULT_CODE;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            // With the interface attached, queryLocalInterface on this binder returns this object
            // to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // A parcel whose token differs from DESCRIPTOR is rejected with
                        // SecurityException before onStart runs.
                        data.enforceInterface(DESCRIPTOR);
                        onStart();
                        // Writing no exception lets the proxy's readException return normally.
                        reply.writeNoException();
                        break;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        onStop();
                        reply.writeNoException();
                        break;
                    default:
                        // Codes other than 1, 2 and the descriptor query fall through to Binder's
                        // default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // The descriptor query is answered without checking any token.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return true;
        }
    }
}
