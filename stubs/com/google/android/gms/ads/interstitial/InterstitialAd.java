// Stands in for Google Mobile Ads' InterstitialAd (not served here): only the type is named; no ad
// ever loads.
package com.google.android.gms.ads.interstitial;

/**
 * Has no load or show, unlike the real InterstitialAd.
 */
public abstract class InterstitialAd {
}
