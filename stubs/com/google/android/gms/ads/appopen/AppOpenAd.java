// Stands in for Google Mobile Ads' AppOpenAd (type only): no ad loads.
package com.google.android.gms.ads.appopen;

/**
 * Has no load or show, unlike the real AppOpenAd.
 */
public abstract class AppOpenAd {
}
