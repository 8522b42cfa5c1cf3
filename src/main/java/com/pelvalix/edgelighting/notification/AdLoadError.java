/*
 * Wraps an AdMob load error as an AdError2 by copying its code, domain and message.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.ads.AdError;

public class AdLoadError extends AdError2 {
    public AdLoadError(AdError adError) {
        super(adError.getCode(), adError.getDomain(), adError.getMessage());
    }
}
