/*
 * Binds a title bar layout made of two ImageViews and three TextViews. bind looks them up by id
 * under the given root in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Only when all five are present does it return an instance holding them and the root
 * cast to ConstraintLayout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDrawer;

    @NonNull
    public final TextView tvEdgeLighting;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleSave;

    /**
     * The arguments follow the field order, and bind passes them the same way. Swapping two of the
     * three TextView arguments still compiles but attaches the wrong label.
     */
    public LayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDrawer, @NonNull TextView tvEdgeLighting,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDrawer = ivDrawer;
        this.tvEdgeLighting = tvEdgeLighting;
        this.tvTitle = tvTitle;
        this.tvTitleSave = tvTitleSave;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // For example, if mIvDrawer is absent, the back image is found, id stays at
        // R.id.mIvDrawer, and the three text lookups never run.
        missingId: {
            id = R.id.mIvBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mIvDrawer;
            ImageView ivDrawer = rootView.findViewById(id);
            if (ivDrawer == null) {
                break missingId;
            }

            id = R.id.mTvEdgeLighting;
            TextView tvEdgeLighting = rootView.findViewById(id);
            if (tvEdgeLighting == null) {
                break missingId;
            }

            // tvTitle is found through R.id.mTvThemeAndSetting, so a message naming that id refers
            // to this field.
            id = R.id.mTvThemeAndSetting;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.mTvTitleSave;
            TextView tvTitleSave = rootView.findViewById(id);
            if (tvTitleSave == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here.
            return new LayoutTitleBinding((ConstraintLayout) rootView, ivBack, ivDrawer,
                    tvEdgeLighting, tvTitle, tvTitleSave);
        }
        // Resolves the failing id to its resource name; an id with no name makes getResourceName
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
