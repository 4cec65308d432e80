/*
 * Fills rectangles, ovals and paths through the inherited paint, with a LineSegmentPainter
 * preparing that paint. In mode 0 each draw first gives the painter a box: the shape's own bounds
 * when boundsType is PerPrimitive, otherwise the whole canvas. Any other mode draws with the paint
 * as it stands. The constructor scales alpha from the 0 to 1 range into the paint's 0 to 255
 * alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShaderFill extends PaintedBase implements KeyedTarget {
    /**
     * Scratch rectangle that applyPathBounds overwrites on every call, so path bounds are found
     * without a new allocation per draw.
     */
    public final RectF bounds;
    public final EffectKey boundsType;
    public final float alpha;

    public final LineSegmentPainter source;
    public final int mode;


    public ShaderFill(LineSegmentPainter shader, float alpha, EffectKey boundsType, int mode) {
        this.bounds = new RectF();
        this.source = shader;
        this.alpha = alpha;
        this.boundsType = boundsType;
        this.mode = mode;
        // The painter is told about a zero alpha before the paint alpha is set.
        if (alpha == 0.0f) {
            shader.onZeroAlpha();
        }
        // The cast truncates: an alpha of 0.5 gives 127.5, stored as 127.
        this.paint.setAlpha((int) (alpha * 255.0f));
    }



    @Override
    public void dispose() {
    }

    @Override
    public int getColor() {
        LineSegmentPainter p = this.source;
        // Mode 0 expects a LinearGradientDrawable and reports its first color; any other mode
        // expects a SolidColorDecoration. A source of another type throws ClassCastException.
        return (mode == 0 ? ((LinearGradientDrawable) p).colors[0] : ((SolidColorDecoration) p).color);
    }

    public final void drawRectangle(Canvas canvas, RectF rect) {
        if (mode == 0) {
            this.applyRectBounds(canvas, rect);
            canvas.drawRect(rect, this.paint);
        } else {
            canvas.drawRect(rect, this.paint);
        }
    }

    public final void drawOvalShape(Canvas canvas, RectF rect) {
        if (mode == 0) {
            this.applyRectBounds(canvas, rect);
            canvas.drawOval(rect, this.paint);
        } else {
            canvas.drawOval(rect, this.paint);
        }
    }

    public final void drawPath(Canvas canvas, Path path) {
        if (mode == 0) {
            this.applyPathBounds(canvas, path);
            canvas.drawPath(path, this.paint);
        } else {
            canvas.drawPath(path, this.paint);
        }
    }

    public final void applyRectBounds(Canvas canvas, RectF rect) {
        LineSegmentPainter shader = this.source;
        int l;
        int t;
        int w;
        int h;
        // The float box is truncated: left 10.7 and width 50.9 give l = 10 and w = 50.
        if (this.boundsType == EffectKey.PerPrimitive) {
            l = (int) rect.left;
            t = (int) rect.top;
            w = (int) rect.width();
            h = (int) rect.height();
        } else {
            l = 0;
            t = 0;
            w = canvas.getWidth();
            h = canvas.getHeight();
        }
        shader.drawSegment(this.paint, l, t, w, h);
    }

    public final void applyPathBounds(Canvas canvas, Path path) {
        LineSegmentPainter shader = this.source;
        int l;
        int t;
        int w;
        int h;
        if (this.boundsType == EffectKey.PerPrimitive) {
            RectF bounds = this.bounds;
            // Passing true asks for the exact bounds of the path's outline.
            path.computeBounds(bounds, true);
            l = (int) bounds.left;
            t = (int) bounds.top;
            w = (int) bounds.width();
            h = (int) bounds.height();
        } else {
            l = 0;
            t = 0;
            w = canvas.getWidth();
            h = canvas.getHeight();
        }
        shader.drawSegment(this.paint, l, t, w, h);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShaderFill other = (ShaderFill) obj;
        // mode takes no part in equality, so two fills that differ only in mode are equal, and
        // hashCode also ignores it.
        return Float.compare(other.alpha, this.alpha) == 0 &&
               this.source.equals(other.source) &&
               this.boundsType == other.boundsType;
    }

    @Override
    public int hashCode() {
        int result = this.source.hashCode();
        float f = this.alpha;
        // Zero adds 0, so 0.0f and -0.0f hash alike, although Float.compare treats them as unequal
        // in equals.
        result = 31 * result + (f != 0.0f ? Float.floatToIntBits(f) : 0);
        result = 31 * result + this.boundsType.hashCode();
        return result;
    }
}
