/*
 * Binding with no stored views; getRoot returns null, so it supplies no view to display.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopwindowItemThemeBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
