/*
 * Schedules a retry with a doubling back-off after a token refresh fails. It handles only
 * NamedException failures, and any other exception is dropped without a retry. It updates
 * backoffSeconds and nextRefreshTime on the shared refresher, then posts the refresher's task on
 * its handler after the new delay.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;

public final class TokenRefreshFailureListener implements OnFailureListener {
    public final TokenOwner owner;

    public TokenRefreshFailureListener(TokenOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof NamedException) {
            TokenRefresher.logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = this.owner.refresher;
            // Back off exponentially up to 960 seconds, restarting at 30 for unexpected values
            int seconds = (int) refresher.backoffSeconds;
            // Worked example: 30 becomes 60, 240 becomes 480 and 480 becomes 960. A value of 960
            // stays at 960, and a value such as 0 or 45 resets to 30.
            if (seconds == 30 || (seconds = (int) refresher.backoffSeconds) == 60 || (seconds = (int) refresher.backoffSeconds) == 120 || (seconds = (int) refresher.backoffSeconds) == 240 || (seconds = (int) refresher.backoffSeconds) == 480) {
                refresher.backoffSeconds *= 2;
            } else if (seconds == 960) {
                refresher.backoffSeconds = 960;
            } else {
                refresher.backoffSeconds = 30;
            }
            // The scheduled time is wall-clock milliseconds plus the delay, so 60 seconds gives
            // now plus 60000 ms. The handler posts with the same delay.
            refresher.nextRefreshTime = DefaultClock.getInstance().currentTimeMillis() + (refresher.backoffSeconds * 1000);
            TokenRefresher.logger.v("Scheduling refresh for " + refresher.nextRefreshTime);
            refresher.handler.postDelayed(refresher.refreshTask, (refresher.backoffSeconds * 1000));
        }
    }
}
