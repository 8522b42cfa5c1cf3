/*
 * Turns raw MotionEvents into drag and fling gestures for a zoomable image and holds a
 * ScaleGestureDetector whose listener forwards the scale factor, focus point and focus movement to
 * the ScaleCallback. onTouchEvent follows a single active pointer: it waits for movement past
 * touchSlop before dragging, feeds drag samples to a VelocityTracker, and on release may start a
 * fling. Drags and flings act directly on the ImageZoomAttacher reached by casting the callback to
 * ImageZoomAttacher.GestureListener. The last position, drag flag, active pointer and tracker
 * persist across calls, so events must arrive in stream order starting with ACTION_DOWN.
 */
package com.pelvalix.edgelighting.notification;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class TouchGestureHandler {

    private static final int INVALID_POINTER_ID = -1;
    /**
     * Minimum fling speed in pixels per second, scaled for the screen density; a release slower
     * than this ends without a fling.
     */
    public final float minFlingVelocity;
    /**
     * Distance in pixels the pointer must move from the last recorded position before a drag
     * starts.
     */
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;

    /**
     * Besides receiving scale events, the drag and fling code casts this to
     * ImageZoomAttacher.GestureListener, so any other implementation throws ClassCastException
     * there.
     */
    public ScaleCallback callback;

    /**
     * Position of the active pointer where the last drag step was applied, or where the gesture
     * began; drag deltas are measured from it.
     */
    public float lastX;
    public float lastY;

    /**
     * Reset to false on each ACTION_DOWN and set true once movement reaches touchSlop, after which
     * it stays true for the rest of the gesture.
     */
    public boolean isDragging;
    /**
     * Id of the tracked pointer, or -1 after an up or cancel; activePointerIndex is recomputed
     * from it at the end of every event.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;
    /**
     * Obtained on each ACTION_DOWN, then recycled and set to null on ACTION_UP and ACTION_CANCEL.
     */
    public VelocityTracker velocityTracker;

    public TouchGestureHandler(Context context, ScaleCallback callback) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.callback = callback;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            // The focus point of the previous scale step, kept so each onScale can report how far
            // the focus moved.
            public float lastFocusX = 0;
            public float lastFocusY = 0;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // Returning false for a NaN or infinite factor tells the detector the event was
                // not handled, so it keeps accumulating from its previous span.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) return false;

                // Any finite non-negative factor, including 0, is forwarded; e.g. factor 1.1 with
                // the focus moving from (100,200) to (104,198) reports a focus movement of 4 and
                // -2.
                if (scaleFactor >= 0) {
                    TouchGestureHandler.this.callback.onScale(
                            scaleFactor,
                            detector.getFocusX(),
                            detector.getFocusY(),
                            detector.getFocusX() - lastFocusX,
                            detector.getFocusY() - lastFocusY
                    );
                    // The focus is stored only after forwarding, so the next delta is relative to
                    // this step.
                    lastFocusX = detector.getFocusX();
                    lastFocusY = detector.getFocusY();
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Seeding the focus here makes the first onScale delta relative to where this
                // pinch began, not to (0,0) or the end of a previous pinch.
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    /**
     * Reads x at the tracked pointer index and falls back to the primary pointer's x when that
     * index is out of range for this event and getX throws; getPointerY does the same for y.
     */
    public final float getPointerX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getPointerY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * True while the detector reports a pinch in progress; drag translation is skipped during that
     * time.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Masking drops the pointer-index bits, so secondary-pointer actions such as a second
        // finger lifting match their base constants.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture begins: track the first pointer, start a fresh velocity tracker
                // and clear the drag state.
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                // activePointerIndex still holds the value computed after the previous event; if
                // it is out of range here, the getters fall back to the primary pointer.
                lastX = getPointerX(event);
                lastY = getPointerY(event);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getPointerX(event);
                final float y = getPointerY(event);
                // Deltas are taken from the last applied position, so movement below touchSlop
                // accumulates; with a slop of 8, moves of 3, 4 and 3 pixels along x start the drag
                // at a total of 10, and that first step translates by the full 10.
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isDragging) {
                    // Drag the image and let the parent intercept once an edge is reached
                    ImageZoomAttacher attacher = ((ImageZoomAttacher.GestureListener) this.callback).attacher;
                    // While a pinch is in progress the translation is skipped, but lastX and lastY
                    // still advance below, so dragging resumes from the current finger position
                    // without a jump.
                    if (!attacher.gestureHandler.isScaling()) {
                        if (attacher.dragListener != null) {
                            attacher.dragListener.onDrag(dx, dy);
                        }
                        // The drag listener is told first, then the same dx and dy are applied to
                        // the supplementary matrix and shown through applyMatrix.
                        attacher.supplementaryMatrix.postTranslate(dx, dy);
                        attacher.applyMatrix();
                        ViewParent parent = attacher.imageView.getParent();
                        // Interception may be handed back to the parent only if edge interception
                        // is allowed, no pinch is running and interception is not blocked;
                        // otherwise the parent is told not to intercept.
                        if (attacher.allowParentInterceptOnEdge && !attacher.gestureHandler.isScaling() && !attacher.blockParentIntercept) {
                            int horizontalEdge = attacher.horizontalScrollEdge;
                            int verticalEdge = attacher.verticalScrollEdge;
                            // The parent gets the gesture when horizontalEdge is 2, or when the
                            // move goes the way that matches the edge value: dx of at least 1 for
                            // horizontal 0, at most -1 for 1, and the same for dy with vertical 0
                            // and 1; e.g. horizontalEdge 0 with dx 3 releases it, and when nothing
                            // matches no request is made.
                            if (horizontalEdge == 2
                                    || (horizontalEdge == 0 && dx >= 1f)
                                    || (horizontalEdge == 1 && dx <= -1f)
                                    || (verticalEdge == 0 && dy >= 1f)
                                    || (verticalEdge == 1 && dy <= -1f)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // The base position moves only after a drag step, which is why movement below
                    // the slop keeps adding up.
                    lastX = x;
                    lastY = y;

                    // The tracker records the down event and drag samples only, not the moves
                    // before the slop was crossed.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // A cancel drops the pointer and tracker without flinging; isDragging keeps its
                // value until the next down resets it.
                activePointerId = INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = INVALID_POINTER_ID;
                // A fling is considered only when the gesture had become a drag.
                if (isDragging) {
                    if (velocityTracker != null) {
                        lastX = getPointerX(event);
                        lastY = getPointerY(event);

                        velocityTracker.addMovement(event);
                        // A unit of 1000 gives velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // The faster axis decides; e.g. vX -300 and vY 900 against a minimum of
                        // 150 start a fling.
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                            // Fling the image from its current display bounds
                            ImageZoomAttacher attacher = ((ImageZoomAttacher.GestureListener) this.callback).attacher;
                            // A new FlingRunnable is built for every fling and stored on the
                            // attacher, replacing any earlier one.
                            attacher.flingRunnable = attacher.new FlingRunnable(attacher.imageView.getContext());
                            ImageZoomAttacher.FlingRunnable flingRunnable = attacher.flingRunnable;
                            int viewWidth = attacher.getImageViewWidth(attacher.imageView);
                            int viewHeight = attacher.getImageViewHeight(attacher.imageView);
                            // Velocities are negated because the scroller works on scroll offsets,
                            // which change opposite to the finger's motion.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = attacher.getDisplayRect();
                            if (rect != null) {
                                // The scroll offset is the negated left edge of the displayed
                                // image; an image drawn from left -120 starts at offset 120.
                                int startX = Math.round(-rect.left);
                                int minX;
                                int maxX;
                                // When the image is wider than the view, the offset may range from
                                // 0 to the overflow, e.g. width 1500 in a 1080 view gives 0 to
                                // 420; otherwise the range collapses to the current offset so that
                                // axis stays put. The vertical axis below follows the same rule.
                                if (viewWidth < rect.width()) {
                                    minX = 0;
                                    maxX = Math.round(rect.width() - viewWidth);
                                } else {
                                    minX = maxX = startX;
                                }
                                int startY = Math.round(-rect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < rect.height()) {
                                    minY = 0;
                                    maxY = Math.round(rect.height() - viewHeight);
                                } else {
                                    minY = maxY = startY;
                                }
                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;
                                // The fling is skipped only when both offsets already equal their
                                // maximums.
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // The runnable is posted even when the display rect is null or the
                            // fling was skipped.
                            attacher.imageView.post(attacher.flingRunnable);
                        }
                    }
                }
                // The tracker is released after every up, dragging or not, so the next gesture
                // starts with a new one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Extracts the index of the pointer that lifted from the action bits; action
                // 0x0106 gives index 1.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // If the tracked pointer lifted, tracking moves to index 1 when index 0 lifted
                    // and to index 0 otherwise, and the base position jumps to that pointer so the
                    // next move produces no leap.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
        }

        // Recomputing the index after every event keeps the getters on the tracked pointer; with
        // the id at -1 it looks up pointer id 0, and when findPointerIndex returns -1 the getters'
        // fallback is used.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        // Every event is reported as consumed, whatever its action.
        return true;
    }
}
