/*
 * Base fragment that inflates its root view once and reuses it when the view is recreated. It
 * loads data lazily the first time it resumes with a view. onResume sets hasResumed and
 * isFragmentVisible, and onPause clears visibility. isDataLoaded makes lazyLoad run loadData only
 * once, and later view recreations call loadData directly. The host activity is stored in onAttach
 * and backs getContext and the handler, so both need the fragment to be attached first.
 */
package com.basic.withoutbinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelvalix.edgelighting.notification.CollectionInternals;
import com.pelvalix.edgelighting.notification.Intrinsics;
import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.Lambda;
import com.pelvalix.edgelighting.notification.FragmentHandlerCallback;
import com.pelvalix.edgelighting.notification.Lazy;
import com.pelvalix.edgelighting.notification.LazyThreadSafetyMode;
import com.pelvalix.edgelighting.notification.Function0;

/**
 * 不含 binding 的基础 Fragment
 *
 */
public abstract class BasicFragmentWithoutBinding<A extends AppCompatActivity> extends Fragment {
    public View rootView;
    public boolean hasResumed;
    public boolean isFragmentVisible;
    public boolean isDataLoaded;

    public A activity;
    public final Lazy handler$delegate = AppUtils.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new FragmentHandlerInitializer()
    );

    @Override
    public Context getContext() {
        A currentActivity = this.activity;

        // Throws instead of returning null when called before onAttach has stored the activity.
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }

        return currentActivity;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast checks against AppCompatActivity, the erasure of A, so a host of any other type
        // fails here with ClassCastException.
        this.activity = (A) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Data loads here if the fragment has already resumed or is marked visible; otherwise
        // onResume starts the load.
        if (!this.hasResumed) {
            if (this.isFragmentVisible) {
                this.lazyLoad();
            }
        } else {
            this.lazyLoad();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // createView runs only once per fragment instance, and later view creations reuse the same
        // root.
        if (this.rootView == null) {
            this.rootView = this.createView(inflater, container);
        }

        View view = this.rootView;
        if (view != null) {
            CollectionInternals.Support.setupRootView(view);
        }

        this.initViews();
        // On the first pass isDataLoaded is false, so onResume does the load. On later recreations
        // the flag is true, so data is reloaded here into the reused view, and onResume's
        // !isDataLoaded check skips it.
        if (this.isDataLoaded) {
            this.loadData();
        }

        return this.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isFragmentVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.hasResumed = true;
        this.isFragmentVisible = true;
        if (this.rootView != null && !this.isDataLoaded) {
            this.lazyLoad();
        }

    }

    public final void lazyLoad() {
        if (!this.isDataLoaded) {
            this.isDataLoaded = true;
            this.loadData();
        }

    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void loadData();

    private final class FragmentHandlerInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            A currentActivity = BasicFragmentWithoutBinding.this.activity;
            // Building the handler before onAttach fails the same way getContext does.
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }

            return new SafeHandler(currentActivity, new FragmentHandlerCallback(BasicFragmentWithoutBinding.this), false, 4);
        }

        FragmentHandlerInitializer() {
            super(0);
        }
    }
}
