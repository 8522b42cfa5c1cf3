/*
 * Binds one row of the app picker: an icon, a name and a selection mark. The static bind method
 * finds each child of an inflated row by id and stops with an exception at the first one that is
 * absent. It then casts the root to LinearLayout and builds the binding, whose getRoot returns
 * that same root.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelvalix.edgelighting.notification.R;

/**
 * Row of the app picker: icon, name and the selection mark.
 */
public final class LayoutSelectAppItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    /**
     * The selection mark is an ImageView of its own, so selected state is shown through this view
     * separately from the icon.
     */
    @NonNull
    public final ImageView selector;

    public LayoutSelectAppItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView appIcon,
            @NonNull TextView appName,
            @NonNull ImageView selector) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.selector = selector;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static LayoutSelectAppItemBinding bind(@NonNull View rootView) {
        // This holds the id of the most recent lookup, so the error path can name the view that
        // was not found.
        int id;
        missingId: {
            // The ids map to fields as follows: iv_app_icon to appIcon, tv_app_name to appName and
            // iv_app_select to selector. The lookups run in that order.
            id = R.id.iv_app_icon;
            ImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.iv_app_select;
            ImageView selector = rootView.findViewById(id);
            if (selector == null) {
                break missingId;
            }

            // The row layout's root must be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new LayoutSelectAppItemBinding((LinearLayout) rootView, appIcon, appName, selector);
        }
        // Reached only after a break. For example, if iv_app_select is absent, the message names
        // that resource and the first two views found are dropped.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
