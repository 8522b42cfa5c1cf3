/*
 * Binder-style interface that delivers one Bundle result; as an IInterface call it may throw
 * RemoteException.
 */
package com.pelvalix.edgelighting.notification;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback for Bundles.
 */
public interface BundleCallback extends IInterface {

    void onResult(Bundle bundle) throws RemoteException;
}
