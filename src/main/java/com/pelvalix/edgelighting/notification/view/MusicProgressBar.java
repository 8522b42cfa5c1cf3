/*
 * Draws a horizontal seek bar from four drawables: a 4dp track, a fill clipped up to the thumb, a
 * translucent halo shown only while dragging, and the thumb. onSizeChanged fixes the geometry and
 * the pixels-per-unit scale. Every path that changes progress or max then calls
 * updateDrawableBounds and redraws. A touch that starts near the thumb begins a drag; moves and
 * the release map the x position to a progress value and report it to the listener.
 */
package com.pelvalix.edgelighting.notification.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelvalix.edgelighting.notification.DisplayUtils;
import com.pelvalix.edgelighting.notification.OnProgressChangeListener;
import com.pelvalix.edgelighting.notification.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class MusicProgressBar extends View {
  public int progress;                                                      // 音乐进度条当前进度
  public int viewWidth;
  public int viewHeight;
  public float maxProgress = 100f;                                          // 音乐进度条总进度
  public float pixelsPerUnit;                                               // 每个进度单位的像素间距

  public Drawable trackBackground;
  public Drawable progressFill;
  public Drawable thumbHalo;
  public Drawable thumb;

  public boolean dragging;                                                  // 是否正在拖动
  public OnProgressChangeListener progressListener;

  public MusicProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    trackBackground = getContext().getDrawable(R.drawable.shape_414141_dp_4);
    progressFill = getContext().getDrawable(R.drawable.shape_fc64ff_75d6ff_dp_4);
    thumb = getContext().getDrawable(R.drawable.shape_white_oval_10_dp);
    thumbHalo = getContext().getDrawable(R.drawable.shape_white_oval_10_dp);
    if (thumbHalo != null) {
      // 77 of 255 is about 30% opacity; only the halo gets it.
      thumbHalo.setAlpha(77);
    }
  }

  /**
   * Unlike touch input, this value is not clamped to 0..max and the listener is not called.
   */
  public final void setProgress(int progress) {
    this.progress = progress;
    updateDrawableBounds();
    postInvalidate();
  }

  /**
   * pixelsPerUnit is recomputed here from the current size, so a new max takes effect at once.
   */
  public final void setMax(float maxProgress) {
    this.maxProgress = maxProgress;
    // A max of 0 gives an infinite scale by float division rather than an exception.
    pixelsPerUnit = (viewWidth - viewHeight) / maxProgress;
    updateDrawableBounds();
    postInvalidate();
  }

  public final void setOnProgressChangeListener(OnProgressChangeListener onProgressChangeListener) {
    Intrinsics.checkNotNullParameter(onProgressChangeListener, "listener");
    this.progressListener = onProgressChangeListener;
  }

  /**
   * The halo is a square of side viewHeight starting at progress times pixelsPerUnit; the thumb is
   * inset 0.21875 of the height on each side, so with a height of 32 the halo spans 32 px and the
   * thumb runs from 7 to 25 inside it.
   */
  public final void updateDrawableBounds() {
    if (thumbHalo != null) {
      // 光圈从当前进度位置开始，宽高都等于控件高度
      thumbHalo.setBounds(
              (int) (progress * pixelsPerUnit),
              0,
              (int) (progress * pixelsPerUnit + viewHeight),
              viewHeight);
    }
    if (thumb != null) {
      // 光标位于光圈内部，四周按控件高度的比例内缩
      thumb.setBounds(
              (int) (progress * pixelsPerUnit + viewHeight * 0.21875f),
              (int) (viewHeight * 0.21875f),
              (int) (progress * pixelsPerUnit + viewHeight * 0.78125f),
              (int) (viewHeight * 0.78125f));
    }
  }

  /**
   * 点击进度条，请求不拦截触摸事件
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Sent on every event so a scrolling parent cannot take over a horizontal drag.
    getParent().requestDisallowInterceptTouchEvent(true);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);

    // 绘制进度条背景
    if (trackBackground != null) {
      trackBackground.draw(canvas);
    }

    // 绘制进度填充
    // 因为需要设定截断区域和保持画布状态，所以得用 save() 和 restore()
    canvas.save();
    // The right clip edge is the thumb's centre, so only the part of the full-width fill left of
    // the thumb shows.
    canvas.clipRect(viewHeight / 2.0f, (viewHeight - DisplayUtils.dp2px(4f)) / 2.0f, viewHeight / 2 + progress * pixelsPerUnit, (viewHeight + DisplayUtils.dp2px(4f)) / 2.0f);
    if (progressFill != null) {
      progressFill.draw(canvas);
    }
    canvas.restore();

    // 绘制拖动光圈
    if (dragging) {
      if (thumbHalo != null) {
        thumbHalo.draw(canvas);
      }
    }

    // 绘制拖动光标
    if (thumb != null) {
      thumb.draw(canvas);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w;
    viewHeight = h;
    // Example: width 500, height 40, max 100 give (500 - 40) / 100 = 4.6 px per unit, so the
    // halo's left edge moves from 0 to 460 and the thumb centre from 20 to 480.
    pixelsPerUnit = (viewWidth - viewHeight) / maxProgress;
    if (trackBackground != null) {
      // Track and fill are inset by half the height at each end so they line up with the thumb
      // centre at 0 and at max.
      trackBackground.setBounds(h / 2, (int) ((h - DisplayUtils.dp2px(4f)) / 2), viewWidth - h / 2, (int) ((h + DisplayUtils.dp2px(4f)) / 2));
    }
    if (progressFill != null) {
      progressFill.setBounds(h / 2, (int) ((h - DisplayUtils.dp2px(4f)) / 2), viewWidth - h / 2, (int) ((h + DisplayUtils.dp2px(4f)) / 2));
    }
    updateDrawableBounds();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean result = true;
    // A null event is treated as no action and still returns true.
    Integer action = event != null ? event.getAction() : null;
    if (action != null && action == MotionEvent.ACTION_DOWN) {
      if (thumb != null) {
        // 按下时只有落在光标附近才开始拖动
        if (0 <= event.getY()
                && viewHeight >= event.getY()
                && thumb.getBounds().left - (viewHeight * 0.21875) <= event.getX()
                && thumb.getBounds().right + (viewHeight * 0.21875) >= event.getX()) {
          dragging = true;
        } else {
          // Returning false from ACTION_DOWN means this view receives no further events of that
          // gesture, so a miss never turns into a drag.
          result = false;
        }
      }
    } else if (action != null && action == MotionEvent.ACTION_MOVE) {
      // The x position is clamped to the thumb centre's range, h/2 to width - h/2, before it is
      // converted.
      dragging = true;
      // 拖动时按触摸位置更新进度
      setProgressFromTouch(
              RangesKt.coerceAtMost(
                      RangesKt.coerceAtLeast(event.getX(), viewHeight / 2.0f),
                      viewWidth - viewHeight / 2.0f
              )
      );
      if (progressListener != null) {
        progressListener.onProgressChanged(this, progress);
      }
    } else if (action != null && action == MotionEvent.ACTION_UP) {
      dragging = false;
      // 抬起时更新进度并通知拖动结束
      setProgressFromTouch(
              RangesKt.coerceAtMost(
                      RangesKt.coerceAtLeast(event.getX(), viewHeight / 2.0f),
                      viewWidth - viewHeight / 2.0f
              )
      );
      if (progressListener != null) {
        progressListener.onStopTrackingTouch(this, progress);
      }
    }
    return result;
  }

  /**
   * With the example above, x = 250 gives (250 - 20) / 4.6 = 50, truncated toward zero; viewHeight
   * / 2 is integer division, so an odd height rounds down.
   */
  public final void setProgressFromTouch(float containX) {
    // 确认进度值
    progress = (int) ((containX - viewHeight / 2) / pixelsPerUnit);
    // 确保进度在 0 到 maxProgress 间
    if (progress > maxProgress) {
      progress = (int) maxProgress;
    } else if (progress < 0) {
      progress = 0;
    }
    updateDrawableBounds();
    postInvalidate();
  }
}
