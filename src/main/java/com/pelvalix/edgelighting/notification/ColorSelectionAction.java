/*
 * No-argument Kotlin action that applies a color choice on the edge-lighting fragment. It first
 * decides whether the captured group can be reused or must be replaced by the first theme group,
 * and records the outcome in fragment.needsRefresh. It then either routes the change through
 * MethodUtils.showRatingDialog with an EdgeColorClickAction, or selects the color directly and
 * shows the customize panel. The chosen group travels in an ObjectRef, so the click action reads
 * the group picked here.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.edgelighting.notification.databinding.EdgeLightingFragmentBinding;
import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

public final class ColorSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorGroup colorGroup;
    public final NewEdgeLightingFragment fragment;
    public final String colorName;
    public final boolean fromUser;
    public final EdgeLightingFragmentBinding binding;
    public final int position;

    @Override
    public Unit invoke() {
        ObjectRef tempColorRef = new ObjectRef();
        tempColorRef.element = this.colorGroup;
        // Reset first; it is set back to true only when the group is swapped below.
        this.fragment.needsRefresh = false;
        new StringBuilder().append("initColorAdapterListener: tempColorGroup = ").append(tempColorRef.element).toString();
        String logTag = this.fragment.logTag;
        new StringBuilder().append("initColorAdapterListener: first = ").append(this.fragment.themeAdapter.items.get(0)).toString();
        boolean needsRefresh;
        // A group that matches the first theme item needs a refresh only if it differs from the
        // border group saved in Configs; any other group always needs one.
        if (this.fragment.themeAdapter.items.get(0).id == ((ColorGroup)tempColorRef.element).id) {
            EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;
            needsRefresh = EdgeLightingManager.Configs.getBorderColorGroupId() != ((ColorGroup)tempColorRef.element).id;
        } else {
            needsRefresh = true;
        }

        // Groups with one color or none fall back to the first theme group. Example: colors {7}
        // has length 1, so the first item replaces it even when needsRefresh is false.
        if (((ColorGroup)tempColorRef.element).colors.length <= 1 || needsRefresh) {
            ColorGroup firstGroup = this.fragment.themeAdapter.items.get(0);
            Intrinsics.checkNotNullExpressionValue(firstGroup, "get(...)");
            tempColorRef.element = firstGroup;
            this.fragment.needsRefresh = true;
        }

        // Colors are compared as a List string, so colorName must use that form: colors {1, 2}
        // give "[1, 2]". A match without a refresh skips the dialog.
        if (!Intrinsics.areEqual(ArraysKt.toList(((ColorGroup)tempColorRef.element).colors).toString(), this.colorName) || needsRefresh) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                boolean fromUser = this.fromUser;
                EdgeLightingFragmentBinding binding = this.binding;
                int position = this.position;
                NewEdgeLightingFragment fragment = this.fragment;
                String colorName = this.colorName;
                // Nothing happens when the fragment is detached and getActivity returns null.
                MethodUtils.INSTANCE.showRatingDialog(fromUser, 1, activity, new EdgeColorClickAction(binding, position, fragment, tempColorRef, colorName));
            }
        } else {
            // The colors are already applied, so only the adapter selection and the customize view
            // change, with colorName parsed back into ints.
            this.fragment.colorAdapter.setSelectedColor(this.colorName);
            this.fragment.showCustomizeColors(ArraysKt.toList(MethodUtils.INSTANCE.parseIntArray(this.colorName)), false);
        }

        return Unit.INSTANCE;
    }

    public ColorSelectionAction(ColorGroup colorGroup, NewEdgeLightingFragment fragment, String colorName, boolean fromUser, EdgeLightingFragmentBinding binding, int position) {
        super(0);
        this.colorGroup = colorGroup;
        this.fragment = fragment;
        this.colorName = colorName;
        this.fromUser = fromUser;
        this.binding = binding;
        this.position = position;
    }
}
