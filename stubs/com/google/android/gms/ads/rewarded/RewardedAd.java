// Stands in for Google Mobile Ads' RewardedAd (not served): type only, no ad ever loads.
package com.google.android.gms.ads.rewarded;

/**
 * Has no load or show, unlike the real RewardedAd.
 */
public abstract class RewardedAd {
}
