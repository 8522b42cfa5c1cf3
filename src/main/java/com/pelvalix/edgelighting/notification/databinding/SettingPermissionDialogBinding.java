package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the settings permission dialog. Only rootView, icArrow, txtContent and view are
 * stored.
 */
public final class SettingPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final View view;

  /**
   * icPermission, txtPermission, txtSetting and txtTitle are accepted but not kept, so callers
   * cannot reach them here.
   */
  public SettingPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrow, @NonNull ImageView icPermission, @NonNull TextView txtContent,
      @NonNull TextView txtPermission, @NonNull TextView txtSetting, @NonNull TextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.txtContent = txtContent;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
