/*
 * Draws a round direction pad with two kinds of control: a handle that can be dragged but stays
 * within outerRadius of the center, and four arrow targets drawn from one bitmap turned in quarter
 * turns. onSizeChanged derives every radius, arrow rectangle and the icon matrix from the view
 * size, so drawing and touch handling depend on it having run. onTouchEvent picks a state when the
 * finger goes down, moves the handle while it moves, and resets everything when the finger lifts
 * or the gesture is cancelled. onDraw both paints and reports movement through
 * HandleListener.onMove. While the handle is dragged or an arrow is held, onDraw invalidates
 * itself, so the reports repeat every frame.
 */
package com.pelvalix.edgelighting.notification.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelvalix.edgelighting.notification.HandleListener;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.R;

public class PositionHandleView extends View {
    /**
     * Center of the view in pixels. It is the pivot for every rotation in onDraw and the origin
     * for the drag offsets.
     */
    public float centerX;
    public float centerY;
    public float handleRadius;
    /**
     * Handle center. It equals the view center when idle; otherwise clampHandle keeps it within
     * outerRadius of the center.
     */
    public float handleX;
    public float handleY;
    public Bitmap icon;
    public RectF iconBounds;
    public Matrix iconMatrix;
    public Paint iconPaint;
    /**
     * Radius of the circle that confines the handle center. It is also the divisor that turns the
     * handle offset into step counts.
     */
    public float outerRadius;
    public Paint outerRingPaint;
    public Paint outerStrokePaint;
    /**
     * Half of the shorter side. It is the radius of the filled background disc.
     */
    public float radius;
    public Paint ringPaint;
    public float ringStrokeWidth;
    // 1 idle, 2 dragging the handle, 3-6 arrow pressed (up, down, left, right), 7-10 the same arrows held
    public int state;
    /**
     * Largest step reported while dragging. A handle at the rim sends plus or minus 10 on an axis.
     */
    public float stepScale;
    public HandleListener listener;
    public Runnable longPressRunnable;
    /**
     * Paint(1) sets ANTI_ALIAS_FLAG. The other paints are created the same way.
     */
    public Paint handlePaint = new Paint(1);
    public float ringOffset = 0.0f;
    public Paint backgroundPaint = new Paint(1);
    /**
     * Area of the up-arrow icon inside topRect. The other three arrows are this area rotated about
     * the view center.
     */
    public RectF centerRect = new RectF();
    /**
     * Arrow hit rectangles, one per side. Each starts outerRadius + handleRadius from the center
     * and reaches toward the disc edge.
     */
    public RectF topRect = new RectF();
    public RectF bottomRect = new RectF();
    public RectF leftRect = new RectF();
    public RectF rightRect = new RectF();

    public PositionHandleView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.outerRadius = 0.0f;
        this.handleRadius = 0.0f;
        this.ringStrokeWidth = 0.0f;
        this.radius = 0.0f;
        this.stepScale = 10.0f;
        this.centerX = 0.0f;
        this.centerY = 0.0f;
        this.handleX = 0.0f;
        this.handleY = 0.0f;
        this.outerRingPaint = new Paint(1);
        this.ringPaint = new Paint(1);
        this.outerStrokePaint = new Paint(1);
        this.iconPaint = new Paint(1);
        this.iconMatrix = new Matrix();
        this.iconBounds = new RectF();
        this.state = 1;
        // Turns a pressed arrow into its held state once the press lasts long enough
        this.longPressRunnable = new Runnable() {
            @Override
            public void run() {
                PositionHandleView view = PositionHandleView.this;
                // Each pressed state maps to its held state: 3 to 7, 4 to 8, 5 to 9 and 6 to 10.
                // If the touch has ended, state is 1 and nothing matches.
                int state = view.state;
                if (state == 5) {
                    view.state = 9;
                    view.invalidate();
                } else if (state == 6) {
                    view.state = 10;
                    view.invalidate();
                } else if (state == 3) {
                    view.state = 7;
                    view.invalidate();
                } else if (state == 4) {
                    view.state = 8;
                    view.invalidate();
                }
            }
        };
        Paint paint = this.outerRingPaint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(120);
        paint.setStrokeWidth(MethodUtils.INSTANCE.getLastSpToPx(1.0f));
        Paint paint2 = this.ringPaint;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.directionHandlerView_Center_Ring_Bg));
        Paint outerStrokePaint = this.outerStrokePaint;
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        outerStrokePaint.setAlpha(61);
        outerStrokePaint.setStrokeWidth(MethodUtils.INSTANCE.getLastSpToPx(1.0f));
        Paint paint3 = this.handlePaint;
        paint3.setStyle(Paint.Style.FILL);
        Paint paint4 = this.iconPaint;
        paint4.setStyle(Paint.Style.FILL);
        paint4.setFilterBitmap(true);
        Paint paint5 = this.backgroundPaint;
        paint5.setStyle(Paint.Style.FILL);
        paint5.setColor(ContextCompat.getColor(getContext(), R.color.directionHandlerView_BG));
        // The icon points up. iconBounds keeps its own pixel size so that setRectToRect in
        // onSizeChanged can scale it into centerRect.
        Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.icon_top));
        this.icon = bitmapDecodeStream;
        this.iconBounds.set(0.0f, 0.0f, bitmapDecodeStream.getWidth(), this.icon.getHeight());
    }

    /**
     * Puts the handle at (x, y). If that point is farther than outerRadius from the center, the
     * handle goes to the point on that circle along the same ray. Example: center (153,153),
     * outerRadius 78 and touch (353,153) give distance 200 and a handle at (231,153). Comparing
     * squared distances skips the square root for points inside the circle.
     */
    public final void clampHandle(float x, float y) {
        float centerX = this.centerX;
        float centerY = this.centerY;
        float distanceSquared = (y - centerY) * (y - centerY) + (x - centerX) * (x - centerX);
        float outerRadius = this.outerRadius;
        if (distanceSquared > outerRadius * outerRadius) {
            double distance = Math.sqrt(distanceSquared);
            this.handleX = (float) ((x - this.centerX) * this.outerRadius / distance) + this.centerX;
            this.handleY = (float) ((y - this.centerY) * this.outerRadius / distance) + this.centerY;
        } else {
            this.handleX = x;
            this.handleY = y;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are painted back to front: background disc, outer gradient ring, thick inner
        // ring, stroke at outerRadius, then the handle on top.
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.backgroundPaint);
        // The circle is inset by getLastSpToPx(0.5f), half the argument used for this paint's
        // stroke width, which keeps the stroke inside the disc.
        canvas.drawCircle(this.centerX, this.centerY, this.radius - MethodUtils.INSTANCE.getLastSpToPx(0.5f), this.outerRingPaint);
        canvas.drawCircle(this.centerX, this.centerY, (this.ringStrokeWidth / 2.0f) + this.ringOffset, this.ringPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius - MethodUtils.INSTANCE.getLastSpToPx(0.5f), this.outerStrokePaint);
        canvas.drawCircle(this.handleX, this.handleY, this.handleRadius, this.handlePaint);
        // canvas.rotate turns the up icon 90 degrees clockwise about the center, so 90, 180 and
        // 270 give the right, bottom and left arrows. When an arrow is pressed or held, the other
        // three are drawn at full size and that arrow is drawn scaled to 0.7 about its own middle.
        int i3 = this.state;
        if (i3 == 3 || i3 == 7) {
            canvas.save();
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
            canvas.save();
            canvas.scale(0.7f, 0.7f, this.centerRect.centerX(), this.centerRect.centerY());
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
        } else if (i3 == 4 || i3 == 8) {
            canvas.save();
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            // 90 plus 180 puts this copy at 270 degrees, the left arrow. The bottom arrow is drawn
            // scaled in the next block.
            canvas.rotate(180.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
            canvas.save();
            canvas.rotate(180.0f, this.centerX, this.centerY);
            canvas.scale(0.7f, 0.7f, this.centerRect.centerX(), this.centerRect.centerY());
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
        } else if (i3 == 5 || i3 == 9) {
            canvas.save();
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
            canvas.save();
            // 270 degrees is the left arrow, the one pressed in states 5 and 9.
            canvas.rotate(270.0f, this.centerX, this.centerY);
            canvas.scale(0.7f, 0.7f, this.centerRect.centerX(), this.centerRect.centerY());
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
        } else if (i3 == 6 || i3 == 10) {
            canvas.save();
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(180.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
            canvas.save();
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.scale(0.7f, 0.7f, this.centerRect.centerX(), this.centerRect.centerY());
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
        } else {
            // Idle or dragging: all four arrows are drawn at full size.
            canvas.save();
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.rotate(90.0f, this.centerX, this.centerY);
            canvas.drawBitmap(this.icon, this.iconMatrix, this.iconPaint);
            canvas.restore();
        }
        HandleListener handleListener = this.listener;
        if (handleListener != null) {
            int i4 = this.state;
            // dx starts at 1, so states 6 and 10 (right) need no branch of their own. Any other
            // unmatched state sets dx to 0.
            int dx = 1;
            int dy = 0;
            if (i4 == 2) {
                // clampHandle keeps offset / outerRadius within -1..1, so each axis rounds into
                // -10..10. A handle 39 px right of center with outerRadius 78 sends dx 5. Small
                // offsets round to 0 and send nothing.
                dx = Math.round((this.handleX - this.centerX) * this.stepScale / this.outerRadius);
                dy = Math.round((this.handleY - this.centerY) * this.stepScale / this.outerRadius);
            } else if (i4 == 3 || i4 == 7) {
                dx = 0;
                dy = -1;
            } else if (i4 == 4 || i4 == 8) {
                dx = 0;
                dy = 1;
            } else if (i4 == 5 || i4 == 9) {
                dx = -1;
            } else if (i4 != 6 && i4 != 10) {
                dx = 0;
            }
            if (dx == 0 && dy == 0) {
                return;
            }
            handleListener.onMove(dx, dy);
            int i5 = this.state;
            // Only dragging and held arrows redraw themselves, so they report once per frame until
            // the touch ends. A fresh arrow press (3-6) reports on each draw until the long-press
            // runnable or the release changes the state.
            if (!(i5 == 2 || i5 == 7 || i5 == 8 || i5 == 9 || i5 == 10)) {
                return;
            }
            invalidate();
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Uses the smaller spec size as the side of a square. resolveSize lets an EXACTLY spec
        // override it, so the view is square only when the specs allow.
        int iMin = Math.min(MeasureSpec.getSize(i), MeasureSpec.getSize(i2));
        setMeasuredDimension(View.resolveSize(iMin, i), View.resolveSize(iMin, i2));
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // getWidth() / 2 is integer division, so a width of 305 gives a center of 152.
        this.centerX = getWidth() / 2;
        float halfHeight = getHeight() / 2;
        this.centerY = halfHeight;
        this.handleX = this.centerX;
        this.handleY = halfHeight;
        // Sizes scale from a design with a half side of 153. For a 306 px square this gives
        // outerRadius 78, handleRadius 17 and radius 153. outerRadius uses the horizontal half
        // size, while handleRadius uses the shorter half side.
        this.outerRadius = this.handleX * 78.0f / 153.0f;
        this.ringOffset = halfHeight * 0.568f;
        float halfSize = Math.min(getWidth(), getHeight()) / 2;
        this.handleRadius = 17.0f * halfSize / 153.0f;
        this.radius = halfSize;
        // The arrows fill the band between outerRadius + handleRadius and the disc edge. With the
        // numbers above each arrow rect is 58 px wide and 58 px long, starting 95 px from the
        // center.
        float arrowHalfWidth = (halfSize - (this.handleRadius + this.outerRadius)) / 2.0f;
        float arrowDistance = this.outerRadius + this.handleRadius;
        float arrowLength = arrowHalfWidth * 2.0f;
        this.topRect.set(this.centerX - arrowHalfWidth, this.centerY - arrowDistance - arrowLength, this.centerX + arrowHalfWidth, this.centerY - arrowDistance);
        this.bottomRect.set(this.centerX - arrowHalfWidth, this.centerY + arrowDistance, this.centerX + arrowHalfWidth, this.centerY + arrowDistance + arrowLength);
        this.leftRect.set(this.centerX - arrowDistance - arrowLength, this.centerY - arrowHalfWidth, this.centerX - arrowDistance, this.centerY + arrowHalfWidth);
        this.rightRect.set(this.centerX + arrowDistance, this.centerY - arrowHalfWidth, this.centerX + arrowDistance + arrowLength, this.centerY + arrowHalfWidth);
        // The shaders are built here because they depend on the size. They are placed in view
        // coordinates and stay put when the handle moves.
        this.handlePaint.setShader(new LinearGradient(this.centerX - this.handleRadius, this.centerY - this.handleRadius, this.centerX - this.handleRadius, this.centerX + this.handleRadius, new int[]{ContextCompat.getColor(getContext(), R.color.directionHandlerView_circleInColor_start), ContextCompat.getColor(getContext(), R.color.directionHandlerView_circleInColor_end)}, (float[]) null, Shader.TileMode.CLAMP));
        this.outerRingPaint.setShader(new LinearGradient(0.0f, 0.0f, this.centerX * 2.0f, 0.0f, new int[]{ContextCompat.getColor(getContext(), R.color.directionHandlerView_circleOutColor_start), ContextCompat.getColor(getContext(), R.color.directionHandlerView_circleOutColor_end)}, (float[]) null, Shader.TileMode.CLAMP));
        this.outerStrokePaint.setShader(new LinearGradient(0.0f, 0.0f, this.centerX * 2.0f, 0.0f, new int[]{ContextCompat.getColor(getContext(), R.color.directionHandlerView_circleOutColor_start), ContextCompat.getColor(getContext(), R.color.directionHandlerView_circleOutColor_end)}, (float[]) null, Shader.TileMode.CLAMP));
        // The ring stroke is 26.5/76.5 of the horizontal half size, which is 53 px at width 306.
        // The ring is drawn at radius ringStrokeWidth / 2 + ringOffset.
        this.ringStrokeWidth = this.handleX * 26.5f / 76.5f;
        this.ringPaint.setStrokeWidth(this.ringStrokeWidth);
        float f3 = arrowHalfWidth / 2.5f;
        // The icon area is centered horizontally in topRect. It is 2 * arrowHalfWidth / 2.5 wide
        // and 1.5 * arrowHalfWidth tall, running from half an arrowHalfWidth above topRect's
        // middle down to a full arrowHalfWidth below it; with arrowHalfWidth 29 it is about 23 x
        // 44 px.
        this.centerRect.set(this.topRect.centerX() - f3, this.topRect.centerY() - arrowHalfWidth / 2.0f, this.topRect.centerX() + f3, this.topRect.centerY() + arrowHalfWidth);
        // This must follow centerRect. ScaleToFit.CENTER keeps the bitmap's aspect ratio and
        // centers it in the area.
        this.iconMatrix.reset();
        this.iconMatrix.setRectToRect(this.iconBounds, this.centerRect, Matrix.ScaleToFit.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // Action values: 0 is down, 1 is up, 2 is move and 3 is cancel.
        int actionMasked = event.getActionMasked();
        if (actionMasked == 0) {
            boolean handled = false;
            float f = x - this.handleX;
            float f2 = y - this.handleY;
            // The handle accepts touches within twice its radius (4r² when squared). This check
            // runs before the arrow checks.
            if ((f2 * f2) + (f * f) < (this.handleRadius * this.handleRadius) * 4.0f) {
                clampHandle(x, y);
                this.state = 2;
                handled = true;
            } else if (x >= this.leftRect.left && x <= this.leftRect.right) {
                if (y >= this.leftRect.top && y <= this.leftRect.bottom) {
                    this.state = 5;
                    // Posts the long-press runnable. The up/cancel branch removes it if the touch
                    // ends first.
                    postDelayed(this.longPressRunnable, 300L);
                    handled = true;
                }
            } else if (x >= this.topRect.left && x <= this.topRect.right) {
                if (y >= this.topRect.top && y <= this.topRect.bottom) {
                    this.state = 3;
                    postDelayed(this.longPressRunnable, 300L);
                    handled = true;
                } else if (y >= this.bottomRect.top && y <= this.bottomRect.bottom) {
                    this.state = 4;
                    postDelayed(this.longPressRunnable, 300L);
                    handled = true;
                }
            } else if (x >= this.rightRect.left && x <= this.rightRect.right && y >= this.rightRect.top && y <= this.rightRect.bottom) {
                this.state = 6;
                postDelayed(this.longPressRunnable, 300L);
                handled = true;
            }
            if (!handled) {
                return false;
            }
            // Stops ancestor views from intercepting later events of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
            return true;
        }
        if (actionMasked == 1 || actionMasked == 3) {
            // Up or cancel ends any gesture: the handle snaps back, state returns to idle and
            // onMoveEnd fires. The redraw that follows reports nothing because state is 1.
            this.handleX = this.centerX;
            this.handleY = this.centerY;
            this.state = 1;
            removeCallbacks(this.longPressRunnable);
            HandleListener handleListener = this.listener;
            if (handleListener != null) {
                handleListener.onMoveEnd();
            }
            invalidate();
            return true;
        }
        if (actionMasked != 2) {
            return false;
        }
        // Move events only count while the handle is dragged; arrow states ignore them.
        if (this.state != 2) {
            return false;
        }
        clampHandle(x, y);
        invalidate();
        return true;
    }
}
