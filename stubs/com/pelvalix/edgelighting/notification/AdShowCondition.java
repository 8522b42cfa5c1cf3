// Stands in for the ad library's show-condition hook (renamed into the app package): asked before
// an ad shows; no ad loads here, so the library never asks.
package com.pelvalix.edgelighting.notification;

import android.app.Activity;

public interface AdShowCondition {
    boolean isEligibleToShow(Activity activity);
}
