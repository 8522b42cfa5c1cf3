/*
 * Slide-to-unlock bar. A square thumb drawable is dragged along the view, and the track drawable
 * shows only up to the middle of the thumb. Reaching the right end calls the callback set through
 * setLockListener. onTouchEvent updates dragX and dragging, and onDraw turns them into the thumb
 * position and the track clip. Releasing before the end starts a 300 ms animator from dragX to 0,
 * whose updates go to LockAnimationListener.
 */
package com.pelvalix.edgelighting.notification.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelvalix.edgelighting.notification.LockAnimationListener;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SlideLockView extends View {
    public static final int DEFAULT_VALUE = 0;
    public Drawable activeThumb;
    public Drawable currentThumb;
    public float dragX;
    public boolean dragging;

    public Drawable idleThumb;

    /**
     * Called with no arguments once per completed slide. It may be null.
     */
    public Function0<Unit> unlockCallback;
    public int textSize;

    public TextPaint textPaint = new TextPaint();

    public String text = "";

    public Drawable trackDrawable;
    /**
     * dragX clamped for drawing, in pixels from the left edge.
     */
    public int thumbOffset;
    /**
     * The gap between touch x and dragX, and also the radius of the circle used to hit-test the
     * thumb.
     */
    public int thumbPadding;
    public float viewHeight;
    public float viewWidth;

    public SlideLockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SlideLockView);
        this.activeThumb = context.getResources().getDrawable(typedArrayObtainStyledAttributes.getResourceId(R.styleable.SlideLockView_lockActiveThumb, -1));
        this.idleThumb = context.getResources().getDrawable(typedArrayObtainStyledAttributes.getResourceId(R.styleable.SlideLockView_lockIdleThumb, -1));
        this.trackDrawable = context.getResources().getDrawable(typedArrayObtainStyledAttributes.getResourceId(R.styleable.SlideLockView_lockTrack, -1));
        this.thumbPadding = typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.SlideLockView_lockThumbPadding, 1);
        // When lockText is absent, getString returns null and String.valueOf turns it into the
        // four-character text "null".
        this.text = String.valueOf(typedArrayObtainStyledAttributes.getString(R.styleable.SlideLockView_lockText));
        this.textSize = typedArrayObtainStyledAttributes.getDimensionPixelOffset(R.styleable.SlideLockView_lockTextSize, 12);
        typedArrayObtainStyledAttributes.recycle();
        this.textPaint.setTextSize(this.textSize);
        int[] iArr = {Color.parseColor("#75D6FF"), Color.parseColor("#FC64FF")};
        // The gradient spans getLastSpToPx(16f) per character of text. onDraw draws the
        // slide_to_unlock string instead, so text only sets this width.
        float length = this.text.length();
        float gradientWidth = MethodUtils.INSTANCE.getLastSpToPx(16.0f) * length;
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, gradientWidth, 0.0f, iArr, (float[]) null, Shader.TileMode.CLAMP);
        this.textPaint.setShader(linearGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String string = getResources().getString(R.string.slide_to_unlock);
        float f3 = 2;
        // Text x is (width − height) / 2. The baseline is half the height plus half of
        // getLastSpToPx(16f).
        canvas.drawText(string, (this.viewWidth - this.viewHeight) / f3, (MethodUtils.INSTANCE.getLastSpToPx(16.0f) / f3) + (this.viewHeight / f3), this.textPaint);
        this.currentThumb = this.dragging ? this.activeThumb : this.idleThumb;
        // Clamps dragX to 0..width − 2 * thumbPadding for drawing. Touch handling limits dragX to
        // width − thumbPadding.
        float f = this.dragX;
        if (f < 0.0f) {
            this.thumbOffset = 0;
        } else if (f > getWidth() - (this.thumbPadding * 2)) {
            this.thumbOffset = getWidth() - (this.thumbPadding * 2);
        } else {
            this.thumbOffset = (int) this.dragX;
        }
        canvas.save();
        int dimension = (int) getResources().getDimension(R.dimen.dp_4);
        int dimension2 = (int) getResources().getDimension(R.dimen.dp_4);
        float f2 = this.thumbOffset;
        // The clip's right edge is the middle of the thumb (thumbOffset + viewHeight / 2), so the
        // track shows only up to the thumb. Left, top and bottom match the dp_4 insets of the
        // track bounds.
        int clipRight = (int) ((this.viewHeight / f3) + f2);
        int dimension3 = (int) (this.viewHeight - getResources().getDimension(R.dimen.dp_4));
        canvas.clipRect(dimension, dimension2, clipRight, dimension3);
        Drawable drawable = this.trackDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.restore();
        Drawable drawable2 = this.currentThumb;
        if (drawable2 != null) {
            int i = this.thumbOffset;
            // The thumb is a square with side viewHeight, starting at thumbOffset.
            drawable2.setBounds(i, 0, (int) this.viewHeight + i, (int) this.viewHeight);
        }
        Drawable drawable3 = this.currentThumb;
        if (drawable3 != null) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Stores the raw spec sizes whatever their mode. onDraw uses viewHeight to size the thumb
        // and the clip.
        this.viewWidth = MeasureSpec.getSize(i);
        this.viewHeight = MeasureSpec.getSize(i2);
        Drawable drawable = this.trackDrawable;
        if (drawable != null) {
            drawable.setBounds((int) getResources().getDimension(R.dimen.dp_4), (int) getResources().getDimension(R.dimen.dp_4), (int) this.viewWidth, (int) (this.viewHeight - getResources().getDimension(R.dimen.dp_4)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared with raw values: 0 down, 1 up, 2 move. Anything else, including
        // cancel, goes to the superclass.
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return super.onTouchEvent(event);
                }
                if (!this.dragging) {
                    return true;
                }
                int width = getWidth() - this.thumbPadding;
                // Example: width 600 and thumbPadding 40 give a limit of 560. A touch at x 620
                // gives dragX 580, which is clamped to 560 and unlocks.
                this.dragX = event.getX() - this.thumbPadding;
                float f = this.dragX;
                if (f < 0.0f) {
                    this.dragX = 0.0f;
                } else if (f >= width) {
                    this.dragX = width;
                }
                invalidate();
                if (this.dragX < width) {
                    return true;
                }
                // At the end the thumb resets to 0 and dragging stops before the callback runs, so
                // later moves in the same gesture are ignored.
                this.dragging = false;
                this.dragX = 0.0f;
                invalidate();
                Function0<Unit> function0 = this.unlockCallback;
                if (function0 != null) {
                    function0.invoke();
                    return true;
                }
                return true;
            }
            if (!this.dragging) {
                return true;
            }
            this.dragging = false;
            // Released early: the animator runs from the current dragX to 0 over 300 ms and passes
            // its updates to LockAnimationListener.
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(this.dragX, 0.0f);
            valueAnimatorOfFloat.setDuration(300L);
            valueAnimatorOfFloat.addUpdateListener(new LockAnimationListener(this));
            valueAnimatorOfFloat.start();
            return super.onTouchEvent(event);
        }
        // Start dragging only when the touch lands on the thumb
        float dx = event.getX() - (this.dragX + this.thumbPadding);
        float dy = event.getY() - this.thumbPadding;
        int i = this.thumbPadding;
        if ((dy * dy) + (dx * dx) < i * i) {
            this.dragX = event.getX() - this.thumbPadding;
            this.dragging = true;
            invalidate();
        } else {
            this.dragging = false;
        }
        return true;
    }

    /**
     * Replaces any earlier callback. Passing null means nothing is called on unlock.
     */
    public final void setLockListener(Function0<Unit> mLockListener) {
        this.unlockCallback = mLockListener;
    }
}
