// Stands in for Google Mobile Ads' NativeAdOptions (type only).
package com.google.android.gms.ads.nativead;

/**
 * Constructed directly here; the real one comes from NativeAdOptions.Builder.
 */
public final class NativeAdOptions {
}
