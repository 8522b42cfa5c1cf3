/*
 * Holds typed references to the permission dialog. It has a header with a greeting and a request
 * line, a close image, a background and a separator. It also has four permission rows: background
 * pop-ups, draw over other apps, lock-screen display and notification access. Each row has a
 * title, an allow label, a Space and a ConstraintLayout Group. The class has no bind method, so
 * all twenty-five views are passed to the constructor. getRoot returns the outer ConstraintLayout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the notification permission dialog: one row per permission, each with its allow action and a group to hide it.
 */
public final class NotificationPermissionDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references. Changing one of
     * these four Groups shows or hides a whole permission row at once, so code does not have to
     * touch that row's title and allow label one by one.
     */
    @NonNull
    public final Group groupBackgroundPopUps;

    @NonNull
    public final Group groupDrawOverOtherApps;

    @NonNull
    public final Group groupLockScreenDisplay;

    @NonNull
    public final Group groupNotificationAccess;

    /**
     * The close control is an ImageView, separate from the allow labels. Dismissing the dialog is
     * wired to it elsewhere.
     */
    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final ImageView mIvPermissionBg;

    @NonNull
    public final TextView mTvBackgroundPopUps;

    /**
     * Each permission has a pair of TextViews: a title and a matching Allow label, for example
     * mTvBackgroundPopUps and mTvBackgroundPopUpsAllow. The allow label is the one that reacts to
     * taps.
     */
    @NonNull
    public final TextView mTvBackgroundPopUpsAllow;

    @NonNull
    public final TextView mTvDrawOverApps;

    @NonNull
    public final TextView mTvDrawOverAppsAllow;

    @NonNull
    public final TextView mTvLockScreenDisplay;

    @NonNull
    public final TextView mTvLockScreenDisplayAllow;

    @NonNull
    public final TextView mTvNotificationAccess;

    @NonNull
    public final TextView mTvNotificationAccessAllow;

    /**
     * One Space per row, plus spaceBottom at the end. These take part in the layout and have no
     * content.
     */
    @NonNull
    public final Space spaceBackgroundPopUps;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceDrawOverOtherApps;

    @NonNull
    public final Space spaceLockScreenDisplay;

    @NonNull
    public final Space spaceNotificationAccess;

    @NonNull
    public final TextView tvDearUser;

    @NonNull
    public final TextView tvDearUserDetail;

    @NonNull
    public final TextView tvPleaseAllowPermission;

    /**
     * A plain View used as the divider line.
     */
    @NonNull
    public final View viewLine;

    /**
     * The background is held twice: as this plain View and as mIvPermissionBg, which is an
     * ImageView. They are distinct fields.
     */
    @NonNull
    public final View viewPermissionBg;

    /**
     * There are twenty-five parameters, with long runs of the same type: eight TextViews, then
     * five Spaces, then three TextViews. Two rows can be swapped at the call site without any
     * compile error, so keep this exact order.
     */
    public NotificationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupBackgroundPopUps,
            @NonNull Group groupDrawOverOtherApps,
            @NonNull Group groupLockScreenDisplay,
            @NonNull Group groupNotificationAccess,
            @NonNull ImageView mIvClose,
            @NonNull ImageView mIvPermissionBg,
            @NonNull TextView mTvBackgroundPopUps,
            @NonNull TextView mTvBackgroundPopUpsAllow,
            @NonNull TextView mTvDrawOverApps,
            @NonNull TextView mTvDrawOverAppsAllow,
            @NonNull TextView mTvLockScreenDisplay,
            @NonNull TextView mTvLockScreenDisplayAllow,
            @NonNull TextView mTvNotificationAccess,
            @NonNull TextView mTvNotificationAccessAllow,
            @NonNull Space spaceBackgroundPopUps,
            @NonNull Space spaceBottom,
            @NonNull Space spaceDrawOverOtherApps,
            @NonNull Space spaceLockScreenDisplay,
            @NonNull Space spaceNotificationAccess,
            @NonNull TextView tvDearUser,
            @NonNull TextView tvDearUserDetail,
            @NonNull TextView tvPleaseAllowPermission,
            @NonNull View viewLine,
            @NonNull View viewPermissionBg) {
        this.rootView = rootView;
        this.groupBackgroundPopUps = groupBackgroundPopUps;
        this.groupDrawOverOtherApps = groupDrawOverOtherApps;
        this.groupLockScreenDisplay = groupLockScreenDisplay;
        this.groupNotificationAccess = groupNotificationAccess;
        this.mIvClose = mIvClose;
        this.mIvPermissionBg = mIvPermissionBg;
        this.mTvBackgroundPopUps = mTvBackgroundPopUps;
        this.mTvBackgroundPopUpsAllow = mTvBackgroundPopUpsAllow;
        this.mTvDrawOverApps = mTvDrawOverApps;
        this.mTvDrawOverAppsAllow = mTvDrawOverAppsAllow;
        this.mTvLockScreenDisplay = mTvLockScreenDisplay;
        this.mTvLockScreenDisplayAllow = mTvLockScreenDisplayAllow;
        this.mTvNotificationAccess = mTvNotificationAccess;
        this.mTvNotificationAccessAllow = mTvNotificationAccessAllow;
        this.spaceBackgroundPopUps = spaceBackgroundPopUps;
        this.spaceBottom = spaceBottom;
        this.spaceDrawOverOtherApps = spaceDrawOverOtherApps;
        this.spaceLockScreenDisplay = spaceLockScreenDisplay;
        this.spaceNotificationAccess = spaceNotificationAccess;
        this.tvDearUser = tvDearUser;
        this.tvDearUserDetail = tvDearUserDetail;
        this.tvPleaseAllowPermission = tvPleaseAllowPermission;
        this.viewLine = viewLine;
        this.viewPermissionBg = viewPermissionBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
