/*
 * Base fragment that ties a presenter and EventBus to the fragment lifecycle. onCreateView
 * delegates to the subclass's createView. onActivityCreated builds the presenter, attaches this
 * fragment to it, runs initView, initData and initListener in that order, and then registers for
 * events. onDestroy reverses this by detaching and clearing the presenter and unregistering.
 */
package com.pelvalix.edgelighting.notification.mvp.basemvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvalix.edgelighting.notification.AttachablePresenter;
import com.pelvalix.edgelighting.notification.Callback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

public abstract class MVPBaseFragment<V, P extends AttachablePresenter> extends Fragment implements Callback {
  public P presenter;

  public abstract P createPresenter();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return createView(inflater, container);
  }

  public abstract View createView(LayoutInflater inflater, ViewGroup container);

  public void initView() {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Activity activity = getActivity();
    if ((activity != null ? activity.getIntent() : null) == null) {
      new Intent();
    }
    // Any exception from presenter creation or the init hooks is swallowed here. Every step after
    // the failing one is then skipped, including EventBus registration.
    try {
      P newPresenter = createPresenter();
      presenter = newPresenter;
      // createPresenter may return null; in that case nothing is attached and presenter stays
      // null.
      if (newPresenter != null) {
        newPresenter.attachView(this);
      }
      initView();
      initData();
      initListener();
      // EventBus throws if the same subscriber is registered twice, so the check guards against a
      // repeat onActivityCreated.
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
    } catch (Exception e) {
      // Setup failures are ignored
    }
  }

  public void initData() {
  }

  public void initListener() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter is detached before the field is cleared, so anything running later sees null
    // rather than a detached presenter.
    P currentPresenter = this.presenter;
    if (currentPresenter != null) {
      currentPresenter.detachView();
    }
    this.presenter = null;
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public void eventMsg(Object isRefresh) {
    Intrinsics.checkNotNullParameter(isRefresh, "isRefresh");
  }
}
