// Stands in for Google Mobile Ads' AdActivity (type only: the app lists it among the activities
// that show no open ad).
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Empty here; Google Mobile Ads' AdActivity hosts its full-screen ads.
 */
public class AdActivity extends Activity {
}
