/*
 * Gives typed access to a layout of four direction choices (anticlockwise, bottom, clockwise,
 * top), each with an ImageView, a TextView and a LinearLayout background. bind looks up all twelve
 * views by id under the given root, in a fixed order, and throws a NullPointerException naming the
 * first id it cannot find. Only when every lookup succeeds does it build an instance with the root
 * cast to ConstraintLayout. All fields are final and set once by the constructor, so an instance
 * keeps pointing at the views found by the one bind call that made it.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;

public final class LayoutClockWiseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAnticlockwise;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivClockwise;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvAnticlockwise;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvClockwise;

    @NonNull
    public final TextView tvTop;

    /**
     * The four LinearLayout fields come from the mView...Bg ids, which are the last four lookups
     * in bind.
     */
    @NonNull
    public final LinearLayout viewAnticlockwiseBg;

    @NonNull
    public final LinearLayout viewBottomBg;

    @NonNull
    public final LinearLayout viewClockwiseBg;

    @NonNull
    public final LinearLayout viewTopBg;

    /**
     * Arguments run images, then labels, then backgrounds, each group in the order anticlockwise,
     * bottom, clockwise, top, and bind passes them that way. Swapping two arguments of the same
     * type still compiles but silently attaches the wrong view to a field.
     */
    public LayoutClockWiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAnticlockwise, @NonNull ImageView ivBottom,
            @NonNull ImageView ivClockwise, @NonNull ImageView ivTop,
            @NonNull TextView tvAnticlockwise, @NonNull TextView tvBottom,
            @NonNull TextView tvClockwise, @NonNull TextView tvTop,
            @NonNull LinearLayout viewAnticlockwiseBg, @NonNull LinearLayout viewBottomBg,
            @NonNull LinearLayout viewClockwiseBg, @NonNull LinearLayout viewTopBg) {
        this.rootView = rootView;
        this.ivAnticlockwise = ivAnticlockwise;
        this.ivBottom = ivBottom;
        this.ivClockwise = ivClockwise;
        this.ivTop = ivTop;
        this.tvAnticlockwise = tvAnticlockwise;
        this.tvBottom = tvBottom;
        this.tvClockwise = tvClockwise;
        this.tvTop = tvTop;
        this.viewAnticlockwiseBg = viewAnticlockwiseBg;
        this.viewBottomBg = viewBottomBg;
        this.viewClockwiseBg = viewClockwiseBg;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClockWiseBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Lookup order decides what is reported. For example, if mIvTop is absent, the three image
        // lookups before it succeed, id is left at R.id.mIvTop, and the message ends with that
        // resource's name; views later in the list are never checked.
        missingId: {
            id = R.id.mIvAnticlockwise;
            ImageView ivAnticlockwise = rootView.findViewById(id);
            if (ivAnticlockwise == null) {
                break missingId;
            }

            id = R.id.mIvBottom;
            ImageView ivBottom = rootView.findViewById(id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.mIvClockwise;
            ImageView ivClockwise = rootView.findViewById(id);
            if (ivClockwise == null) {
                break missingId;
            }

            id = R.id.mIvTop;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.mTvAnticlockwise;
            TextView tvAnticlockwise = rootView.findViewById(id);
            if (tvAnticlockwise == null) {
                break missingId;
            }

            id = R.id.mTvBottom;
            TextView tvBottom = rootView.findViewById(id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.mTvClockwise;
            TextView tvClockwise = rootView.findViewById(id);
            if (tvClockwise == null) {
                break missingId;
            }

            id = R.id.mTvTop;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.mViewAnticlockwiseBg;
            LinearLayout viewAnticlockwiseBg = rootView.findViewById(id);
            if (viewAnticlockwiseBg == null) {
                break missingId;
            }

            id = R.id.mViewBottomBg;
            LinearLayout viewBottomBg = rootView.findViewById(id);
            if (viewBottomBg == null) {
                break missingId;
            }

            id = R.id.mViewClockwiseBg;
            LinearLayout viewClockwiseBg = rootView.findViewById(id);
            if (viewClockwiseBg == null) {
                break missingId;
            }

            id = R.id.mViewTopBg;
            LinearLayout viewTopBg = rootView.findViewById(id);
            if (viewTopBg == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; any other type
            // throws ClassCastException even though every child view was found.
            return new LayoutClockWiseBinding((ConstraintLayout) rootView, ivAnticlockwise, ivBottom,
                    ivClockwise, ivTop, tvAnticlockwise, tvBottom, tvClockwise, tvTop,
                    viewAnticlockwiseBg, viewBottomBg, viewClockwiseBg, viewTopBg);
        }
        // Converts the failing numeric id to its resource name for the message; an id with no name
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
