/*
 * Builds and holds the views of the activity_select_app layout: a title sub-binding, a
 * ProgressBar, the app-list RecyclerView and a search-name sub-binding. The path goes inflate,
 * then bind, then the constructor. inflate creates the tree and bind resolves each id in turn,
 * throwing if any required view is absent. The constructor stores the results in final fields, and
 * getRoot returns the ConstraintLayout root.
 */
package com.pelvalix.edgelighting.notification.databinding;

import com.pelvalix.edgelighting.notification.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.StatusBarFitView;

public final class ActivitySelectAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView mRvSelectAppList;

  @NonNull
  public final LayoutSearchNameBinding mSearchNameView;

  /**
   * The constructor parameters recyclerView and layoutSearchName land in the fields
   * mRvSelectAppList and mSearchNameView. The field names therefore differ from the argument
   * names.
   */
  public ActivitySelectAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LayoutSearchNameBinding layoutSearchName,
      @NonNull StatusBarFitView statusBarFitView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.mRvSelectAppList = recyclerView;
    this.mSearchNameView = layoutSearchName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    /**
     * This overload inflates without a parent and without attaching, so the returned root is
     * detached.
     */
    @NonNull
    public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false. Attaching is done by hand below,
        // so the returned root is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_select_app, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. The one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static ActivitySelectAppBinding bind(@NonNull View rootView) {
        // id is set before every lookup and is still in scope after the labelled block. When a
        // break leaves the block early, id holds the id of the view that failed, which the error
        // message then names.
        int id;
        // Views are checked in a fixed order: layout_title, mPbLoading, mRvSelectAppList,
        // mSearchNameView, status_bar. Only the first missing one is reported; for example, if
        // both the list and the status bar are absent, the message names mRvSelectAppList.
        missingId: {
            id = R.id.layout_title;
            View layoutTitleView = rootView.findViewById(id);
            if (layoutTitleView == null) {
                break missingId;
            }
            // The title sub-binding is built as soon as its container is found, before the later
            // views are checked.
            LayoutTitleBinding layoutTitle = LayoutTitleBinding.bind(layoutTitleView);

            id = R.id.mPbLoading;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.mRvSelectAppList;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.mSearchNameView;
            View layoutSearchNameView = rootView.findViewById(id);
            if (layoutSearchNameView == null) {
                break missingId;
            }
            LayoutSearchNameBinding layoutSearchName = LayoutSearchNameBinding.bind(layoutSearchNameView);

            id = R.id.status_bar;
            StatusBarFitView statusBarFitView = rootView.findViewById(id);
            if (statusBarFitView == null) {
                break missingId;
            }

            // Reaching this line means all five lookups succeeded. The cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new ActivitySelectAppBinding((ConstraintLayout) rootView, layoutTitle, progressBar, recyclerView, layoutSearchName, statusBarFitView);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // identifies the exact missing view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
