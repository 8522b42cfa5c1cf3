/*
 * Wraps a FrameLayout that contains a single RecyclerView and gives typed access to that list.
 * bind looks the list up under the given root and either builds the binding or throws when it is
 * absent.
 */
package com.pelvalix.edgelighting.notification.databinding;

import com.pelvalix.edgelighting.notification.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentShapeBinding implements ViewBinding {
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final RecyclerView mShapeRvList;

   public FragmentShapeBinding(@NonNull FrameLayout frameLayout,
      @NonNull RecyclerView mShapeRvList) {
      this.frameLayout = frameLayout;
      this.mShapeRvList = mShapeRvList;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.frameLayout;
   }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static FragmentShapeBinding bind(@NonNull View rootView) {
        // id is set before the lookup so that, once a break leaves the labelled block, it still
        // names the view that was not found.
        int id;
        missingId: {
            id = R.id.mShapeRvList;
            RecyclerView mShapeRvList = rootView.findViewById(id);
            if (mShapeRvList == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other type throws ClassCastException
            // here.
            return new FragmentShapeBinding((FrameLayout) rootView, mShapeRvList);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
