/*
 * Gives callers the settings-permission dialog's views as fields, so no lookups are needed.
 * getRoot returns the ConstraintLayout root for display.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the settings permission dialog. Only rootView, imageView, textView and view are
 * stored.
 */
public final class SettingPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * The second argument is kept as imageView and the fourth as textView. icPermission,
   * txtPermission, txtSetting and txtTitle are required but dropped, so getting the order wrong
   * assigns the wrong views.
   */
  public SettingPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView icPermission, @NonNull TextView textView,
      @NonNull TextView txtPermission, @NonNull TextView txtSetting, @NonNull TextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
