/*
 * Clamps inputs outside the open range (0, 1) and otherwise blends the two samples around the
 * input.
 */
package unnamed;

import android.view.animation.Interpolator;

/** Interpolates linearly between evenly spaced sample values. */
public abstract class PiecewiseInterpolator implements Interpolator {
    public final float segmentSize;
    public final float[] values;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // With n samples there are n - 1 equal segments, so five samples give segments of 0.25.
        this.segmentSize = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Example: with five samples, an input of 0.6 gives index min(2, 3) = 2 and blends
        // values[2] and values[3] at fraction (0.6 - 0.5) / 0.25 = 0.4. The min keeps index + 1
        // inside the array.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float segmentSize = this.segmentSize;
        float start = values[index];
        return MathHelpers.lerp(values[index + 1], start, (input - (index * segmentSize)) / segmentSize, start);
    }
}
