// Stands in for Google Mobile Ads' banner AdView (not served): the type only; no ad loads.
package com.google.android.gms.ads;

/**
 * Has no Context constructor, unlike Google Mobile Ads' AdView.
 */
public final class AdView extends BaseAdView {
}
