/*
 * Holds the permission-refused dialog's views, each stored once by the constructor and never
 * reassigned; getRoot returns the ConstraintLayout root that contains them.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the dialog shown when a permission was refused for good.
 */
public final class DialogPermissionDeniedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * closeView is the only ImageView; every other child is a TextView or a plain View.
     */
    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView allowView;

    @NonNull
    public final TextView dearUserView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView permissionHintView;

    /**
     * bottomView and permissionBgView are typed as plain View, so only View methods such as
     * background or visibility apply to them without a cast.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final View permissionBgView;

    public DialogPermissionDeniedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeView,
            @NonNull TextView allowView,
            @NonNull TextView dearUserView,
            @NonNull TextView detailView,
            @NonNull TextView permissionHintView,
            @NonNull View bottomView,
            @NonNull View permissionBgView) {
        // Arguments are stored as given, without null or type checks.
        this.rootView = rootView;
        this.closeView = closeView;
        this.allowView = allowView;
        this.dearUserView = dearUserView;
        this.detailView = detailView;
        this.permissionHintView = permissionHintView;
        this.bottomView = bottomView;
        this.permissionBgView = permissionBgView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
