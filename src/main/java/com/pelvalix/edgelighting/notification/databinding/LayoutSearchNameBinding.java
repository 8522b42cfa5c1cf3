/*
 * Binds a search bar layout. bind finds an EditText and two ImageViews by id under the given root,
 * in a fixed order, and throws a NullPointerException naming the first id it cannot find. Only
 * when all three are present does it return an instance holding them and the root cast to
 * ConstraintLayout. The fields are final and set once by the constructor.
 */
package com.pelvalix.edgelighting.notification.databinding;

import com.pelvalix.edgelighting.notification.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mIvClear;

    @NonNull
    public final EditText mEdSearch;

    @NonNull
    public final ImageView mIvSearchApp;

    /**
     * Arguments run edit text, mIvSearchApp image, mIvClear image, which differs from the field
     * order, and bind passes them in this argument order. Swapping the two ImageView arguments
     * would still compile but cross the fields.
     */
    public LayoutSearchNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText mEdSearch, @NonNull ImageView mIvSearchApp,
            @NonNull ImageView mIvClear) {
        this.rootView = rootView;
        this.mEdSearch = mEdSearch;
        this.mIvSearchApp = mIvSearchApp;
        this.mIvClear = mIvClear;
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
    public static LayoutSearchNameBinding bind(@NonNull View rootView) {
        int id;
        // For example, if mEdSearch is absent, id stays at R.id.mEdSearch and neither image is
        // looked up, so the message names only the edit text.
        missingId: {
            id = R.id.mEdSearch;
            EditText mEdSearch = rootView.findViewById(id);
            if (mEdSearch == null) {
                break missingId;
            }

            id = R.id.mIvSearchApp;
            ImageView mIvSearchApp = rootView.findViewById(id);
            if (mIvSearchApp == null) {
                break missingId;
            }

            id = R.id.mIvClear;
            ImageView mIvClear = rootView.findViewById(id);
            if (mIvClear == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here.
            return new LayoutSearchNameBinding((ConstraintLayout) rootView, mEdSearch, mIvSearchApp, mIvClear);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
