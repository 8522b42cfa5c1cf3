/*
 * A blank spacer whose height follows the platform's status_bar_height dimension, kept invisible
 * so that it takes up that space without drawing.
 */
package com.pelvalix.edgelighting.notification.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarFitView extends View {
   public StatusBarFitView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // A view inflated as VISIBLE (0) is switched to INVISIBLE (4).
      if (this.getVisibility() == 0) {
         this.setVisibility(4);
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int statusBarHeightId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      this.setMeasuredDimension(resolveSize(0, widthMeasureSpec),
            resolveSize(this.getResources().getDimensionPixelOffset(statusBarHeightId), heightMeasureSpec));
   }
}
