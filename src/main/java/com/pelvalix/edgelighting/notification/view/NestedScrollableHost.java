/*
 * Lets the first child of a ConstraintLayout scroll inside an enclosing ViewPager2 along the
 * pager's own axis. On each intercepted touch it finds the nearest ViewPager2 ancestor. While the
 * child can scroll on that axis, it claims the gesture on ACTION_DOWN, then on ACTION_MOVE keeps
 * it or hands it back to the parents based on the drag direction and how far the child can still
 * scroll.
 */
package com.pelvalix.edgelighting.notification.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends ConstraintLayout {
    public float startX;
    public float startY;
    /**
     * Scaled touch slop in pixels from ViewConfiguration; movement must exceed it before the move
     * logic decides anything.
     */
    public int touchSlop;

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * orientation uses ViewPager2's values, 0 for horizontal and 1 for vertical, and any other
     * value throws. The sign of delta is flipped, so delta -1 asks whether the child can scroll in
     * the positive direction. With no child the answer is false.
     */
    public final boolean canScroll(int orientation, float delta) {
        boolean result;
        int signum = -((int) Math.signum(delta));
        if (orientation == 0) {
            View child = getChild();
            result = child != null ? child.canScrollHorizontally(signum) : false;
        } else if (orientation != 1) {
            throw new IllegalArgumentException();
        } else {
            View child = getChild();
            result = child != null ? child.canScrollVertically(signum) : false;
        }
        return result;
    }

    /**
     * Walks up the parent chain and returns the first ViewPager2 ancestor, or null when the chain
     * reaches a non-View parent first.
     */
    public final ViewPager2 getParentViewPager() {
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent nextParent = view.getParent();
            if (!(nextParent instanceof View)) {
                view = null;
            } else {
                view = (View) nextParent;
            }
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return null;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Only take part when the child can scroll along the pager's axis
            if (canScroll(orientation, -1.0f) || canScroll(orientation, 1.0f)) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.startX = event.getX();
                    this.startY = event.getY();
                    // Claiming on down stops the parents from taking the gesture before its
                    // direction is known.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = event.getX() - this.startX;
                    float dy = event.getY() - this.startY;
                    boolean isHorizontal = orientation == 0;
                    // Movement along the pager's axis counts half, which favours the cross axis.
                    // For a horizontal pager, dx 30 and dy 20 give 15 against 20, so the gesture
                    // is treated as running across the pager.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0f : 0.5f);
                    float slop = this.touchSlop;
                    if (scaledDx > slop || scaledDy > slop)
                    {
                        if (isHorizontal == (scaledDy > scaledDx))
                        {
                            // Gesture runs across the pager, let the parents intercept it
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canScroll(orientation, isHorizontal ? dx : dy)) {
                            // Along the pager's axis, the child keeps the gesture while it can
                            // scroll in the drag direction and releases it to the pager once it
                            // reaches its edge.
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        // Always defers to ConstraintLayout's own interception, so this view only steers its
        // parents.
        return super.onInterceptTouchEvent(event);
    }
}
