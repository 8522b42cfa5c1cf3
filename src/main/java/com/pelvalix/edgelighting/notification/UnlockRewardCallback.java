/*
 * Rewarded-ad listener for unlocking one live wallpaper. When the user earns the reward, it stores
 * the unlock flag in preferences. When the ad finishes with the reward earned, it closes the
 * unlock dialog and runs the dialog's unlock callback, if one is set.
 */
package com.pelvalix.edgelighting.notification;

import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockRewardCallback
extends RewardedShowListener {
    public final UnlockWallpaperDialog dialog;
    public final LiveWallpaperBean wallpaper;

    public UnlockRewardCallback(UnlockWallpaperDialog dialog, LiveWallpaperBean wallpaper) {
        super();
        this.dialog = dialog;
        this.wallpaper = wallpaper;
    }

    @Override
    public void onAdFinished(boolean isEarned) {
        // A finished ad without an earned reward leaves the dialog open and the callback not run.
        if (isEarned) {
            this.dialog.dismiss();
            // dismiss runs first, which stops the dialog's polling runnable and spinner before the
            // unlock callback executes.
            Function0<Unit> function0 = this.dialog.onUnlockedCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Stores TRUE under the wallpaper's resName, the key the lists read the lock from.
        MethodUtils.INSTANCE.putPreference(PrefKeys.INSTANCE, this.wallpaper.resName, Boolean.TRUE);
    }
}
