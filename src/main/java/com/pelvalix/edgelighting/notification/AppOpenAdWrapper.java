/*
 * Wraps a Google AppOpenAd as an AdResult so it can pass through the generic ad-result code.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdWrapper extends AdResult<AppOpenAd> {

    public AppOpenAdWrapper(AppOpenAd e) {
        super(e);
    }
}
