/*
 * Hosts axis-related child views on a CanvasLayout and pushes each child back inside the surface
 * along one edge chosen from the axis alignment. Its measured size comes from axis.bounds, not
 * from the parent's specs, while the rect given to setLayoutBounds is stored separately and
 * reported back through the LayoutableSurface getters. The axis field must be assigned before the
 * first measure or layout pass, because onMeasure and layoutChild both read it. Calls to the three
 * background setters are ignored.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

import unnamed.LayoutableSurface;
import unnamed.ModeHolder;
import unnamed.PostedAction;
import unnamed.ViewProvider;
import unnamed.ViewUtil;

public class AxisModifierSurface extends CanvasViewContainer implements LayoutableSurface {
    public final Rect layoutBounds = new Rect();
    public final PostedAction layoutRunnable;
    public ModeHolder axis;

    public AxisModifierSurface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.layoutRunnable = new PostedAction(2, this);
    }

    public AxisModifierSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutRunnable = new PostedAction(2, this);
    }

    public AxisModifierSurface(Context context) {
        super(context);
        this.layoutRunnable = new PostedAction(2, this);
    }

    @Override
    public final int getLayoutHeight() {
        return this.layoutBounds.height();
    }

    @Override
    public final Rect getLayoutRect() {
        // Returns the stored Rect itself, so a caller that modifies it changes layoutBounds
        // directly.
        return this.layoutBounds;
    }

    @Override
    public final int getLayoutWidth() {
        return this.layoutBounds.width();
    }

    // Shifts the child back inside the surface depending on the axis alignment
    @Override
    public final void layoutChild(View child, int l, int t, int r, int b) {
        int shiftByX;
        int shiftByY;
        // Each ordinal fixes one edge; the child's width and height are kept and only its position
        // moves.
        switch (this.axis.axisAlignment.ordinal()) {
            // Overflow past the right edge moves the child left: with width 100, l=50 and r=120,
            // the shift is 20 and the bounds become 30..100.
            case 0:
                shiftByX = r - getWidth();
                if (shiftByX > 0) {
                    l -= shiftByX;
                    r -= shiftByX;
                    break;
                }
                break;
            // A negative left moves the child right so it starts at 0: l=-10, r=40 becomes 0..50.
            case 1:
                if (l < 0) {
                    r -= l;
                    l = 0;
                    break;
                }
                break;
            case 2:
                if (t < 0) {
                    b -= t;
                    t = 0;
                    break;
                }
                break;
            case 3:
                shiftByY = b - getHeight();
                if (shiftByY > 0) {
                    t -= shiftByY;
                    b -= shiftByY;
                    break;
                }
                break;
            // Uses the right-edge rule normally and the bottom-edge rule when isMirrored is set.
            case 4:
                if (!this.axis.isMirrored) {
                    shiftByX = r - getWidth();
                    if (shiftByX > 0) {
                        l -= shiftByX;
                        r -= shiftByX;
                        break;
                    }
                } else {
                    shiftByY = b - getHeight();
                    if (shiftByY > 0) {
                        t -= shiftByY;
                        b -= shiftByY;
                        break;
                    }
                }
                break;
            default:
                throw new IllegalArgumentException();
        }
        child.layout(l, t, r, b);
    }

    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    @Override
    public final void setLayoutBounds(int l, int t, int r, int b) {
        this.layoutBounds.set(l, t, r, b);
        // The runnable is posted to the view's queue, so it runs after this call returns rather
        // than inside it.
        post(this.layoutRunnable);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with zero, unspecified specs, so each reports its own preferred
        // size; the incoming specs are ignored.
        measureChildren(0, 0);
        setMeasuredDimension(this.axis.bounds.width(), this.axis.bounds.height());
    }

    @Override
    public final boolean handleTouch(PointF point, ViewProvider other) {
        // The point goes to ViewUtil.translatePoint with this surface and the other view, and the
        // touch is always reported as handled.
        ViewUtil.translatePoint(this, point, other.getView());
        return true;
    }
}
