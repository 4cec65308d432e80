/*
 * Supplies a rounded-rectangle outline covering a MotionLabel's full width and height, with the
 * corner radius chosen by mode.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final MotionLabel label;

    public MotionLabelOutlineProvider(MotionLabel motionLabel, int i) {
        super();
        this.mode = i;
        this.label = motionLabel;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                MotionLabel motionLabel = this.label;
                int width = motionLabel.getWidth();
                int height = motionLabel.getHeight();
                // Mode 0 scales the radius to the shorter side as min(width, height) × f / 2. A
                // 200×80 label with f = 1 gets radius 40 and pill-shaped ends, and f = 0 gives
                // square corners.
                outline.setRoundRect(0, 0, width, height, (((float) Math.min(width, height)) * motionLabel.f) / 2.0f);
                return;
            default:
                MotionLabel motionLabel2 = this.label;
                // Any other mode uses the label's g value directly as the corner radius.
                outline.setRoundRect(0, 0, motionLabel2.getWidth(), motionLabel2.getHeight(), motionLabel2.g);
                return;
        }
    }
}
