/*
 * Holds references to the permission dialog's views, so callers can reach the close and allow
 * controls without looking them up by ID. The root passed to the constructor is the view that
 * getRoot hands back for display.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the permission dialog. Only rootView, closeView, allowView and view are stored,
 * and getRoot returns the ConstraintLayout root.
 */
public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView allowView;

  @NonNull
  public final View view;

  /**
   * Callers must supply all eight views in this order. icPermission, txtPermission, txtSetting and
   * txtTitle are required by the signature but are never assigned, so they cannot be reached
   * through the binding later.
   */
  public PermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView icPermission, @NonNull TextView allowView,
      @NonNull TextView txtPermission, @NonNull TextView txtSetting, @NonNull TextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.allowView = allowView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
