package ru.ralvoza.finance.core.fragments.fragment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.IndexedOutlineProvider;
import unnamed.MouseButton;

/**
 * Draws a filled triangle inside the current clip bounds; the apex moves with the mode's ordinal:
 * 0 puts it top-left, 1 at half the clip width (moved by offsetPercentage), 2 top-right. As an ImageView it
 * draws its image (the popup's anchor snapshot) over the triangle.
 */
public final class ContextPopupArrowView extends ImageView {
    public MouseButton mode;
    public final Paint paint;
    public final Path path;
    public final Rect clipRect;
    public final IndexedOutlineProvider outlineProvider;
    public float offsetPercentage;

    public ContextPopupArrowView(Context context) {
        this(context, null, 6, 0);
    }

    public ContextPopupArrowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ContextPopupArrowView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mode = MouseButton.MIDDLE;
        this.path = new Path();
        this.clipRect = new Rect();

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        this.paint = paint;
        this.outlineProvider = new IndexedOutlineProvider(1, this);
    }

    // Default-arguments bridge: bit 2 of the mask drops the attribute set.
    public ContextPopupArrowView(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final MouseButton getMode() {
        return this.mode;
    }

    public final void setMode(MouseButton mode) {
        Intrinsics.checkNotNullParameter(mode, "value");
        this.mode = mode;
        // Redraw so the triangle for the new mode replaces the old one.
        this.invalidate();
    }

    /**
     * Moves the centred apex by a fraction of the width, leftwards for a positive value: the context
     * popup passes minus its anchor's offset from the centre, so with width 1000 and the anchor at 800
     * (-0.3) the apex is drawn at 800.
     */
    public final void setOffsetPercentage(float offsetPercentage) {
        this.offsetPercentage = offsetPercentage;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Corners come from the clip bounds, not getWidth/getHeight, so the shape fills whatever
        // area is currently clipped.
        canvas.getClipBounds(this.clipRect);
        // Only these three ordinals rebuild the path; any other ordinal draws the path left from
        // the previous draw, which is empty if none was built.
        switch (this.mode.ordinal()) {
            case 0: {
                this.path.reset();
                this.path.moveTo((float)this.clipRect.left, (float)this.clipRect.bottom);
                this.path.lineTo((float)this.clipRect.left, (float)this.clipRect.top);
                this.path.lineTo((float)this.clipRect.right, (float)this.clipRect.bottom);
                this.path.close();
                break;
            }
            case 1: {
                this.path.reset();
                this.path.moveTo((float)this.clipRect.left, (float)this.clipRect.bottom);
                // For example, a clip width of 24 puts the apex at x = 12.
                this.path.lineTo(this.clipRect.width() / 2.0f - this.offsetPercentage * this.clipRect.width(), (float)this.clipRect.top);
                this.path.lineTo((float)this.clipRect.right, (float)this.clipRect.bottom);
                this.path.close();
                break;
            }
            case 2: {
                this.path.reset();
                this.path.moveTo((float)this.clipRect.left, (float)this.clipRect.bottom);
                this.path.lineTo((float)this.clipRect.right, (float)this.clipRect.top);
                this.path.lineTo((float)this.clipRect.right, (float)this.clipRect.bottom);
                this.path.close();
                break;
            }
            default:
                break;
        }
        canvas.drawPath(this.path, this.paint);
        this.setOutlineProvider(this.outlineProvider);
        super.onDraw(canvas);
    }
}
