// Stands in for Google Mobile Ads' AdListener (not served): the type only.
package com.google.android.gms.ads;

/**
 * Lacks AdListener's callbacks such as onAdLoaded and onAdClosed.
 */
public abstract class AdListener {
}
