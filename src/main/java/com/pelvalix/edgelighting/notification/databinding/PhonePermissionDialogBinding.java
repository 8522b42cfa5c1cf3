/*
 * Gives the phone permission dialog's views to callers as typed fields, found once by id instead
 * of at each use. Both inflate forms inflate the dialog layout without attaching it, add the root
 * to the parent only when asked, and hand the root to bind. bind looks up the eight required views
 * in a fixed order and either builds the binding or throws, naming the resource of the first view
 * it could not find. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.pelvalix.edgelighting.notification.R;

/**
 * Phone permission dialog binding: one row per permission, each with its allow action and a group to hide it.
 */
public final class PhonePermissionDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting one
     * group to GONE hides all of those views at once.
     */
    @NonNull
    public final Group groupBackgroundPopUps;

    @NonNull
    public final Group groupDrawOverOtherApps;

    @NonNull
    public final Group groupLockScreenDisplay;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView mTvBackgroundPopUpsAllow;

    @NonNull
    public final TextView mTvDrawOverAppsAllow;

    @NonNull
    public final TextView mTvLockScreenDisplayAllow;

    @NonNull
    public final TextView tvDearUserDetail;

    /**
     * Stores the views as given, with no lookup or check; going through bind is what ties them all
     * to one inflated root.
     */
    public PhonePermissionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupBackgroundPopUps,
            @NonNull Group groupDrawOverOtherApps,
            @NonNull Group groupLockScreenDisplay,
            @NonNull ImageView mIvClose,
            @NonNull TextView mTvBackgroundPopUpsAllow,
            @NonNull TextView mTvDrawOverAppsAllow,
            @NonNull TextView mTvLockScreenDisplayAllow,
            @NonNull TextView tvDearUserDetail) {
        this.rootView = rootView;
        this.groupBackgroundPopUps = groupBackgroundPopUps;
        this.groupDrawOverOtherApps = groupDrawOverOtherApps;
        this.groupLockScreenDisplay = groupLockScreenDisplay;
        this.mIvClose = mIvClose;
        this.mTvBackgroundPopUpsAllow = mTvBackgroundPopUpsAllow;
        this.mTvDrawOverAppsAllow = mTvDrawOverAppsAllow;
        this.mTvLockScreenDisplayAllow = mTvLockScreenDisplayAllow;
        this.tvDearUserDetail = tvDearUserDetail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhonePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root, so the root's
        // layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhonePermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets the inflater build layout params of the
        // parent's type from the root's XML attributes. When attachToParent is true, parent must
        // be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.phone_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static PhonePermissionDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labelled block and skips the return, so the code
        // after the block runs only when a view is missing.
        missingId: {
            id = R.id.group_background_pop_ups;
            Group groupBackgroundPopUps = rootView.findViewById(id);
            if (groupBackgroundPopUps == null) {
                break missingId;
            }

            id = R.id.group_draw_over_other_apps;
            Group groupDrawOverOtherApps = rootView.findViewById(id);
            if (groupDrawOverOtherApps == null) {
                break missingId;
            }

            id = R.id.group_lock_screen_display;
            Group groupLockScreenDisplay = rootView.findViewById(id);
            if (groupLockScreenDisplay == null) {
                break missingId;
            }

            id = R.id.mIvClose;
            ImageView mIvClose = rootView.findViewById(id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mTvBackgroundPopUpsAllow;
            TextView mTvBackgroundPopUpsAllow = rootView.findViewById(id);
            if (mTvBackgroundPopUpsAllow == null) {
                break missingId;
            }

            id = R.id.mTvDrawOverAppsAllow;
            TextView mTvDrawOverAppsAllow = rootView.findViewById(id);
            if (mTvDrawOverAppsAllow == null) {
                break missingId;
            }

            id = R.id.mTvLockScreenDisplayAllow;
            TextView mTvLockScreenDisplayAllow = rootView.findViewById(id);
            if (mTvLockScreenDisplayAllow == null) {
                break missingId;
            }

            id = R.id.tv_dear_user_detail;
            TextView tvDearUserDetail = rootView.findViewById(id);
            if (tvDearUserDetail == null) {
                break missingId;
            }

            return new PhonePermissionDialogBinding((ConstraintLayout) rootView, groupBackgroundPopUps, groupDrawOverOtherApps, groupLockScreenDisplay, mIvClose, mTvBackgroundPopUpsAllow, mTvDrawOverAppsAllow, mTvLockScreenDisplayAllow, tvDearUserDetail);
        }
        // For example, if every view before the close icon is found but mIvClose is not, id was
        // last set to R.id.mIvClose, so that resource's package-qualified name goes into the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
