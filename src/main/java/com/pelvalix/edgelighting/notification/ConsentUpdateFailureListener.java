/*
 * When refreshing consent information fails, this listener falls back to handling the consent
 * state AdConfig already holds, using the stored activity and callback. The FormError is never
 * examined, so every failure takes the same path.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdConfig formLoader;
    public final Activity activity;
    public final ConsentFormCallback callback;

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        AdConfig adConfig = formLoader;
        adConfig.handleConsentResult(adConfig.consentState, activity, callback);
    }

    public ConsentUpdateFailureListener(AdConfig adConfig, Activity activity, ConsentFormCallback callback) {
        this.formLoader = adConfig;
        this.activity = activity;
        this.callback = callback;
    }
}
