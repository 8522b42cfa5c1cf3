/*
 * Builds the unlock dialog's view holder from its own layout. The constructor is private, so
 * inflate is the only way to get an instance; the fields are set once and never reassigned.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;

/** Unlock dialog: the "watch an ad" button (contentView), the spinner (animationView/ivLoading), close. */
public final class DialogUnlockWallpaperBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView contentView;
    @NonNull public final FrameLayout animationView;
    @NonNull public final ImageView ivLoading;
    @NonNull public final ImageView ivClose;

    private DialogUnlockWallpaperBinding(ConstraintLayout rootView, TextView contentView, FrameLayout animationView,
            ImageView ivLoading, ImageView ivClose) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.animationView = animationView;
        this.ivLoading = ivLoading;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnlockWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_* attributes are not applied and the
        // caller attaches the root itself, e.g. as a dialog's content.
        View root = inflater.inflate(R.layout.dialog_unlock_wallpaper, null, false);
        // The root must be a ConstraintLayout or the cast throws; the four children go straight
        // from findViewById into the constructor, in its argument order.
        return new DialogUnlockWallpaperBinding((ConstraintLayout) root, root.findViewById(R.id.tv_unlock),
                root.findViewById(R.id.animation_view), root.findViewById(R.id.iv_loading), root.findViewById(R.id.iv_close));
    }
}
