/*
 * Inflates the my_theme_fragment layout and wraps its ConstraintLayout root with the ad view and
 * list found inside it. inflate is the only factory shown; it optionally adds the root to a parent
 * and passes the two lookups straight to the constructor.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.NativeAdView;

/**
 * Binding for the my-theme fragment, holding an ad view and a RecyclerView list.
 */
public final class MyThemeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NativeAdView mNativeAdViewMyTheme;

    @NonNull
    public final RecyclerView mRvMyTheme;

    /**
     * The adView and recyclerView parameters land in mNativeAdViewMyTheme and mRvMyTheme.
     */
    public MyThemeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView adView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.mNativeAdViewMyTheme = adView;
        this.mRvMyTheme = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyThemeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the fragment root itself; a non-null parent
        // still supplies its layout params. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.my_theme_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The explicit casts throw ClassCastException if either id names a view of another type.
        return new MyThemeFragmentBinding((ConstraintLayout) root,
                (NativeAdView) root.findViewById(R.id.mNativeAdViewMyTheme),
                (RecyclerView) root.findViewById(R.id.mRvMyTheme));
    }
}
