/*
 * Binds a shape choice item. bind finds a plain View and an ImageView by id under the given root,
 * throwing a NullPointerException naming the first id it cannot find. It then returns an instance
 * holding both views and the root cast to ConstraintLayout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import com.pelvalix.edgelighting.notification.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutShapeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView shapeImage;

    @NonNull
    public final View shapeView;

    /**
     * The fields do not share names with their ids: shapeView comes from mViewShapeSelected and
     * shapeImage from mIvShape. The constructor takes the View before the ImageView.
     */
    public LayoutShapeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View shapeView,
            @NonNull ImageView shapeImage) {
        this.rootView = rootView;
        this.shapeImage = shapeImage;
        this.shapeView = shapeView;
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
    public static LayoutShapeItemBinding bind(@NonNull View rootView) {
        int id;
        // mViewShapeSelected is checked first, so if both views are missing only that id appears
        // in the message.
        missingId: {
            id = R.id.mViewShapeSelected;
            View shapeView = rootView.findViewById(id);
            if (shapeView == null) {
                break missingId;
            }

            id = R.id.mIvShape;
            ImageView shapeImage = rootView.findViewById(id);
            if (shapeImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here.
            return new LayoutShapeItemBinding((ConstraintLayout) rootView, shapeView, shapeImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
