/*
 * Keeps a color dialog's preview swatch and its chosen color in step with the picker: each
 * selection paints colorShowView and stores the value in the dialog's selectedColor field.
 */
package com.pelvalix.edgelighting.notification;

import com.skydoves.colorpickerview.listeners.ColorListener;
import kotlin.jvm.internal.Intrinsics;

import com.pelvalix.edgelighting.notification.databinding.ColorDialogBinding;
import com.pelvalix.edgelighting.notification.ui.dialog.ColorDialog;

public final class ColorPickerListener implements ColorListener {
    public final ColorDialogBinding binding;
    public final ColorDialog dialog;

    public ColorPickerListener(ColorDialogBinding colorDialogBinding, ColorDialog colorDialog) {
        this.binding = colorDialogBinding;
        this.dialog = colorDialog;
    }

    @Override
    public final void onColorSelected(int color, boolean hasTransparent) {
        ColorDialogBinding binding = this.binding;
        ColorDialog dialog = this.dialog;
        int initialState = ColorDialog.INITIAL_STATE;
        // Both captured objects must be non-null; the checks throw before any view is touched.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        binding.colorShowView.setColor(color);
        // selectedColor always holds the latest pick; hasTransparent is not consulted, so any
        // alpha is whatever the color int carries.
        dialog.selectedColor = color;
    }
}
