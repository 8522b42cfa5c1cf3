/*
 * A plain view that shows one colour as its background and keeps that colour in the public color
 * field for callers to read back.
 */
package com.example.colorpickerlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Swatch of the colour picked in ColorDialog. */
public class ColorShowView extends View {
    public int color;

    public ColorShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        setBackgroundColor(color);
    }
}
