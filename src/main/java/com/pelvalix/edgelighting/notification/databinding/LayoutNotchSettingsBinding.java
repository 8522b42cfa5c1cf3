/*
 * Binds a screen-cutout settings layout with four type options (full, hole, notch, water drop),
 * each an image plus a label, and two nested settings sections. bind looks up eleven views by id
 * under the root in a fixed order and throws a NullPointerException naming the first missing one.
 * The mScreenSettings child is handed to LayoutBorderSettingsBinding.bind. The mScreenSettingsHole
 * child is bound inline: an inner labeled block finds eleven views of its own and builds a
 * LayoutScreenHoleBinding. An instance is returned only after both nested bindings and every outer
 * lookup have succeeded.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.MusicProgressBar;
import com.pelvalix.edgelighting.notification.view.PositionHandleView;

public final class LayoutNotchSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTypeFull;

    @NonNull
    public final ImageView ivTypeHole;

    @NonNull
    public final ImageView ivTypeNotch;

    @NonNull
    public final ImageView ivTypeWaterDrop;

    /**
     * Wraps the child found under mScreenSettings; it is built by LayoutBorderSettingsBinding.bind
     * during this class's bind.
     */
    @NonNull
    public final LayoutBorderSettingsBinding screenSettings;

    /**
     * Wraps the child found under mScreenSettingsHole; bind builds it through the
     * LayoutScreenHoleBinding constructor from views it finds itself, not through a bind method.
     */
    @NonNull
    public final LayoutScreenHoleBinding screenSettingsHole;

    @NonNull
    public final TextView tvTypeFull;

    @NonNull
    public final TextView tvTypeHole;

    @NonNull
    public final TextView tvTypeNotch;

    @NonNull
    public final TextView tvTypeWaterDrop;

    /**
     * Stores the nested bindings as given, so they must already be fully built before
     * construction. The argument order matches the single call in bind.
     */
    public LayoutNotchSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTypeFull, @NonNull ImageView ivTypeHole,
            @NonNull ImageView ivTypeNotch, @NonNull ImageView ivTypeWaterDrop,
            @NonNull LayoutBorderSettingsBinding screenSettings,
            @NonNull LayoutScreenHoleBinding screenSettingsHole, @NonNull TextView tvTypeFull,
            @NonNull TextView tvTypeHole, @NonNull TextView tvTypeNotch,
            @NonNull TextView tvTypeWaterDrop, @NonNull Space space) {
        this.rootView = rootView;
        this.ivTypeFull = ivTypeFull;
        this.ivTypeHole = ivTypeHole;
        this.ivTypeNotch = ivTypeNotch;
        this.ivTypeWaterDrop = ivTypeWaterDrop;
        this.screenSettings = screenSettings;
        this.screenSettingsHole = screenSettingsHole;
        this.tvTypeFull = tvTypeFull;
        this.tvTypeHole = tvTypeHole;
        this.tvTypeNotch = tvTypeNotch;
        this.tvTypeWaterDrop = tvTypeWaterDrop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotchSettingsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            // The order of lookups decides which id a failure reports: the four type images first,
            // then the two nested sections, then the four labels and the space.
            id = R.id.mIvTypeFull;
            ImageView ivTypeFull = rootView.findViewById(id);
            if (ivTypeFull == null) {
                break missingId;
            }

            id = R.id.mIvTypeHole;
            ImageView ivTypeHole = rootView.findViewById(id);
            if (ivTypeHole == null) {
                break missingId;
            }

            id = R.id.mIvTypeNotch;
            ImageView ivTypeNotch = rootView.findViewById(id);
            if (ivTypeNotch == null) {
                break missingId;
            }

            id = R.id.mIvTypeWaterDrop;
            ImageView ivTypeWaterDrop = rootView.findViewById(id);
            if (ivTypeWaterDrop == null) {
                break missingId;
            }

            id = R.id.mScreenSettings;
            View screenSettings = rootView.findViewById(id);
            if (screenSettings == null) {
                break missingId;
            }
            // Runs before the hole section is even looked up. Whatever
            // LayoutBorderSettingsBinding.bind does on a bad child therefore happens ahead of any
            // check on the ids that follow.
            LayoutBorderSettingsBinding binding_screenSettings = LayoutBorderSettingsBinding.bind(screenSettings);

            id = R.id.mScreenSettingsHole;
            View screenSettingsHole = rootView.findViewById(id);
            if (screenSettingsHole == null) {
                break missingId;
            }
            // The hole settings are bound in place; a view missing there is reported from that layout.
            LayoutScreenHoleBinding binding_screenSettingsHole;
            bindHole: {
                // The cast requires the hole section's root to be a ConstraintLayout; any other
                // type throws ClassCastException before any of its children are checked.
                ConstraintLayout screenSettingsHoleRoot = (ConstraintLayout) screenSettingsHole;
                // holeId is kept apart from id, so an inner failure names the missing child's
                // resource rather than mScreenSettingsHole.
                int holeId;
                missingHoleId: {
                    // The children are searched with screenSettingsHole.findViewById, so only
                    // views inside that section count. A view with the same id elsewhere under
                    // rootView is not picked up.
                    holeId = R.id.mIvTypeCapsule;
                    ImageView ivTypeCapsule = screenSettingsHole.findViewById(holeId);
                    if (ivTypeCapsule == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mIvTypeCircle;
                    ImageView ivTypeCircle = screenSettingsHole.findViewById(holeId);
                    if (ivTypeCircle == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mPositionView;
                    PositionHandleView positionView = screenSettingsHole.findViewById(holeId);
                    if (positionView == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mSeekBarHoleSettingFirst;
                    MusicProgressBar seekBarHoleSettingFirst = screenSettingsHole.findViewById(holeId);
                    if (seekBarHoleSettingFirst == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mSeekBarHoleSettingSecond;
                    MusicProgressBar seekBarHoleSettingSecond = screenSettingsHole.findViewById(holeId);
                    if (seekBarHoleSettingSecond == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mTvHoleSetting;
                    TextView tvHoleSetting = screenSettingsHole.findViewById(holeId);
                    if (tvHoleSetting == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mTvHoleSettingFirst;
                    TextView tvHoleSettingFirst = screenSettingsHole.findViewById(holeId);
                    if (tvHoleSettingFirst == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mTvHoleSettingSecond;
                    TextView tvHoleSettingSecond = screenSettingsHole.findViewById(holeId);
                    if (tvHoleSettingSecond == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mTvTypeCapsule;
                    TextView tvTypeCapsule = screenSettingsHole.findViewById(holeId);
                    if (tvTypeCapsule == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mTvTypeCircle;
                    TextView tvTypeCircle = screenSettingsHole.findViewById(holeId);
                    if (tvTypeCircle == null) {
                        break missingHoleId;
                    }

                    holeId = R.id.mTvTypePosition;
                    TextView tvTypePosition = screenSettingsHole.findViewById(holeId);
                    if (tvTypePosition == null) {
                        break missingHoleId;
                    }

                    // The section root is passed twice, as the binding's root and as its next
                    // ConstraintLayout argument, followed by the eleven views in lookup order.
                    binding_screenSettingsHole = new LayoutScreenHoleBinding(screenSettingsHoleRoot,
                            screenSettingsHoleRoot, ivTypeCapsule, ivTypeCircle, positionView,
                            seekBarHoleSettingFirst, seekBarHoleSettingSecond, tvHoleSetting,
                            tvHoleSettingFirst, tvHoleSettingSecond, tvTypeCapsule, tvTypeCircle,
                            tvTypePosition);
                    // Leaving bindHole here skips the throw below and resumes at the label
                    // lookups. The compiler accepts the later use of binding_screenSettingsHole
                    // because the only other way out of bindHole is that throw, which leaves bind
                    // entirely.
                    break bindHole;
                }
                // Reached only when an inner lookup failed. The message is built from holeId, and
                // the outer missingId path is not used for hole-section errors.
                String missingHoleId = screenSettingsHole.getResources().getResourceName(holeId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingHoleId));
            }

            // Worked case: if both sections bind but mTvTypeNotch is absent, id ends at
            // R.id.mTvTypeNotch and the outer throw names it, after both nested bindings were
            // already created and then dropped.
            id = R.id.mTvTypeFull;
            TextView tvTypeFull = rootView.findViewById(id);
            if (tvTypeFull == null) {
                break missingId;
            }

            id = R.id.mTvTypeHole;
            TextView tvTypeHole = rootView.findViewById(id);
            if (tvTypeHole == null) {
                break missingId;
            }

            id = R.id.mTvTypeNotch;
            TextView tvTypeNotch = rootView.findViewById(id);
            if (tvTypeNotch == null) {
                break missingId;
            }

            id = R.id.mTvTypeWaterDrop;
            TextView tvTypeWaterDrop = rootView.findViewById(id);
            if (tvTypeWaterDrop == null) {
                break missingId;
            }

            // R.id.space must exist for bind to succeed; the view found here is passed as the
            // constructor's last argument.
            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // The outer root must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException after every lookup has passed.
            return new LayoutNotchSettingsBinding((ConstraintLayout) rootView, ivTypeFull, ivTypeHole,
                    ivTypeNotch, ivTypeWaterDrop, binding_screenSettings, binding_screenSettingsHole,
                    tvTypeFull, tvTypeHole, tvTypeNotch, tvTypeWaterDrop, space);
        }
        // Resolves the failing outer id to its resource name; an id with no name makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
