/*
 * Places each child at an offset from one edge of this ViewGroup, adjusted by gravity, and then
 * draws the children grouped by their LayoutParams group id. onLayout both positions the children
 * and rebuilds childOrder, which getChildDrawingOrder reads on later draws, so the drawing order
 * is only as fresh as the last layout pass. Subclasses can change the final placement by
 * overriding layoutChild. Children must carry this class's LayoutParams, since onLayout casts to
 * it.
 */
package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.model.IntegerValues;

public class CanvasLayout extends ViewGroup {
    /**
     * Reusable per-group lists of child indices, keyed by group id; SparseArray keeps its keys in
     * ascending order.
     */
    public final SparseArray childGroups;
    public final IntegerValues childOrder;

    public static class LayoutParams extends android.view.ViewGroup.LayoutParams {
        /**
         * Bit 1 marks horizontalOffset as set and bit 2 marks verticalOffset; a clear bit makes
         * onLayout count that offset from the far edge.
         */
        public int anchorFlags;
        /**
         * Bits 0-1 hold horizontal gravity (1 centres the child on the offset, 2 ends it there)
         * and bits 2-3 hold vertical gravity (4 centre, 8 end).
         */
        public int gravity;
        public int group;
        public int horizontalOffset;
        public int verticalOffset;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            this.group = 0;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            this.group = 0;
            // Setting both offsets here marks both axes as anchored, unlike the other
            // constructors, which leave anchorFlags at 0.
            setHorizontalOffset(0);
            setVerticalOffset(0);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
            this.group = 0;
        }

        public final void setHorizontalOffset(int offset) {
            this.horizontalOffset = offset;
            // Keeps the vertical bit, sets the horizontal one and clears the horizontal gravity
            // bits.
            this.anchorFlags = (this.anchorFlags & 2) | 0x01;
            this.gravity &= 12;
        }

        public final void setHorizontalOffsetAndGravity(int offset, int gravity) {
            this.horizontalOffset = offset;
            this.anchorFlags = (this.anchorFlags & 2) | 0x01;
            // The passed gravity is ORed in unmasked, so it must carry only bits 0-1 or it will
            // also change the vertical gravity.
            this.gravity = (this.gravity & 12) | gravity;
        }

        public final void setVerticalOffset(int offset) {
            this.verticalOffset = offset;
            this.anchorFlags = (this.anchorFlags & 1) | 0x02;
            this.gravity &= 3;
        }

        public final void setVerticalOffsetAndGravity(int offset, int gravity) {
            this.verticalOffset = offset;
            this.anchorFlags = (this.anchorFlags & 1) | 0x02;
            this.gravity = (this.gravity & 3) | gravity;
        }
    }

    public CanvasLayout(Context context) {
        super(context);
        this.childOrder = new IntegerValues();
        this.childGroups = new SparseArray();
        setChildrenDrawingOrderEnabled(true);
    }

    public CanvasLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.childOrder = new IntegerValues();
        this.childGroups = new SparseArray();
        setChildrenDrawingOrderEnabled(true);
    }

    public CanvasLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.childOrder = new IntegerValues();
        this.childGroups = new SparseArray();
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-2, -2);
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int i;
        int width = right - left;
        int height = bottom - top;
        int count = getChildCount();
        for (i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int anchor = lp.anchorFlags;
                int gravity = lp.gravity;
                int cw;
                // A MATCH_PARENT (-1) width takes the full layout width instead of the measured
                // width.
                if (lp.width != -1) {
                    cw = child.getMeasuredWidth();
                } else {
                    cw = width;
                }
                // Offsets are measured from the left/top edge when anchored, else from the right/bottom edge
                int horizontalGravity = gravity & 3;
                int l;
                if ((anchor & 1) != 0) {
                    // Example: offset 100, child width 40 and centre gravity give l=80, so the
                    // child spans 80..120.
                    if (horizontalGravity == 1) {
                        l = lp.horizontalOffset - cw / 2;
                    } else if (horizontalGravity == 2) {
                        l = lp.horizontalOffset - cw;
                    } else {
                        l = lp.horizontalOffset;
                    }
                } else {
                    // Counting from the right: layout width 300, offset 10, end gravity and cw 40
                    // give l=250, leaving the child's right edge 10 px inside.
                    int w = horizontalGravity == 1 ? cw / 2 : horizontalGravity == 2 ? cw : 0;
                    l = width - lp.horizontalOffset - w;
                }
                int ch;
                if (lp.height != -1) {
                    ch = child.getMeasuredHeight();
                } else {
                    ch = height;
                }
                int verticalGravity = gravity & 12;
                int t;
                if ((anchor & 2) != 0) {
                    if (verticalGravity == 4) {
                        t = lp.verticalOffset - ch / 2;
                    } else if (verticalGravity == 8) {
                        t = lp.verticalOffset - ch;
                    } else {
                        t = lp.verticalOffset;
                    }
                } else {
                    int h = verticalGravity == 4 ? ch / 2 : verticalGravity == 8 ? ch : 0;
                    t = height - lp.verticalOffset - h;
                }
                // Indices are collected per group during this pass; GONE children are never added.
                int groupId = lp.group;
                IntegerValues groupIndices = (IntegerValues) this.childGroups.get(groupId);
                if (groupIndices == null) {
                    groupIndices = new IntegerValues();
                    this.childGroups.append(groupId, groupIndices);
                }
                groupIndices.add(i);
                layoutChild(child, l, t, l + cw, t + ch);
            }
        }
        // Copying the groups in key order yields indices by ascending group and, within a group,
        // by child index; each group's list is then emptied for reuse.
        this.childOrder.clear();
        for (i = 0; i < this.childGroups.size(); i++) {
            IntegerValues groupIndices = (IntegerValues) this.childGroups.valueAt(i);
            this.childOrder.add(groupIndices.getItemsArray(), 0, groupIndices.size());
            groupIndices.clear();
        }
    }

    public void layoutChild(View child, int l, int t, int r, int b) {
        child.layout(l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children get UNSPECIFIED specs sized to the parent, so they may measure larger than it.
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), 0), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), 0));
        // The layout's own size ignores its children and resolves only the suggested minimum
        // against the specs.
        setMeasuredDimension(resolveSizeAndState(getSuggestedMinimumWidth(), widthMeasureSpec, 0), resolveSizeAndState(getSuggestedMinimumHeight(), heightMeasureSpec, 0));
    }

    // Children are drawn in the order of their groups, as collected during layout
    @Override
    public final int getChildDrawingOrder(int childCount, int i) {
        // When any child is GONE, childOrder is shorter than childCount and the natural index
        // order is used; the same happens if children were added or removed since the last layout.
        if (this.childOrder.size() == childCount) {
            return this.childOrder.get(i);
        }
        return i;
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Pressed state is shown immediately, as for a non-scrolling container.
        return false;
    }
}
