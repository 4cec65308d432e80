/*
 * Drives an oscillating view property from spline-interpolated keyframes. setup must run first: it
 * turns each keyframe into a row of its values plus two control values, keyed by position, and
 * builds the interpolator. evaluate then reads the curve at a position, uses the last two entries
 * as a rate and an offset, advances a phase from the elapsed time, and writes sine-scaled values
 * to the view.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class PeriodicSplineKeyframe extends BaseKeyframe {
    /**
     * Keys are integer positions; entry 0 also supplies the KeyframeData through which evaluate
     * writes to the view.
     */
    public SparseArray keyframes;
    public float[] outputValues;
    public String propertyName;
    public float[] scratchPoints;
    /**
     * Parallel to keyframes by index, with at least two floats per entry; setup dereferences it,
     * so it must be assigned before setup runs.
     */
    public SparseArray controlPoints = null;

    @Override
    public final boolean evaluate(float position, long time, PropertyReader keyCycleOscillator, View view) {
        // After this call scratchPoints holds the count amplitudes followed by the two control
        // columns, all interpolated at position.
        this.interpolator.evaluateFloat(position, this.scratchPoints);
        float[] points = this.scratchPoints;
        float frequency = points[points.length - 2];
        float offset = points[points.length - 1];
        long elapsed = time - this.lastTime;
        // The phase starts from the property's current value read through keyCycleOscillator, and
        // falls back to 0 when that read is also NaN.
        if (Float.isNaN(this.phase) && Float.isNaN(this.phase = keyCycleOscillator.read(this.propertyName, view))) {
            this.phase = 0.0f;
        }
        // Elapsed nanoseconds become seconds and the phase wraps into one cycle; for example
        // 250,000,000 ns at rate 2 from phase 0.1 gives 0.6, a sine of about -0.588, so an
        // amplitude of 10 with an offset of 5 yields about -0.88.
        float cycle = this.phase = (float) (((elapsed * 1.0E-9d) * frequency + this.phase) % 1.0d);
        this.lastTime = time;
        float wave = (float) Math.sin(cycle * 6.2831855f);
        this.changed = false;
        int i = 0;
        while (true) {
            float[] outputs = this.outputValues;
            if (i >= outputs.length) {
                break;
            }
            // changed becomes true once any amplitude is nonzero, and it stays true for the rest
            // of the loop.
            this.changed = (this.scratchPoints[i] != 0.0f) | this.changed;
            outputs[i] = (this.scratchPoints[i] * wave) + offset;
            i++;
        }
        Defaults2.applyValues((KeyframeData) this.keyframes.valueAt(0), view, this.outputValues);
        // A nonzero rate also counts as a change, even when every amplitude is zero.
        if (frequency != 0.0f) {
            this.changed = true;
        }
        return this.changed;
    }

    @Override
    public final void setup(int mode) {
        int size = this.keyframes.size();
        KeyframeData firstKeyframe = (KeyframeData) this.keyframes.valueAt(0);
        int count = firstKeyframe.getCount();
        double[] positions = new double[size];
        // Rows are count + 2 wide: count keyframe values, then the two control values.
        this.scratchPoints = new float[count + 2];
        this.outputValues = new float[count];
        double[][] values = (double[][]) Array.newInstance((Class<?>) Double.TYPE, size, count + 2);
        for (int i = 0; i < size; i++) {
            int key = this.keyframes.keyAt(i);
            KeyframeData keyframe = (KeyframeData) this.keyframes.valueAt(i);
            float[] control = (float[]) this.controlPoints.valueAt(i);
            // Integer keys are scaled to fractional positions, so a key of 50 becomes 0.5.
            positions[i] = key * 0.01d;
            keyframe.fillValues(this.scratchPoints);
            int j = 0;
            while (true) {
                float[] points = this.scratchPoints;
                if (j >= points.length) {
                    break;
                }
                values[i][j] = points[j];
                j++;
            }
            // The last two columns copied from scratchPoints are overwritten here by the
            // keyframe's control values.
            values[i][count] = control[0];
            values[i][count + 1] = control[1];
        }
        this.interpolator = CurveFits.createInterpolator(mode, positions, values);
    }
}
