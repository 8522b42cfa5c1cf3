/*
 * Turns an inflated border-style layout into typed view references. bind looks up a tab strip, a
 * pager and a text view by resource id under the given root, in that order. It throws a
 * NullPointerException naming the first id it cannot find. Only when all three lookups succeed
 * does it return an instance whose root is the given view cast to ConstraintLayout. Callers then
 * read tabBorderStyle, vpBorderStyle and getRoot from that instance.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvalix.edgelighting.notification.R;

public final class LayoutBorderStylesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabBorderStyle;

    @NonNull
    public final ViewPager2 vpBorderStyle;

    public LayoutBorderStylesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabBorderStyle, @NonNull ViewPager2 vpBorderStyle,
            @NonNull TextView tvBorderStyle) {
        this.rootView = rootView;
        this.tabBorderStyle = tabBorderStyle;
        this.vpBorderStyle = vpBorderStyle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBorderStylesBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each break jumps past the return to the throw below. The block ends in a return, so the
        // throw is reached only through a failed lookup.
        missingId: {
            id = R.id.mTabBorderStyle;
            TabLayout tabBorderStyle = rootView.findViewById(id);
            if (tabBorderStyle == null) {
                break missingId;
            }

            id = R.id.mVpBorderStyle;
            ViewPager2 vpBorderStyle = rootView.findViewById(id);
            if (vpBorderStyle == null) {
                break missingId;
            }

            id = R.id.tv_border_style;
            TextView tvBorderStyle = rootView.findViewById(id);
            if (tvBorderStyle == null) {
                break missingId;
            }

            // If the view passed to bind is not a ConstraintLayout, this cast throws
            // ClassCastException after all three lookups have passed.
            return new LayoutBorderStylesBinding((ConstraintLayout) rootView, tabBorderStyle,
                    vpBorderStyle, tvBorderStyle);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for an
        // id with no name it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
