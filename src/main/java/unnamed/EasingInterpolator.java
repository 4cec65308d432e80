/*
 * Adapts an Easing to Android's Interpolator, mapping each input fraction through the easing
 * curve.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final int easingType;
    public final Easing easing;

    public EasingInterpolator(int i, Easing easing) {
        this.easingType = i;
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float f) {
        // Every easingType value, unknown ones included, takes the same path: the easing's double
        // result is narrowed to float.
        switch (this.easingType) {
            case 0:
                return (float) this.easing.ease(f);
            case 1:
                return (float) this.easing.ease(f);
            default:
                return (float) this.easing.ease(f);
        }
    }
}
