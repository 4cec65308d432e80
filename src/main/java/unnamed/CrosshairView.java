/*
 * Full-size overlay that draws one crosshair line at the touch point held in a shared
 * TouchPathModifier. Each onDraw reads the modifier's visible and active flags, touch point and
 * options, and reuses the modifier's Path, rewinding it after drawing. The background setters do
 * nothing, so the overlay keeps no background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixvevio.charting.visuals.layout.CanvasLayout;

public final class CrosshairView extends View {
    public final TouchPathModifier state;

    public CrosshairView(TouchPathModifier touchPathModifier, Context context) {
        super(context);
        this.state = touchPathModifier;
        setLayoutParams(new CanvasLayout.LayoutParams(-1, -1));
        // Clears the will-not-draw flag so that onDraw is called.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        boolean vertical;
        TouchPathModifier touchPathModifier = this.state;
        if (touchPathModifier.visible && touchPathModifier.active) {
            // A NaN in either coordinate skips drawing.
            if ((Float.isNaN(touchPathModifier.touchPoint.x) || Float.isNaN(touchPathModifier.touchPoint.y)) ? false : true) {
                SeriesCollection series = ((DashedBorderDrawable) touchPathModifier.options).getSeries();
                // A missing series counts as horizontal; only a series whose isVertical is true
                // gets the vertical line.
                if (series == null || !((SeriesInfo) series).isVertical()) {
                    vertical = false;
                } else {
                    vertical = true;
                }
                // Nothing is drawn unless the options' dashed flag is set.
                if (((DashedBorderDrawable) touchPathModifier.options).dashed) {
                    // Draws a full-height line at the touch x, or a full-width line at the touch y.
                    if (vertical) {
                        touchPathModifier.path.moveTo(touchPathModifier.touchPoint.x, 0.0f);
                        touchPathModifier.path.lineTo(touchPathModifier.touchPoint.x, canvas.getHeight());
                    } else {
                        touchPathModifier.path.moveTo(0.0f, touchPathModifier.touchPoint.y);
                        touchPathModifier.path.lineTo(canvas.getWidth(), touchPathModifier.touchPoint.y);
                    }
                    canvas.drawPath(touchPathModifier.path, ((DashedBorderDrawable) touchPathModifier.options).paint);
                    // Rewind empties the shared path for the next frame and keeps its allocated
                    // storage.
                    touchPathModifier.path.rewind();
                }
            }
        }
    }

    /**
     * This setter and the two below ignore their argument, so the overlay never gets a background.
     */
    @Override
    public final void setBackground(Drawable drawable) {
    }

    @Override
    public final void setBackgroundColor(int color) {
    }

    @Override
    public final void setBackgroundResource(int resId) {
    }
}
