/*
 * Image view that clips its content to a rectangle whose four corners are rounded separately,
 * using radii read from the RadiusImageView XML attributes. onSizeChanged rebuilds the clip path
 * whenever the size changes. onDraw clips to that path before the superclass draws the image.
 */
package com.pelvalix.edgelighting.notification.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvalix.edgelighting.notification.R;

public class RadiusImageView extends AppCompatImageView {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public Path clipPath;

    public RadiusImageView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RadiusImageView, 0, 0);
        // The shared radius attribute is the fallback for any corner attribute that is absent.
        // Both default to 0.
        float dimension = typedArrayObtainStyledAttributes.getDimension(R.styleable.RadiusImageView_radius, 0.0f);
        this.topLeftRadius = typedArrayObtainStyledAttributes.getDimension(R.styleable.RadiusImageView_topLeftRadius, dimension);
        this.topRightRadius = typedArrayObtainStyledAttributes.getDimension(R.styleable.RadiusImageView_topRightRadius, dimension);
        this.bottomLeftRadius = typedArrayObtainStyledAttributes.getDimension(R.styleable.RadiusImageView_bottomLeftRadius, dimension);
        this.bottomRightRadius = typedArrayObtainStyledAttributes.getDimension(R.styleable.RadiusImageView_bottomRightRadius, dimension);
        typedArrayObtainStyledAttributes.recycle();
        this.clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // When every radius is 0 or less, drawing skips the clip and the save/restore.
        boolean z = this.topLeftRadius > 0.0f || this.topRightRadius > 0.0f || this.bottomRightRadius > 0.0f || this.bottomLeftRadius > 0.0f;
        if (z) {
            canvas.save();
            // save/restore limits the clip to the image drawing done by the superclass.
            canvas.clipPath(this.clipPath);
        }
        super.onDraw(canvas);
        if (z) {
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Each radius is capped at half the shorter side so opposite arcs cannot cross, and 100 x
        // 60 allows at most 30. The capped values are kept apart from the fields, so a later larger
        // size starts again from the configured radii.
        float fMin = Math.min(i, i2) / 2.0f;
        float topLeft = Math.min(fMin, this.topLeftRadius);
        float topRight = Math.min(fMin, this.topRightRadius);
        float bottomRight = Math.min(fMin, this.bottomRightRadius);
        float bottomLeft = Math.min(fMin, this.bottomLeftRadius);
        this.clipPath.reset();
        float f = 0;
        // The path runs clockwise from the left edge. Each arcTo adds a quarter circle inside the
        // corner's square of side 2r and joins it to the previous point with a straight line, so
        // the arcs and the edges between them outline the view.
        this.clipPath.moveTo(f, topLeft);
        // -180 to -90 degrees is the top-left quarter. The following arcs start at -90, 0 and 90
        // for top-right, bottom-right and bottom-left.
        this.clipPath.arcTo(new RectF(f, f, topLeft * 2.0f, topLeft * 2.0f), -180.0f, 90.0f);
        this.clipPath.arcTo(new RectF(i - (topRight * 2.0f), f, i, topRight * 2.0f), -90.0f, 90.0f);
        this.clipPath.arcTo(new RectF(i - (bottomRight * 2.0f), i2 - (bottomRight * 2.0f), i, i2), 0.0f, 90.0f);
        this.clipPath.arcTo(new RectF(f, i2 - (bottomLeft * 2.0f), bottomLeft * 2.0f, i2), 90.0f, 90.0f);
        this.clipPath.close();
    }
}
