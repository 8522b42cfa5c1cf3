/*
 * Callback that receives a non-null ResultEvent in onCompleted; KeepForSdk marks it for retention.
 */
package com.pelvalix.edgelighting.notification;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ResultListener {
    @KeepForSdk
    void onCompleted(@NonNull ResultEvent event);
}
