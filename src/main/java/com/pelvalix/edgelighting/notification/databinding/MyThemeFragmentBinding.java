package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.NativeAdView;

/**
 * Binding for the my-theme fragment, holding an ad view and a RecyclerView list. There is no bind
 * method, so both views come from the constructor.
 */
public final class MyThemeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final RecyclerView recyclerView;

    public MyThemeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdView adView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
