/*
 * Handles each color pick in the background-color dialog. It counts the pick, stores the color,
 * and shows it in the swatch, the preview image and the content background. It then resets the
 * preset adapter to the preset list with no selection and records the picked color as the only
 * selected color. On early picks it also applies the first preset through applySelectedColors.
 */
package com.pelvalix.edgelighting.notification;

import com.skydoves.colorpickerview.listeners.ColorListener;
import kotlin.jvm.internal.Intrinsics;

import com.pelvalix.edgelighting.notification.databinding.DialogColorBackgroundBinding;
import com.pelvalix.edgelighting.notification.ui.dialog.ColorBackgroundDialog;

public final class ColorSelectListener implements ColorListener {
    public final DialogColorBackgroundBinding $this_apply;
    public final ColorBackgroundDialog this$0;

    public ColorSelectListener(ColorBackgroundDialog colorBackgroundDialog, DialogColorBackgroundBinding dialogColorBackgroundBinding) {
        this.this$0 = colorBackgroundDialog;
        this.$this_apply = dialogColorBackgroundBinding;
    }

    @Override
    public final void onColorSelected(int color, boolean fromUser) {
        ColorBackgroundDialog dialog = this.this$0;
        DialogColorBackgroundBinding binding = this.$this_apply;
        int flag = ColorBackgroundDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Only incremented here, so the threshold check below depends on how many picks came
        // before this one.
        dialog.colorIndex++;
        dialog.currentColor = color;
        binding.colorShowView.setColor(color);
        // Clearing the selection before reloading the items keeps any preset from appearing chosen
        // while a custom color is active.
        dialog.adapter.setSelectedColors(null);
        dialog.adapter.setItems(dialog.presetColors);
        binding.colorShowView.setSelected(true);
        // 0 is View.VISIBLE.
        binding.previewImage.setVisibility(0);
        binding.contentLayout.setBackgroundColor(color);
        // Replaces the selection with a new one-element array rather than adding to the old one.
        dialog.selectedColors = new int[]{color};
        // Only the first few selections also apply the first preset
        if (dialog.colorIndex < 3) {
            // presetColors must be non-empty here or get(0) throws; with the limit of 3, only the
            // first and second picks apply it.
            Object first = dialog.presetColors.get(0);
            Intrinsics.checkNotNullExpressionValue(first, "get(...)");
            // Each presetColors entry must be an int array, or this cast throws
            // ClassCastException.
            dialog.applySelectedColors((int[]) first);
        }
    }
}
