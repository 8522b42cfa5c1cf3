/*
 * Draws a filled circle with an outlined ring, centred in the view and sized to its shorter side.
 * The fill and ring colours come from ColorCircleView attributes, and the ring width comes from
 * the EdgeLightLineView borderWidth attribute. onSizeChanged caches the size, diameter and clamped
 * stroke width that onDraw uses. Each setter repaints through invalidate().
 */
package com.base.edgelightinglibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.pelvalix.edgelighting.notification.R;

public final class ColorCircleView extends View {

    public Paint centerPaint , borderPaint;
    public float borderWidth;
    public int width , height , diameter;

    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context , attrs);

        // Both colours default to opaque white when the attribute is absent.
        TypedArray typeArr = context.obtainStyledAttributes(attrs , R.styleable.ColorCircleView);
        int centerColor = typeArr.getColor(R.styleable.ColorCircleView_centerColor , 0xffffffff);
        int borderColor = typeArr.getColor(R.styleable.ColorCircleView_borderColor , 0xffffffff);
        typeArr.recycle();
        typeArr = context.obtainStyledAttributes( attrs , R.styleable.EdgeLightLineView);
        // The default is 0f, and the stroke width reaches borderPaint only in onSizeChanged.
        borderWidth = typeArr.getDimension(R.styleable.EdgeLightLineView_borderWidth , 0f);
        typeArr.recycle();
        centerPaint = new Paint( Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(centerColor);
        borderPaint = new Paint( Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // diameter stays 0 until onSizeChanged runs, so nothing is drawn before the first layout.
        if (diameter > 0) {
            canvas.drawCircle(width/2.0f , height/2.0f , diameter/2.0f , centerPaint);
            // The stroke is centred on the radius, so pull it in by half the border width
            canvas.drawCircle(width/2.0f , height/2.0f , (diameter - borderWidth)/2 , borderPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller spec size, so a 300x200 spec asks for 200x200 before
        // resolveSize applies each spec's mode.
        int size = Math.min(width, height);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec) , resolveSize(size , heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        diameter = Math.min(width, height);
        // Caps the stroke at the radius. With diameter 40 and borderWidth 30, the width becomes 20
        // and the ring radius becomes (40-20)/2 = 10, so the stroke covers 0..20 and fills the
        // disk. The capped value overwrites the field, so a later, larger size keeps it.
        borderWidth = Math.min((diameter / 2.0f), borderWidth);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public final void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public final void setCenterColor( @ColorInt int centerColor) {
        centerPaint.setColor(centerColor);
        invalidate();
    }
}
