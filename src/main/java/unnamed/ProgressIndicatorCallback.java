/*
 * Animation-end callback for a Material BaseProgressIndicator, chosen by mode. Mode 0 switches the
 * indicator to determinate and reapplies progress from its b and c fields. Any other mode sets the
 * visibility stored in h, but only while g is false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressIndicatorCallback extends DrawableTintBase {
    public final int mode;
    public final BaseProgressIndicator indicator;

    public ProgressIndicatorCallback(BaseProgressIndicator baseProgressIndicator, int mode) {
        super();
        this.mode = mode;
        this.indicator = baseProgressIndicator;
    }

    @Override
    public void onAnimationEnd(final Drawable drawable) {
        switch (mode) {
            case 0: {
                BaseProgressIndicator baseProgressIndicator = this.indicator;
                baseProgressIndicator.setIndeterminate(false);
                baseProgressIndicator.setProgressCompat(baseProgressIndicator.b, baseProgressIndicator.c);
                return;
            }
            default: {
                BaseProgressIndicator baseProgressIndicator = this.indicator;
                if (!baseProgressIndicator.g) {
                    baseProgressIndicator.setVisibility(baseProgressIndicator.h);
                }
            }
        }
    }
}
