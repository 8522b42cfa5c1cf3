/*
 * Picker callback that copies the chosen minute text into StartTimeDialog as it changes.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.dialog.StartTimeDialog;
import com.pelvalix.edgelighting.notification.view.PickerView;

/**
 * Keeps the time dialog's selectedMinute in step with its picker column.
 */
public final class MinuteSelectListener implements PickerView.OnSelectListener {
    private final StartTimeDialog dialog;

    public MinuteSelectListener(StartTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(String text) {
        // The text is stored as is; nothing parses it or checks its range here.
        dialog.selectedMinute = text;
    }
}
