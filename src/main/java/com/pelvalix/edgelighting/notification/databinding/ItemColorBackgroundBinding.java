/*
 * Gives typed access to the two image views of a colour item layout. The short inflate forwards to
 * the full one with no parent. The full one creates the view tree and hands it to bind. bind finds
 * each image by id and throws if either is absent, then calls the constructor.
 */
package com.pelvalix.edgelighting.notification.databinding;

import com.pelvalix.edgelighting.notification.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemColorBackgroundBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView mIvColorBg;
   @NonNull
   public final ImageView mIvColorSelect;

   public ItemColorBackgroundBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView mIvColorBg,
      @NonNull ImageView mIvColorSelect) {
      this.rootLayout = rootLayout;
      this.mIvColorBg = mIvColorBg;
      this.mIvColorSelect = mIvColorSelect;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }

    @NonNull
    public static ItemColorBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's own layout size attributes from the XML are not applied; attaching is off as
        // well.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.item_color_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static ItemColorBackgroundBinding bind(@NonNull View rootView) {
        // Example: if mIvColorBg is found but mIvColorSelect is not, id holds R.id.mIvColorSelect
        // at the break, so the exception names that resource.
        int id;
        missingId: {
            id = R.id.mIvColorBg;
            ImageView mIvColorBg = rootView.findViewById(id);
            if (mIvColorBg == null) {
                break missingId;
            }

            id = R.id.mIvColorSelect;
            ImageView mIvColorSelect = rootView.findViewById(id);
            if (mIvColorSelect == null) {
                break missingId;
            }

            return new ItemColorBackgroundBinding((ConstraintLayout) rootView, mIvColorBg, mIvColorSelect);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
