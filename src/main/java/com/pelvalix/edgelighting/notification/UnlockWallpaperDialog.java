/*
 * Dialog that unlocks a live wallpaper by showing a rewarded ad. A click handler starts the flow,
 * and a self-reposting timeout runnable polls every 50 ms until the rewarded ad is ready. When the
 * ad is ready, the runnable shows it with an UnlockRewardCallback. If 10 seconds pass or loading
 * fails, it stops and shows a network-failure toast. Handler and spinner animator are created
 * lazily, and dismiss cancels both.
 */
package com.pelvalix.edgelighting.notification;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.basic.withoutbinding.SafeHandler;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelvalix.edgelighting.notification.databinding.DialogUnlockWallpaperBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnlockWallpaperDialog
extends BaseBindingDialog<DialogUnlockWallpaperBinding> {
    public final Activity activity;
    public final Lazy handler$delegate;
    public LiveWallpaperBean wallpaper;
    /**
     * Start time of the current ad wait in milliseconds; the timeout runnable measures its 10
     * second limit from here.
     */
    public long lastAdRequestTime;
    /**
     * Despite its name, this is set true when the ad fails to load; the runnable treats it as a
     * stop signal and resets it to false.
     */
    public boolean isRewardEarned;
    /**
     * Cleared by the runnable whenever it stops polling.
     */
    public boolean isWaitingForAd;
    /**
     * Run by UnlockRewardCallback after a rewarded ad finishes with the reward earned; it may be
     * null.
     */
    public Function0<Unit> onUnlockedCallback;
    public final Runnable timeoutRunnable;
    public final Lazy animator$delegate;
    public static final int NO_VALUE = 0;

    public UnlockWallpaperDialog(Activity activity) {
        super(activity, true);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Lazy with PUBLICATION mode: the factory may run more than once under contention, but all
        // callers see the same published handler.
        this.handler$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SafeHandlerFactory());
        this.timeoutRunnable = new Runnable(){

            @Override
            public void run() {
                // Removing itself first ensures at most one pending copy before it possibly
                // reposts below.
                UnlockWallpaperDialog.this.getHandler().removeCallbacks(this);
                // If lastAdRequestTime was never set it stays 0, so the difference far exceeds
                // 10000 and the first run already counts as timed out.
                boolean timedOut = System.currentTimeMillis() - UnlockWallpaperDialog.this.lastAdRequestTime > 10000L;
                if (!timedOut && !UnlockWallpaperDialog.this.isRewardEarned) {
                    RewardedAdManager manager = RewardedAdManager.INSTANCE;
                    // A ready ad with a null wallpaper shows nothing and does not repost, so
                    // polling ends silently.
                    if (manager.isAdReady(manager.getAdConfig().rewardedUnit)) {
                        LiveWallpaperBean liveWallpaperBean = UnlockWallpaperDialog.this.wallpaper;
                        if (liveWallpaperBean != null) {
                            UnlockRewardCallback callback = new UnlockRewardCallback(UnlockWallpaperDialog.this, liveWallpaperBean);
                            manager.showRewardedAd(UnlockWallpaperDialog.this.activity, new AdShowRequest(manager.getAdConfig().rewardedUnit, "Reward_Wallpaper", false), callback);
                        }
                    } else {
                        // Polls every 50 ms; a wait that starts at lastAdRequestTime is checked
                        // roughly 200 times before the 10 second limit trips.
                        UnlockWallpaperDialog.this.getHandler().postDelayed(this, 50L);
                    }
                } else {
                    // Reached on timeout or after a load failure; the flag is reset so the next
                    // attempt starts clean.
                    if (UnlockWallpaperDialog.this.isRewardEarned) {
                        UnlockWallpaperDialog.this.isRewardEarned = false;
                    }
                    // Only a real timeout touches the manager's request; a load failure skips
                    // straight to the shared cleanup below.
                    if (timedOut) {
                        RewardedAdManager manager = RewardedAdManager.INSTANCE;
                        Activity activity = UnlockWallpaperDialog.this.activity;
                        if (activity != null && !activity.isDestroyed() && manager.currentRequest != null) {
                            Dialog dialog;
                            AdShowRequest request = manager.currentRequest;
                            if (request != null && (dialog = request.loadingDialog) != null && dialog.isShowing()) {
                                request = manager.currentRequest;
                                request.loadingDialog.dismiss();
                            }
                            // Marks the manager's current request as no longer showing. This runs
                            // only when the activity is alive and a request exists.
                            manager.currentRequest.showing = false;
                        }
                    }
                    UnlockWallpaperDialog.this.isWaitingForAd = false;
                    UnlockWallpaperDialog.this.getAnimator().cancel();
                    // Shown for both timeout and load failure; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(UnlockWallpaperDialog.this.getContext(), UnlockWallpaperDialog.this.getContext().getString(R.string.ads_failed_to_load_please_check_your_network_and_try_again), 1).show();
                }
            }
        };
        this.animator$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AnimatorFactory());
    }

    @Override
    public void initView() {
        getBinding().contentView.setOnClickListener(new AdLoadClickListener(this));
        getBinding().ivClose.setOnClickListener(v -> dismiss());
    }

    public final SafeHandler getHandler() {
        return (SafeHandler) this.handler$delegate.getValue();
    }

    public final ObjectAnimator getAnimator() {
        return (ObjectAnimator) this.animator$delegate.getValue();
    }

    /**
     * Starts loading the rewarded unit. A failure only sets isRewardEarned, which makes the
     * polling runnable stop on its next tick. Success needs no action, because the runnable itself
     * checks isAdReady.
     */
    public final void loadRewardedAd() {
        RewardedAdManager manager = RewardedAdManager.INSTANCE;
        Context context = this.getContext();
        manager.loadRewardedAd(context, manager.getAdConfig().rewardedUnit, false, new RewardedLoadListener(){

            @Override
            public void onLoadFailed(AdLoadError error) {
                UnlockWallpaperDialog.this.isRewardEarned = true;
            }

            @Override
            public void onLoaded(LoadedAd<RewardedAd> ad) {
            }
        });
    }

    @Override
    public void dismiss() {
        // Removing the runnable before dismissing stops a pending poll from showing an ad after
        // the dialog has closed.
        this.getHandler().removeCallbacks(this.timeoutRunnable);
        this.getAnimator().cancel();
        super.dismiss();
    }

    final class SafeHandlerFactory
    extends Lambda
    implements Function0 {
        SafeHandlerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = UnlockWallpaperDialog.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return new SafeHandler(context, null, false, 6);
        }
    }

    final class AnimatorFactory
    extends Lambda
    implements Function0 {
        AnimatorFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((DialogUnlockWallpaperBinding) UnlockWallpaperDialog.this.getBinding()).ivLoading, View.ROTATION, new float[]{0.0f, 360.0f});
            objectAnimator.setDuration(700L);
            // -1 is ObjectAnimator.INFINITE, so the 700 ms rotation of the loading icon repeats
            // until it is cancelled.
            objectAnimator.setRepeatCount(-1);
            objectAnimator.addListener(new WallpaperAnimatorListener(UnlockWallpaperDialog.this));
            return objectAnimator;
        }
    }
}
