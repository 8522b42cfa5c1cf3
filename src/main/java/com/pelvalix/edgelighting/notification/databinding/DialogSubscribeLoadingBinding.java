/*
 * Implements ViewBinding for a dialog, with no fields and no constructor of its own.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSubscribeLoadingBinding implements ViewBinding {
  // This binding holds no root view.
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
