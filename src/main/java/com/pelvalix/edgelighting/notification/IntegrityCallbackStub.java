/*
 * Binder stub for a callback identified by the integrity-service callback interface descriptor.
 * Incoming transactions with code 2 are decoded into a Bundle and passed to onResult. Every other
 * code is reported as unhandled.
 */
package com.pelvalix.edgelighting.notification;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub
extends BinderStub
implements BundleCallback {
    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 2 is the only transaction this stub decodes.
        if (code == 2) {
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            // Runs after the Bundle is read and before onResult, so a parcel with extra trailing
            // data is rejected and onResult is not called.
            ParcelHelper.enforceNoDataAvail(data);
            this.onResult(bundle);
            return true;
        }
        // Returning false tells the binder layer that this stub did not consume the transaction.
        return false;
    }
}
