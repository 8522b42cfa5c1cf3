/*
 * Wraps a LinearLayout root and one FrameLayout child, both set once in the constructor. getRoot
 * returns the LinearLayout, and the class has no inflate or bind method, so callers must find both
 * views themselves.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  public ActivityCustomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
