/*
 * Creates and binds a color swatch item. inflate loads layout_color_item, optionally adds it to a
 * parent, and hands the root to bind. bind finds a TextView, an ImageView and a plain View by id
 * under that root and wraps them, together with the root cast to ConstraintLayout, in a new
 * instance. Because inflate ends in bind, a layout missing any of the three ids fails at inflation
 * time with a NullPointerException naming that id.
 */
package com.pelvalix.edgelighting.notification.databinding;

import com.pelvalix.edgelighting.notification.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutColorItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView mIvColorBg;

    @NonNull
    public final ImageView mIvSelected;

    @NonNull
    public final View mViewSelected;

    public LayoutColorItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mIvColorBg, @NonNull ImageView mIvSelected, @NonNull View mViewSelected) {
        this.rootView = rootView;
        this.mIvColorBg = mIvColorBg;
        this.mIvSelected = mIvSelected;
        this.mViewSelected = mViewSelected;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the item root gets no layout params from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes LayoutInflater return the item root itself
        // rather than the parent, and bind needs that root. A non-null parent is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.layout_color_item, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static LayoutColorItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run mIvColorBg, mIvSelected, mViewSelected. For example, if mIvSelected is
        // absent, id stays at R.id.mIvSelected, the break skips the return, and the message names
        // that resource; mViewSelected is never looked up.
        missingId: {
            id = R.id.mIvColorBg;
            TextView mIvColorBg = rootView.findViewById(id);
            if (mIvColorBg == null) {
                break missingId;
            }

            id = R.id.mIvSelected;
            ImageView mIvSelected = rootView.findViewById(id);
            if (mIvSelected == null) {
                break missingId;
            }

            id = R.id.mViewSelected;
            View mViewSelected = rootView.findViewById(id);
            if (mViewSelected == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated or supplied root is not a
            // ConstraintLayout.
            return new LayoutColorItemBinding((ConstraintLayout) rootView, mIvColorBg, mIvSelected, mViewSelected);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
