/*
 * Holds the theme-naming dialog's views and returns the ConstraintLayout root from getRoot.
 * Instances come only from the constructor, with every view already found by the caller.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the dialog that names a new theme.
 */
public final class CreateThemeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The EditText where the new theme's name is typed, the dialog's only editable view.
     */
    @NonNull
    public final EditText mEdTextThemeName;

    @NonNull
    public final ImageView mIvEditClose;

    @NonNull
    public final TextView mTvCancel;

    @NonNull
    public final TextView mTvDone;

    @NonNull
    public final TextView tvCreateTheme;

    @NonNull
    public final View viewEditBg;

    public CreateThemeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText mEdTextThemeName,
            @NonNull ImageView mIvEditClose,
            @NonNull TextView mTvCancel,
            @NonNull TextView mTvDone,
            @NonNull TextView tvCreateTheme,
            @NonNull View viewEditBg) {
        // Arguments are stored as given with no checks; @NonNull only documents that each must be
        // a real view.
        this.rootView = rootView;
        this.mEdTextThemeName = mEdTextThemeName;
        this.mIvEditClose = mIvEditClose;
        this.mTvCancel = mTvCancel;
        this.mTvDone = mTvDone;
        this.tvCreateTheme = tvCreateTheme;
        this.viewEditBg = viewEditBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
