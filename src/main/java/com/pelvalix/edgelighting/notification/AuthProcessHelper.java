/*
 * Singleton that holds the process state store and makes sure an AuthSingleton exists, then
 * restores saved state from a named SharedPreferences file when initialize is called. The
 * constructor creates AuthSingleton.instance only if none is set yet.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class AuthProcessHelper {
    public static final AuthProcessHelper INSTANCE = new AuthProcessHelper();
    public final ProcessStateStore helper;

    public AuthProcessHelper() {
        ProcessStateStore store = ProcessStateStore.INSTANCE;
        AuthSingleton authSingleton = AuthSingleton.instance;
        if (authSingleton == null) {
            AuthSingleton.instance = new AuthSingleton();
        }
        this.helper = store;
    }

    public final void initialize(Context context) {
        ProcessStateStore store = this.helper;
        Objects.requireNonNull(store);
        Preconditions.checkNotNull(context);
        // Mode 0 is Context.MODE_PRIVATE; restore is called statically, so the helper field is
        // used here only for the null check.
        ProcessStateStore.restore(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
