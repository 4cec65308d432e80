/*
 * onMeasure measures the children, pivots each at its centre, applies rotationAngle to it, and
 * sizes the layout to the axis-aligned box of the rotated content; onLayout then centres the
 * children at their unrotated measured size, so their rotation lands them inside that box.
 * Children pick up the angle in onMeasure, where setRotation is called, while setRotationAngle
 * itself stores the angle and passes rotationRunnable to MainThreadRunner when it changes.
 * rotationMatrix and rotatedBounds are reused by onMeasure and rotateEvent instead of being
 * allocated on each call.
 */
package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.PostedAction;
import unnamed.MainThreadRunner;

/**
 * Rotates its children by rotationAngle around their centres and reports the rotated bounding box
 * as its size. The framework maps pointer events through each child's rotation.
 */
public class RotationLayout extends ViewGroup {
    public final RectF rotatedBounds = new RectF();
    public final Matrix rotationMatrix = new Matrix();
    /**
     * Degrees, as passed to View.setRotation and Matrix.setRotate; 0 takes the unrotated paths in
     * measure and layout.
     */
    public float rotationAngle = 0.0f;
    public final PostedAction rotationRunnable = new PostedAction(2, this);

    public RotationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationLayout(Context context) {
        super(context);
    }

    // Maps the event location back by the inverse rotation around the layout center
    public final void rotateEvent(MotionEvent event) {
        int w = getWidth();
        int h = getHeight();
        // Negated so the point is turned back: with angle 90 in a 100x100 layout, (100, 50) maps
        // to (50, 0).
        float angle = -this.rotationAngle;
        this.rotationMatrix.setRotate(angle, ((float) w) / 2.0f, ((float) h) / 2.0f);
        float[] p = new float[]{event.getX(), event.getY()};
        this.rotationMatrix.mapPoints(p);
        event.setLocation(p[0], p[1]);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new android.view.ViewGroup.LayoutParams(-1, -1);
    }

    public final float getRotationAngle() {
        return this.rotationAngle;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int w = (r - paddingRight) - (l + paddingLeft);
        int h = (b - paddingBottom) - (t + paddingTop);
        int count;
        // With a rotation, children keep their measured size and are centred, because the layout's
        // own size is the rotated box, not theirs.
        if (this.rotationAngle != 0.0f) {
            int cx = w / 2;
            int cy = h / 2;
            int childBoundsWidth = cx + paddingLeft;
            int childBoundsHeight = cy + paddingTop;
            count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != 8) {
                    int hw = child.getMeasuredWidth() / 2;
                    int hh = child.getMeasuredHeight() / 2;
                    // Example: at 90 degrees a 200x100 child makes the layout 100x200, so the
                    // child is laid out at (-50, 50, 150, 150) and its rotation about its centre
                    // fills the layout.
                    child.layout(childBoundsWidth - hw, childBoundsHeight - hh, childBoundsWidth + hw, childBoundsHeight + hh);
                }
            }
            return;
        }
        count = getChildCount();
        for (int i2 = 0; i2 < count; i2++) {
            View child2 = getChildAt(i2);
            if (child2.getVisibility() != 8) {
                // Without rotation, each visible child fills the padded area regardless of its
                // measured size.
                child2.layout(paddingLeft, paddingTop, paddingLeft + w, paddingTop + h);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w;
        int h;
        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;
        int count = getChildCount();
        int i = 0;
        while (i < count) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                w = child.getMeasuredWidth();
                h = child.getMeasuredHeight();
                maxWidth = Math.max(maxWidth, w);
                maxHeight = Math.max(maxHeight, h);
                childState = View.combineMeasuredStates(childState, child.getMeasuredState());
                // Pivots use integer halves, so an odd size puts the pivot half a pixel left of or
                // above the true centre.
                child.setPivotX((float) (w / 2));
                child.setPivotY((float) (h / 2));
                child.setRotation(this.rotationAngle);
            }
            i++;
        }
        w = Math.max(maxWidth + (getPaddingLeft() + getPaddingRight()), getSuggestedMinimumWidth());
        h = Math.max((getPaddingTop() + getPaddingBottom()) + maxHeight, getSuggestedMinimumHeight());
        maxWidth = View.resolveSizeAndState(w, widthMeasureSpec, childState);
        // The height state is shifted by 16 bits, the framework's MEASURED_HEIGHT_STATE_SHIFT.
        maxHeight = View.resolveSizeAndState(h, heightMeasureSpec, childState << 16);
        if (this.rotationAngle != 0.0f) {
            w = maxWidth;
            h = maxHeight;
            // Rotating the resolved rect and taking its bounds gives the reported size: 200x100 at
            // 90 degrees becomes 100x200, and 100x100 at 45 degrees about 141x141.
            this.rotationMatrix.setRotate(this.rotationAngle, ((float) w) / 2.0f, ((float) h) / 2.0f);
            this.rotatedBounds.set(0.0f, 0.0f, (float) w, (float) h);
            this.rotationMatrix.mapRect(this.rotatedBounds);
            maxWidth = Math.round(this.rotatedBounds.width());
            maxHeight = Math.round(this.rotatedBounds.height());
        }
        setMeasuredDimension(maxWidth, maxHeight);
    }

    public final void setRotationAngle(float rotationAngle) {
        // Equal angles are ignored, so repeated calls do not re-run rotationRunnable.
        if (this.rotationAngle != rotationAngle) {
            this.rotationAngle = rotationAngle;
            MainThreadRunner.runOnMainThread(this.rotationRunnable);
        }
    }
}
