package com.pelvalix.edgelighting.notification;

import android.app.Activity;

/**
 * The first-call gate is the static AdFlags.adShown, so it is shared across all instances and
 * activities.
 */
public class AdEligibilityChecker implements AdShowCondition {
    // The first check only sets the flag and returns false; later checks pass unless isVip() is true
    @Override
    public boolean isEligibleToShow(Activity activity) {
        if (!AdFlags.adShown) {
            AdFlags.adShown = true;
            return false;
        } else {
            boolean isVip = AdManager.INSTANCE.isVip();
            return !isVip && AdFlags.adShown;
        }
    }
}
