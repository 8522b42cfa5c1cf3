/*
 * Holds a ConstraintLayout root with two ImageViews, exposed as ivClose and ivLoading, plus a
 * plain View. They are set once by the constructor, and getRoot returns the root.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogDownloadWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final View view;

  public DialogDownloadWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    // The names change here: firstImage becomes ivClose and secondImage becomes ivLoading. The
    // caller must therefore pass the close image first and the loading image second.
    this.ivClose = firstImage;
    this.ivLoading = secondImage;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
