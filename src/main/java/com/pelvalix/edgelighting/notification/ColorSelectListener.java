package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.databinding.DialogColorBackgroundBinding;
import com.pelvalix.edgelighting.notification.ui.dialog.ColorBackgroundDialog;

public final class ColorSelectListener implements OnColorSelectedListener {
    public final DialogColorBackgroundBinding $this_apply;
    public final ColorBackgroundDialog this$0;

    public ColorSelectListener(ColorBackgroundDialog colorBackgroundDialog, DialogColorBackgroundBinding dialogColorBackgroundBinding) {
        this.this$0 = colorBackgroundDialog;
        this.$this_apply = dialogColorBackgroundBinding;
    }

    @Override // com.pelvalix.edgelighting.notification.OnColorSelectedListener
    public final void onColorSelected(int color, boolean fromUser) {
        ColorBackgroundDialog dialog = this.this$0;
        DialogColorBackgroundBinding binding = this.$this_apply;
        int flag = ColorBackgroundDialog.initFlag;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The count rises on every pick, user-made or not; fromUser is not checked.
        dialog.selectCount++;
        dialog.selectedColor = color;
        binding.customColor.setColor(color);
        // Preset list is reloaded with a null selection so the custom swatch alone shows as
        // chosen.
        dialog.colorAdapter.setSelectedColors(null);
        dialog.colorAdapter.setData(dialog.colorList);
        binding.customColor.setSelected(true);
        binding.customColorChecked.setVisibility(0);
        binding.preview.setBackgroundColor(color);
        // After a custom pick the current colors hold exactly that one color.
        dialog.currentColors = new int[]{color};
        // Only the first few selections also apply the first preset
        if (dialog.selectCount < 3) {
            // colorList must be non-empty here or get(0) throws; with the limit of 3, only the
            // first and second picks apply it.
            Object first = dialog.colorList.get(0);
            Intrinsics.checkNotNullExpressionValue(first, "get(...)");
            dialog.applyColors((int[]) first);
        }
    }
}
