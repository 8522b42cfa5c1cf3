/*
 * Click action for one preset edge color. It logs analytics keyed on the color count shown in the
 * settings view and the preset's position. It then resets the shared ColorGroup to the preset's
 * parsed colors and applies it through the fragment, with a callback that receives the same color
 * name.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.pelvalix.edgelighting.notification.databinding.EdgeLightingFragmentBinding;
import com.pelvalix.edgelighting.notification.ui.fragment.NewEdgeLightingFragment;

public final class EdgeColorClickAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final EdgeLightingFragmentBinding binding;
    public final int position;
    public final NewEdgeLightingFragment fragment;
    public final ObjectRef<ColorGroup> colorsHolder;
    public final String colorName;

    public EdgeColorClickAction(EdgeLightingFragmentBinding edgeLightingFragmentBinding, int position, NewEdgeLightingFragment newEdgeLightingFragment, ObjectRef<ColorGroup> objectRef, String colorName) {
        super(0);
        this.binding = edgeLightingFragmentBinding;
        this.position = position;
        this.fragment = newEdgeLightingFragment;
        this.colorsHolder = objectRef;
        this.colorName = colorName;
    }

    @Override
    public Unit invoke() {
        // The count comes from the displayed text, so text that is not an integer throws
        // NumberFormatException here. Counts other than 2 to 5 log no indexed event. Example: text
        // "3" at position 0 logs prefix "3," with index 1.
        switch (Integer.parseInt(this.binding.layoutColorSettings.mTvColorNum.getText().toString())) {
            case 2: {
                EdgeAnalytics.logIndexedEvent("2,", this.position + 1, "edge_exclusive_color_click");
                break;
            }
            case 3: {
                EdgeAnalytics.logIndexedEvent("3,", this.position + 1, "edge_exclusive_color_click");
                break;
            }
            case 4: {
                EdgeAnalytics.logIndexedEvent("4,", this.position + 1, "edge_exclusive_color_click");
                break;
            }
            case 5: {
                EdgeAnalytics.logIndexedEvent("5,", this.position + 1, "edge_exclusive_color_click");
                break;
            }
        }
        // This event is logged for every click, whatever the count.
        Analytics.logEvent("main_page_click", "color");
        this.fragment.syncCustomTheme();
        ColorGroup colorGroup = this.colorsHolder.element;
        // The ColorGroup lives in a shared ObjectRef, so clearing the custom flag and replacing
        // the colors is seen by every holder of that reference.
        colorGroup.isCustomizeColor = false;
        colorGroup.setColors(MethodUtils.INSTANCE.parseIntArray(this.colorName));
        // applyThemeData receives the holder's current element after the mutation, together with a
        // callback bound to this fragment and color name.
        this.fragment.applyThemeData(this.colorsHolder.element, new ApplyColorCallback(this.fragment, this.colorName));
        return Unit.INSTANCE;
    }
}
