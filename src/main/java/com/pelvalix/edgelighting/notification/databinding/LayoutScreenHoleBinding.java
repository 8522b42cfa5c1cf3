/*
 * Holds typed references to the settings panel for the screen-hole cut-out. The panel has circle
 * and capsule choices, each an image with a label, plus a PositionHandleView and two
 * MusicProgressBar sliders with their captions. The class has no bind method, so the creator
 * passes all thirteen views, already found, to the constructor. getRoot returns the outer
 * ConstraintLayout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvalix.edgelighting.notification.view.MusicProgressBar;
import com.pelvalix.edgelighting.notification.view.PositionHandleView;

/**
 * Hole cut-out settings: circle or capsule type, position handle and two size sliders.
 */
public final class LayoutScreenHoleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An inner ConstraintLayout, separate from rootView, that wraps the hole settings. It can be
     * hidden or shown on its own.
     */
    @NonNull
    public final ConstraintLayout screenSettingsHole;

    @NonNull
    public final ImageView ivTypeCapsule;

    @NonNull
    public final ImageView ivTypeCircle;

    /**
     * The position control is a custom PositionHandleView, not a slider.
     */
    @NonNull
    public final PositionHandleView positionView;

    /**
     * Both size sliders reuse MusicProgressBar. Each is paired with the caption of the same
     * suffix: First with tvHoleSettingFirst and Second with tvHoleSettingSecond.
     */
    @NonNull
    public final MusicProgressBar seekBarHoleSettingFirst;

    @NonNull
    public final MusicProgressBar seekBarHoleSettingSecond;

    /**
     * The section title, separate from the per-slider captions.
     */
    @NonNull
    public final TextView tvHoleSetting;

    @NonNull
    public final TextView tvHoleSettingFirst;

    @NonNull
    public final TextView tvHoleSettingSecond;

    @NonNull
    public final TextView tvTypeCapsule;

    @NonNull
    public final TextView tvTypeCircle;

    @NonNull
    public final TextView tvTypePosition;

    /**
     * The constructor takes the two ImageViews capsule first, then circle, and the TextViews in
     * the order title, first caption, second caption, capsule, circle and position. Same-typed
     * neighbours swap without a compile error.
     */
    public LayoutScreenHoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout screenSettingsHole,
            @NonNull ImageView ivTypeCapsule,
            @NonNull ImageView ivTypeCircle,
            @NonNull PositionHandleView positionView,
            @NonNull MusicProgressBar seekBarHoleSettingFirst,
            @NonNull MusicProgressBar seekBarHoleSettingSecond,
            @NonNull TextView tvHoleSetting,
            @NonNull TextView tvHoleSettingFirst,
            @NonNull TextView tvHoleSettingSecond,
            @NonNull TextView tvTypeCapsule,
            @NonNull TextView tvTypeCircle,
            @NonNull TextView tvTypePosition) {
        this.rootView = rootView;
        this.screenSettingsHole = screenSettingsHole;
        this.ivTypeCapsule = ivTypeCapsule;
        this.ivTypeCircle = ivTypeCircle;
        this.positionView = positionView;
        this.seekBarHoleSettingFirst = seekBarHoleSettingFirst;
        this.seekBarHoleSettingSecond = seekBarHoleSettingSecond;
        this.tvHoleSetting = tvHoleSetting;
        this.tvHoleSettingFirst = tvHoleSettingFirst;
        this.tvHoleSettingSecond = tvHoleSettingSecond;
        this.tvTypeCapsule = tvTypeCapsule;
        this.tvTypeCircle = tvTypeCircle;
        this.tvTypePosition = tvTypePosition;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
