/*
 * Callback contract for an ad's lifecycle: loaded, start, impression, click, leaving the
 * application and end, plus load and play failures that carry an AdError.
 */
package com.pelvalix.edgelighting.notification;

public interface AdListener2 {

    void onAdClicked(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, AdError adError);

    void onAdFailedToPlay(BaseAd baseAd, AdError adError);

    void onAdImpression(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);
}
