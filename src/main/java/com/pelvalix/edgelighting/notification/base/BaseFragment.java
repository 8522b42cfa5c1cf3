package com.pelvalix.edgelighting.notification.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvalix.edgelighting.notification.hb3;
import com.pelvalix.edgelighting.notification.hi2;
import com.pelvalix.edgelighting.notification.rb3;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment that runs its setup hooks once the activity is created and unsubscribes in
 * onDestroy.
 */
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
        // which skips every later hook and the k call.
        try {
            this.initArguments();
            this.initData();
            this.initListeners();
            this.initViews();
            if (!hb3.b().f(this)) {
                hb3.b().k(this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hi2.f(inflater, "inflater");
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
        // Checks f first, so m only runs for a fragment that was passed to k.
        if (hb3.b().f(this)) {
            hb3.b().m(this);
        }
    }

    @rb3(threadMode = ThreadMode.MAIN)
    public void eventMsg(Object isRefresh) {
        hi2.f(isRefresh, "isRefresh");
    }
}
