// Stands in for Google Mobile Ads' RewardItem (not served): type only.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the real getAmount and getType.
 */
public interface RewardItem {
}
