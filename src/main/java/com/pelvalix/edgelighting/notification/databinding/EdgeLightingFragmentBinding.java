/*
 * View binding for the edge-lighting tab. inflate creates the layout and passes it to bind, which
 * finds each child by id and turns the three included layouts into their own bindings. It returns
 * one object holding everything, and every field is assigned once in the constructor. The nested
 * bindings give access to the included layouts' views.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.NativeAdView;

/**
 * Binding of the edge-lighting tab.
 */
public final class EdgeLightingFragmentBinding implements ViewBinding {
    /**
     * Root of the tab, returned by getRoot; bind requires the layout's root to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMoreGo;

    /**
     * The included layouts come as their own binding objects, so their children are reached
     * through these fields, not looked up again here.
     */
    @NonNull
    public final LayoutBorderNotchSettingBinding layoutBorderNotchSetting;

    @NonNull
    public final LayoutBorderStylesBinding layoutBorderStyles;

    @NonNull
    public final LayoutColorSettingsBinding layoutColorSettings;

    @NonNull
    public final NativeAdView mNativeAdViewEdgeLighting;

    /**
     * The two lists are separate RecyclerViews, each needing its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView mRvMyThemeList;

    @NonNull
    public final RecyclerView mRvWallpaperList;

    /**
     * A SwitchCompat, so it takes checked-change listeners like any CompoundButton.
     */
    @NonNull
    public final SwitchCompat mSwitchDisplay;

    @NonNull
    public final TextView mTvEnable;

    @NonNull
    public final TextView mTvMyThemeMore;

    @NonNull
    public final TextView mTvSave;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvWhenToShowCallMusicNotificationCharging;

    @NonNull
    public final View viewEdgeLightingWallpaper;

    @NonNull
    public final View viewEnable;

    @NonNull
    public final View viewMoreWallpaper;

    public EdgeLightingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMoreGo,
            @NonNull LayoutBorderNotchSettingBinding layoutBorderNotchSetting,
            @NonNull LayoutBorderStylesBinding layoutBorderStyles,
            @NonNull LayoutColorSettingsBinding layoutColorSettings,
            @NonNull NativeAdView mNativeAdViewEdgeLighting,
            @NonNull RecyclerView mRvMyThemeList,
            @NonNull RecyclerView mRvWallpaperList,
            @NonNull SwitchCompat mSwitchDisplay,
            @NonNull TextView mTvEnable,
            @NonNull TextView mTvMyThemeMore,
            @NonNull TextView mTvSave,
            @NonNull TextView tvSet,
            @NonNull TextView tvWhenToShowCallMusicNotificationCharging,
            @NonNull View viewEdgeLightingWallpaper,
            @NonNull View viewEnable,
            @NonNull View viewMoreWallpaper) {
        // Fields are stored as passed, with no checks of their own.
        this.rootView = rootView;
        this.ivMoreGo = ivMoreGo;
        this.layoutBorderNotchSetting = layoutBorderNotchSetting;
        this.layoutBorderStyles = layoutBorderStyles;
        this.layoutColorSettings = layoutColorSettings;
        this.mNativeAdViewEdgeLighting = mNativeAdViewEdgeLighting;
        this.mRvMyThemeList = mRvMyThemeList;
        this.mRvWallpaperList = mRvWallpaperList;
        this.mSwitchDisplay = mSwitchDisplay;
        this.mTvEnable = mTvEnable;
        this.mTvMyThemeMore = mTvMyThemeMore;
        this.mTvSave = mTvSave;
        this.tvSet = tvSet;
        this.tvWhenToShowCallMusicNotificationCharging = tvWhenToShowCallMusicNotificationCharging;
        this.viewEdgeLightingWallpaper = viewEdgeLightingWallpaper;
        this.viewEnable = viewEnable;
        this.viewMoreWallpaper = viewMoreWallpaper;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always the same ConstraintLayout, the one bind received.
        return rootView;
    }

    @NonNull
    public static EdgeLightingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes from XML are ignored and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdgeLightingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false applies its layout params without
        // attaching; a null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.edge_lighting_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static EdgeLightingFragmentBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it still names the view that was not
        // found.
        int id;
        // A break out of this labelled block is the only way to reach the throw below; finding
        // every view returns from inside it.
        missingId: {
            // Lookups follow field order, so with several views absent, the earliest in this order
            // is the one reported.
            id = R.id.ivMoreGo;
            ImageView ivMoreGo = rootView.findViewById(id);
            if (ivMoreGo == null) {
                break missingId;
            }

            id = R.id.layoutBorderNotchSetting;
            // An included layout is first found as a plain View by its include id.
            View layoutBorderNotchSettingView = rootView.findViewById(id);
            if (layoutBorderNotchSettingView == null) {
                break missingId;
            }
            // The nested bind then checks that layout's own children and may throw for an id
            // inside it rather than one of this layout's.
            LayoutBorderNotchSettingBinding layoutBorderNotchSetting = LayoutBorderNotchSettingBinding.bind(layoutBorderNotchSettingView);

            id = R.id.layoutBorderStyles;
            View layoutBorderStylesView = rootView.findViewById(id);
            if (layoutBorderStylesView == null) {
                break missingId;
            }
            LayoutBorderStylesBinding layoutBorderStyles = LayoutBorderStylesBinding.bind(layoutBorderStylesView);

            id = R.id.layoutColorSettings;
            View layoutColorSettingsView = rootView.findViewById(id);
            if (layoutColorSettingsView == null) {
                break missingId;
            }
            LayoutColorSettingsBinding layoutColorSettings = LayoutColorSettingsBinding.bind(layoutColorSettingsView);

            id = R.id.mNativeAdViewEdgeLighting;
            // findViewById takes the NativeAdView type from the variable; a view of another class
            // throws ClassCastException here instead of breaking out.
            NativeAdView mNativeAdViewEdgeLighting = rootView.findViewById(id);
            if (mNativeAdViewEdgeLighting == null) {
                break missingId;
            }

            id = R.id.mRvMyThemeList;
            RecyclerView mRvMyThemeList = rootView.findViewById(id);
            if (mRvMyThemeList == null) {
                break missingId;
            }

            id = R.id.mRvWallpaperList;
            RecyclerView mRvWallpaperList = rootView.findViewById(id);
            if (mRvWallpaperList == null) {
                break missingId;
            }

            id = R.id.mSwitchDisplay;
            // The same generic cast applies to SwitchCompat: a wrong view class fails with
            // ClassCastException, not the missing-view exception.
            SwitchCompat mSwitchDisplay = rootView.findViewById(id);
            if (mSwitchDisplay == null) {
                break missingId;
            }

            id = R.id.mTvEnable;
            TextView mTvEnable = rootView.findViewById(id);
            if (mTvEnable == null) {
                break missingId;
            }

            id = R.id.mTvMyThemeMore;
            TextView mTvMyThemeMore = rootView.findViewById(id);
            if (mTvMyThemeMore == null) {
                break missingId;
            }

            id = R.id.mTvSave;
            TextView mTvSave = rootView.findViewById(id);
            if (mTvSave == null) {
                break missingId;
            }

            id = R.id.tvSet;
            TextView tvSet = rootView.findViewById(id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tvWhenToShowCallMusicNotificationCharging;
            TextView tvWhenToShowCallMusicNotificationCharging = rootView.findViewById(id);
            if (tvWhenToShowCallMusicNotificationCharging == null) {
                break missingId;
            }

            id = R.id.viewEdgeLightingWallpaper;
            View viewEdgeLightingWallpaper = rootView.findViewById(id);
            if (viewEdgeLightingWallpaper == null) {
                break missingId;
            }

            id = R.id.viewEnable;
            View viewEnable = rootView.findViewById(id);
            if (viewEnable == null) {
                break missingId;
            }

            id = R.id.viewMoreWallpaper;
            View viewMoreWallpaper = rootView.findViewById(id);
            if (viewMoreWallpaper == null) {
                break missingId;
            }

            // A layout with a different root type throws ClassCastException at this cast.
            return new EdgeLightingFragmentBinding((ConstraintLayout) rootView, ivMoreGo, layoutBorderNotchSetting, layoutBorderStyles, layoutColorSettings, mNativeAdViewEdgeLighting, mRvMyThemeList, mRvWallpaperList, mSwitchDisplay, mTvEnable, mTvMyThemeMore, mTvSave, tvSet, tvWhenToShowCallMusicNotificationCharging, viewEdgeLightingWallpaper, viewEnable, viewMoreWallpaper);
        }
        // getResourceName returns the id's full name in package:id/entry form, which is appended
        // to the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
