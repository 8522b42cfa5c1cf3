/*
 * Binds the colour settings block of the edge-lighting tab to typed fields. The static bind method
 * looks up seven children under a given root by id and fails on the first one that is absent. Then
 * it passes them and the root, cast to ConstraintLayout, to the constructor. getRoot later hands
 * back that same root. Lookups run in a fixed order, so when several views are absent, only the
 * earliest one in that order is reported.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvalix.edgelighting.notification.R;

/**
 * Colour settings block of the edge-lighting tab: palettes, colour count and the customised colours.
 */
public final class LayoutColorSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mIvColorAdd;

    @NonNull
    public final ImageView mIvColorMinus;

    @NonNull
    public final ImageView mIvCustomizeColor;

    @NonNull
    public final RecyclerView mRvColorList;

    @NonNull
    public final RecyclerView mRvCustomizeColorList;

    @NonNull
    public final TextView mTvColorNum;

    /**
     * Because this field is a plain View, bind accepts a view of any class for this id.
     */
    @NonNull
    public final View mViewCustomizeColor;

    public LayoutColorSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mIvColorAdd,
            @NonNull ImageView mIvColorMinus,
            @NonNull ImageView mIvCustomizeColor,
            @NonNull RecyclerView mRvColorList,
            @NonNull RecyclerView mRvCustomizeColorList,
            @NonNull TextView mTvColorNum,
            @NonNull View mViewCustomizeColor) {
        this.rootView = rootView;
        this.mIvColorAdd = mIvColorAdd;
        this.mIvColorMinus = mIvColorMinus;
        this.mIvCustomizeColor = mIvCustomizeColor;
        this.mRvColorList = mRvColorList;
        this.mRvCustomizeColorList = mRvCustomizeColorList;
        this.mTvColorNum = mTvColorNum;
        this.mViewCustomizeColor = mViewCustomizeColor;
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
    public static LayoutColorSettingsBinding bind(@NonNull View rootView) {
        // Each lookup first writes its id here, so after a break the variable holds exactly the id
        // that found nothing.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below. The
        // success path returns inside the block, so reaching the code after it always means a view
        // is absent.
        missingId: {
            // Each lookup is cast to its declared field type, so a view of the wrong class under
            // one of these ids fails with ClassCastException rather than reaching the missing-view
            // path.
            id = R.id.mIvColorAdd;
            ImageView mIvColorAdd = rootView.findViewById(id);
            if (mIvColorAdd == null) {
                break missingId;
            }

            id = R.id.mIvColorMinus;
            ImageView mIvColorMinus = rootView.findViewById(id);
            if (mIvColorMinus == null) {
                break missingId;
            }

            id = R.id.mIvCustomizeColor;
            ImageView mIvCustomizeColor = rootView.findViewById(id);
            if (mIvCustomizeColor == null) {
                break missingId;
            }

            id = R.id.mRvColorList;
            RecyclerView mRvColorList = rootView.findViewById(id);
            if (mRvColorList == null) {
                break missingId;
            }

            id = R.id.mRvCustomizeColorList;
            RecyclerView mRvCustomizeColorList = rootView.findViewById(id);
            if (mRvCustomizeColorList == null) {
                break missingId;
            }

            id = R.id.mTvColorNum;
            TextView mTvColorNum = rootView.findViewById(id);
            if (mTvColorNum == null) {
                break missingId;
            }

            id = R.id.mViewCustomizeColor;
            View mViewCustomizeColor = rootView.findViewById(id);
            if (mViewCustomizeColor == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout. A root of another type throws
            // ClassCastException here, even when all seven children were found.
            return new LayoutColorSettingsBinding((ConstraintLayout) rootView, mIvColorAdd, mIvColorMinus, mIvCustomizeColor, mRvColorList, mRvCustomizeColorList, mTvColorNum, mViewCustomizeColor);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so an absent
        // mTvColorNum is reported by that resource name rather than by a bare integer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
