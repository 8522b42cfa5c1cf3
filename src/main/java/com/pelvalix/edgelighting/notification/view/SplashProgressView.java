/*
 * Draws a rounded background across the whole view, with a progress bar on top whose left and
 * right edges move as a 0–100 progress value rises. onMeasure must run before setProgress, because
 * setProgress uses unitWidth, rampWidth and rampSlope, which onMeasure derives from the measured
 * width. setProgress sets the progress drawable's bounds and invalidates, and onDraw then paints
 * both drawables. The animator spans 0 to 100 to match maxProgress; callers get it through
 * getAnimator or replace it with setAnimator.
 */
package com.pelvalix.edgelighting.notification.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelvalix.edgelighting.notification.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SplashProgressView extends View {
   public static final int INITIAL_VALUE = 0;
   public ValueAnimator animator;
   public final Drawable backgroundDrawable;
   public int fullWidth;
   public int measuredHeight;
   public int measuredWidth;
   /**
    * The divisor that turns the widened track (full width plus 35%) into progress units.
    */
   public float maxProgress = 100.0F;
   public final Drawable progressDrawable;
   public float rampSlope;
   public float rampWidth;
   public float unitWidth;

   public SplashProgressView(Context context, AttributeSet attr) {
      super(context, attr);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attr, "attr");
      Drawable drawable = context.getResources().getDrawable(R.drawable.shape_1affffff_dp_16);
      Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
      this.backgroundDrawable = drawable;
      drawable = context.getResources().getDrawable(R.drawable.shape_00b2ff_dp_16);
      Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
      this.progressDrawable = drawable;
      this.animator = ValueAnimator.ofFloat(new float[]{(float)INITIAL_VALUE, 100.0F});
   }

   public final ValueAnimator getAnimator() {
      return this.animator;
   }

   @Override
   public void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      // The background is drawn first so that the progress bar paints over it.
      this.backgroundDrawable.draw(canvas);
      this.progressDrawable.draw(canvas);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
      this.measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
      this.fullWidth = this.measuredWidth;
      this.backgroundDrawable.setBounds(0, 0, this.fullWidth, this.measuredHeight);
      // One progress unit covers the full width plus the 35% overshoot of the bar.
      this.unitWidth = (this.fullWidth * 0.35F + this.fullWidth) / this.maxProgress;
      // rampWidth is in progress units, not pixels: 200 / 13.5 ≈ 14.81, the value at which the
      // right edge reaches 20% of the width.
      this.rampWidth = this.fullWidth * 0.2F / this.unitWidth;
      // The left edge's pixels per unit after the ramp, spread over the remaining units: 800 /
      // (100 − 14.81) ≈ 9.39.
      this.rampSlope = this.fullWidth * 0.8F / (100 - this.rampWidth);
   }

   public final void setAnimator(ValueAnimator animator) {
      this.animator = animator;
   }

   public final void setProgress(float value) {
      // The right edge is round(unitWidth × value). Below 17% of the width the bar grows from x =
      // 0; at fullWidth 1000, value 10 gives 0 to 135.
      if (MathKt.roundToInt(this.unitWidth * value) < this.fullWidth * 0.17F) {
         this.progressDrawable.setBounds(0, 0, MathKt.roundToInt(value * this.unitWidth), this.measuredHeight);
      } else if (MathKt.roundToInt(this.unitWidth * value) <= this.fullWidth * 0.2F) {
         // From 17% to 20% the left edge trails the right edge by 17% of the width; value 14 gives
         // right 189 and left 19.
         this.progressDrawable.setBounds((int)(MathKt.roundToInt(this.unitWidth * value) - this.fullWidth * 0.17F), 0, MathKt.roundToInt(value * this.unitWidth), this.measuredHeight);
      } else if (MathKt.roundToInt(this.unitWidth * value) >= this.measuredWidth) {
         // Once the right edge reaches the view's width, it is clamped to fullWidth and the left
         // edge sits 35% of the width behind the unclamped right edge. Value 100 gives 1350 − 350
         // = 1000, so the bar shrinks to zero width.
         this.progressDrawable.setBounds((int)(MathKt.roundToInt(value * this.unitWidth) - this.measuredWidth * 0.35), 0, this.fullWidth, this.measuredHeight);
      } else {
         // Between the ramp and the end the left edge follows a linear slope.
         float offset = MathKt.roundToInt(this.rampWidth * this.unitWidth) - this.fullWidth * 0.17F;
         // At fullWidth 1000, offset = 200 − 170 = 30, so value 50 gives left ≈ (50 − 14.81) ×
         // 9.39 + 30 ≈ 360 and right 675.
         this.progressDrawable.setBounds((int)((value - this.rampWidth) * this.rampSlope + offset), 0, MathKt.roundToInt(value * this.unitWidth), this.measuredHeight);
      }

      // The new bounds show only after a redraw, so the view asks for one.
      this.invalidate();
   }
}
