/*
 * Base fragment that inflates its view through the abstract createView and, once the host activity
 * exists, runs its setup hooks and joins the default EventBus, leaving it again in onDestroy.
 */
package com.pelvalix.edgelighting.notification.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = null;
        Activity activity = this.getActivity();
        if (activity != null) {
            intent = activity.getIntent();
        }

        if (intent == null) {
            new Intent();
        }

        // Hooks run in this order: arguments, data, listeners, views. An exception is swallowed,
        // which skips every later hook and the register call.
        try {
            this.initArguments();
            this.initData();
            this.initListeners();
            this.initViews();
            // Registering only when not yet registered avoids the exception EventBus throws when
            // the same object registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Only the inflater and container are passed on; the saved state is not.
        return this.createView(inflater, container);
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public void initArguments() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks isRegistered first, so unregister only runs for a registered fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(Object isRefresh) {
        Intrinsics.checkNotNullParameter(isRefresh, "isRefresh");
    }
}
