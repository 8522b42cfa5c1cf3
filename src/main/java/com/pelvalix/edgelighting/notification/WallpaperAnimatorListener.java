/*
 * Listener that swaps the unlock-wallpaper dialog between its animation and its content. On start
 * it shows animationView and hides contentView; end and cancel reverse that. Visibility 0 is
 * View.VISIBLE and 4 is View.INVISIBLE, which hides a view but keeps its layout space, so the
 * dialog does not resize during the swap.
 */
package com.pelvalix.edgelighting.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvalix.edgelighting.notification.databinding.DialogUnlockWallpaperBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAnimatorListener extends AnimatorListenerAdapter {
    public final UnlockWallpaperDialog owner;

    public WallpaperAnimatorListener(UnlockWallpaperDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled Animator still reports end afterwards, and both handlers set the same state,
        // so the result is the same whichever runs last.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((DialogUnlockWallpaperBinding)this.owner.getBinding()).contentView.setVisibility(0);
        ((DialogUnlockWallpaperBinding)this.owner.getBinding()).animationView.setVisibility(4);
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // Overrides the two-argument end callback, which also reports whether the animation ran in
        // reverse; isReverse does not affect the result here.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((DialogUnlockWallpaperBinding)this.owner.getBinding()).contentView.setVisibility(0);
        ((DialogUnlockWallpaperBinding)this.owner.getBinding()).animationView.setVisibility(4);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The content stays invisible while the animation plays, and its space remains reserved.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((DialogUnlockWallpaperBinding)this.owner.getBinding()).contentView.setVisibility(4);
        ((DialogUnlockWallpaperBinding)this.owner.getBinding()).animationView.setVisibility(0);
    }
}
