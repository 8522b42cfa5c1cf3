package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.StatusBarFitView;

/**
 * Select-app screen binding. The title and the search field are nested bindings, alongside a
 * progress bar and the list.
 */
public final class ActivitySelectAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * RecyclerView shows no items until an adapter is attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutSearchNameBinding layoutSearchName;

  public ActivitySelectAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LayoutSearchNameBinding layoutSearchName,
      @NonNull StatusBarFitView statusBarFitView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.layoutSearchName = layoutSearchName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
