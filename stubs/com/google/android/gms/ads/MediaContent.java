// Stands in for Google Mobile Ads' MediaContent (type only): no ad loads.
package com.google.android.gms.ads;

/**
 * Lacks MediaContent's methods, such as getAspectRatio.
 */
public interface MediaContent {
}
