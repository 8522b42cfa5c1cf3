/*
 * Keeps its own copy of the entries and the selected index, and shows the selected entry as its
 * text. setData resets to the first entry and setSelected jumps to a known entry without notifying
 * anyone. Only a tap moves forward and calls the listener.
 */
package com.pelvalix.edgelighting.notification.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a time picker: shows the selected entry; a tap steps to the next entry (wrapping)
 * and reports it to the select listener.
 */
public class PickerView extends AppCompatTextView implements View.OnClickListener {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    private int selectedIndex;
    private OnSelectListener onSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        selectedIndex = 0;
        showSelected();
    }

    /**
     * Overloads View.setSelected(boolean) rather than replacing it. Text that is not in the list
     * leaves the selection as it was.
     */
    public void setSelected(String text) {
        int index = data.indexOf(text);
        if (index >= 0) {
            selectedIndex = index;
            showSelected();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (data.isEmpty()) return;
        // Wraps at the end: with three entries, index 2 steps to (2 + 1) % 3 = 0.
        selectedIndex = (selectedIndex + 1) % data.size();
        showSelected();
        if (onSelectListener != null) onSelectListener.onSelect(data.get(selectedIndex));
    }

    private void showSelected() {
        setText(data.isEmpty() ? "" : data.get(selectedIndex));
    }
}
