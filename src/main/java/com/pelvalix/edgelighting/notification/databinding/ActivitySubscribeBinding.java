/*
 * View binding for the subscribe screen. inflate builds the layout and hands it to bind, which
 * finds each required child by id and returns an instance holding them. The fields are set once in
 * the constructor and never reassigned.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvalix.edgelighting.notification.R;

/**
 * Subscribe screen binding: background, close, restore and the weekly / yearly offers with their prices.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSubscribeBg;

    @NonNull
    public final ImageView ivSubscribeClose;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvSubscribeYear;

    @NonNull
    public final TextView tvWeekly;

    /**
     * weeklyPrice and yearlyPrice hold the tv_weekly_price and tv_yearly_price views; their field
     * names drop the tv_ prefix.
     */
    @NonNull
    public final TextView weeklyPrice;

    @NonNull
    public final TextView yearlyPrice;

    public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSubscribeBg,
            @NonNull ImageView ivSubscribeClose,
            @NonNull TextView tvRestore,
            @NonNull TextView tvSubscribeYear,
            @NonNull TextView tvWeekly,
            @NonNull TextView weeklyPrice,
            @NonNull TextView yearlyPrice) {
        this.rootView = rootView;
        this.ivSubscribeBg = ivSubscribeBg;
        this.ivSubscribeClose = ivSubscribeClose;
        this.tvRestore = tvRestore;
        this.tvSubscribeYear = tvSubscribeYear;
        this.tvWeekly = tvWeekly;
        this.weeklyPrice = weeklyPrice;
        this.yearlyPrice = yearlyPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes from XML are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false applies its layout params without attaching; the view is added
        // below only on request, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static ActivitySubscribeBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup leaves this labelled block with break; reaching its end means every
        // view was found.
        missingId: {
            // Lookups run in field order, which decides which absent view is reported.
            id = R.id.iv_subscribe_bg;
            ImageView ivSubscribeBg = rootView.findViewById(id);
            if (ivSubscribeBg == null) {
                break missingId;
            }

            id = R.id.iv_subscribe_close;
            ImageView ivSubscribeClose = rootView.findViewById(id);
            if (ivSubscribeClose == null) {
                break missingId;
            }

            id = R.id.tv_restore;
            TextView tvRestore = rootView.findViewById(id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_year;
            TextView tvSubscribeYear = rootView.findViewById(id);
            if (tvSubscribeYear == null) {
                break missingId;
            }

            id = R.id.tv_weekly;
            TextView tvWeekly = rootView.findViewById(id);
            if (tvWeekly == null) {
                break missingId;
            }

            id = R.id.tv_weekly_price;
            TextView weeklyPrice = rootView.findViewById(id);
            if (weeklyPrice == null) {
                break missingId;
            }

            id = R.id.tv_yearly_price;
            TextView yearlyPrice = rootView.findViewById(id);
            if (yearlyPrice == null) {
                break missingId;
            }

            // A layout with a different root type throws ClassCastException at this cast.
            return new ActivitySubscribeBinding((ConstraintLayout) rootView, ivSubscribeBg, ivSubscribeClose, tvRestore, tvSubscribeYear, tvWeekly, weeklyPrice, yearlyPrice);
        }
        // getResourceName returns the id's full name in package:id/entry form, which is appended
        // to the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
