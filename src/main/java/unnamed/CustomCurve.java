/*
 * Produces an oscillating value for a view property. The value at position f is an offset plus an
 * amplitude times a wave, with offset, phase and amplitude interpolated across keyframes and the
 * wave driven by a position-dependent period table. setup must run first: it sorts keyFrames and
 * builds the evaluator that getPos and getSlope read, including the value and slope caches they
 * overwrite on each call. Both methods rely on the same slot order: 0 offset, 1 phase, 2
 * amplitude. Subclasses supply setProperty to apply a value to a view.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public abstract class CustomCurve {
    public TransitionSignal evaluator;
    public final ArrayList keyFrames = new ArrayList();
    public String label;

    public abstract void setProperty(View view, float f);

    /**
     * Fills valueCache slots 0 to 2 with the offset, phase and amplitude at f, then returns offset
     * + wave(f, phase) * amplitude. With no curve fit (a single keyframe), the first keyframe's
     * values are used for every f. Throws NullPointerException if setup has not built evaluator.
     */
    public final float getPos(float f) {
        TransitionSignal transitionSignal = this.evaluator;
        CompatUtils3 compatUtils3 = (CompatUtils3) transitionSignal.curveFit;
        if (compatUtils3 != null) {
            compatUtils3.evaluateInto(f, (double[]) transitionSignal.valueCache);
        } else {
            ((double[]) transitionSignal.valueCache)[0] = ((float[]) transitionSignal.offsets)[0];
            ((double[]) transitionSignal.valueCache)[1] = ((float[]) transitionSignal.phases)[0];
            ((double[]) transitionSignal.valueCache)[2] = ((float[]) transitionSignal.amplitudes)[0];
        }
        return (float) (((double[]) transitionSignal.valueCache)[0] + (((TooltipRow) transitionSignal.oscillator).getValue(f, ((double[]) transitionSignal.valueCache)[1]) * ((double[]) transitionSignal.valueCache)[2]));
    }

    /**
     * Returns the derivative of getPos at f by the product rule: offset' + wave * amplitude' +
     * amplitude * wave'. With no curve fit, all three keyframe slopes are 0.
     */
    public final float getSlope(float f) {
        double dC;
        TransitionSignal transitionSignal = this.evaluator;
        CompatUtils3 compatUtils3 = (CompatUtils3) transitionSignal.curveFit;
        double d = 0.0d;
        if (compatUtils3 != null) {
            // valueCache is refreshed as well, because the phase and amplitude at f are needed
            // below.
            compatUtils3.derivativeInto(f, (double[]) transitionSignal.slopeCache);
            ((CompatUtils3) transitionSignal.curveFit).evaluateInto(f, (double[]) transitionSignal.valueCache);
        } else {
            ((double[]) transitionSignal.slopeCache)[0] = 0.0d;
            ((double[]) transitionSignal.slopeCache)[1] = 0.0d;
            ((double[]) transitionSignal.slopeCache)[2] = 0.0d;
        }
        // dC2 is the wave's current value, which the result multiplies by the amplitude slope.
        double dC2 = ((TooltipRow) transitionSignal.oscillator).getValue(f, ((double[]) transitionSignal.valueCache)[1]);
        double dB = ((TooltipRow) transitionSignal.oscillator).getPhase(f);
        // d2 is the total phase: the oscillator's phase at f plus the interpolated keyframe phase.
        double d2 = dB + ((double[]) transitionSignal.valueCache)[1];
        // keep the lookup position strictly inside (0, 1)
        double dLog = f;
        if (dLog <= 0.0d) {
            dLog = 1.0E-5d;
        } else if (dLog >= 1.0d) {
            dLog = 0.999999d;
        }
        // positions must be ascending for binarySearch. A miss returns -(insertion point) - 1, so
        // i2 is the insertion point plus one: i2 - 1 indexes the first larger position and i2 - 2
        // the one before it. An exact hit leaves dC at 0.
        int iBinarySearch = Arrays.binarySearch((double[]) ((TooltipRow) transitionSignal.oscillator).positions, dLog);
        if (iBinarySearch <= 0) {
            if (iBinarySearch != 0) {
                int i2 = -iBinarySearch;
                float f2 = ((float[]) ((TooltipRow) transitionSignal.oscillator).periods)[i2 - 1];
                float f3 = ((float[]) ((TooltipRow) transitionSignal.oscillator).periods)[i2 - 2];
                double d3 = ((double[]) ((TooltipRow) transitionSignal.oscillator).positions)[i2 - 1];
                double d4 = ((double[]) ((TooltipRow) transitionSignal.oscillator).positions)[i2 - 2];
                // Linear interpolation in the period table. Example: positions 0, 0.5, 1 with
                // periods 2, 4, 4 and f = 0.25. binarySearch gives -2, so i2 = 2, d5 = (4 - 2) /
                // (0.5 - 0) = 4, and dC = 0.25 * 4 + (2 - 4 * 0) = 3.
                double d5 = (f2 - f3) / (d3 - d4);
                dC = (dLog * d5) + (f3 - (d5 * d4));
            } else {
                dC = 0.0d;
            }
        } else {
            dC = 0.0d;
        }
        // d6 is how fast the total phase changes: the interpolated table value plus the slope of
        // the keyframe phase.
        double d6 = dC + ((double[]) transitionSignal.slopeCache)[1];
        // d is the wave's rate of change: d6 times a factor that waveType selects from the total
        // phase d2. Case 1 is flat, cases 3 and 4 use constant factors 2 and -2, and the default
        // uses 2π·cos(2π·d2).
        switch (((TooltipRow) transitionSignal.oscillator).waveType) {
            case 1:
                d = 0.0d;
                break;
            case 2:
                d = d6 * 4.0d * Math.signum((((d2 * 4.0d) + 3.0d) % 4.0d) - 2.0d);
                break;
            case 3:
                d = d6 * 2.0d;
                break;
            case 4:
                d = (-d6) * 2.0d;
                break;
            case 5:
                d = (-d6) * 6.283185307179586d * Math.sin(6.283185307179586d * d2);
                break;
            case 6:
                d = d6 * 4.0d * ((((d2 * 4.0d) + 2.0d) % 4.0d) - 2.0d);
                break;
            case 7:
                throw null;
            default:
                d = d6 * 6.283185307179586d * Math.cos(6.283185307179586d * d2);
                break;
        }
        // Sum of the three product-rule terms; the amplitude in valueCache slot 2 scales the
        // wave's rate d.
        return (float) (((double[]) transitionSignal.slopeCache)[0] + (dC2 * ((double[]) transitionSignal.slopeCache)[2]) + (((double[]) transitionSignal.valueCache)[2] * d));
    }

    /**
     * Rebuilds evaluator from keyFrames. An empty list returns at once and leaves any earlier
     * evaluator untouched. The arrays offsets, phases, amplitudes, positions and periods each hold
     * one entry per keyframe at the same index.
     */
    public final void setup() {
        ArrayList arrayList = this.keyFrames;
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        Collections.sort(arrayList, new SortComparator(7));
        double[] dArr = new double[size];
        double[][] dArr2 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, size, 3);
        TransitionSignal transitionSignal = new TransitionSignal();
        TooltipRow tooltipRow = new TooltipRow();
        tooltipRow.periods = new float[0];
        tooltipRow.positions = new double[0];
        transitionSignal.oscillator = tooltipRow;
        ((TooltipRow) transitionSignal.oscillator).waveType = 0;
        transitionSignal.amplitudes = new float[size];
        transitionSignal.positions = new double[size];
        transitionSignal.periods = new float[size];
        transitionSignal.offsets = new float[size];
        transitionSignal.phases = new float[size];
        float[] fArr = new float[size];
        // evaluator is assigned before it is filled; the steps below read it back through
        // transitionSignal2.
        this.evaluator = transitionSignal;
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            PrimitiveConcat.requireNullObject(it.next());
            throw null;
        }
        TransitionSignal transitionSignal2 = this.evaluator;
        int length = ((double[]) transitionSignal2.positions).length;
        double[][] dArr3 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, length, 3);
        float[] fArr2 = (float[]) transitionSignal2.amplitudes;
        // The caches need at least 3 slots for offset, phase and amplitude; with one keyframe the
        // size is 1 + 2 = 3.
        transitionSignal2.valueCache = new double[fArr2.length + 2];
        transitionSignal2.slopeCache = new double[fArr2.length + 2];
        // Gives the oscillator a point at 0 (and, just below, at 1) with the nearest keyframe's
        // period when the keyframes don't reach that end. This lets getSlope's lookup, clamped
        // inside (0, 1), find a neighbour on each side.
        if (((double[]) transitionSignal2.positions)[0] > 0.0d) {
            ((TooltipRow) transitionSignal2.oscillator).addPoint(0.0d, ((float[]) transitionSignal2.periods)[0]);
        }
        if (((double[]) transitionSignal2.positions)[length - 1] < 1.0d) {
            ((TooltipRow) transitionSignal2.oscillator).addPoint(1.0d, ((float[]) transitionSignal2.periods)[length - 1]);
        }
        // Each row holds one keyframe's offset, phase and amplitude, in the slot order that getPos
        // and getSlope read back.
        for (int i = 0; i < dArr3.length; i++) {
            dArr3[i][0] = ((float[]) transitionSignal2.offsets)[i];
            dArr3[i][1] = ((float[]) transitionSignal2.phases)[i];
            dArr3[i][2] = fArr2[i];
            ((TooltipRow) transitionSignal2.oscillator).addPoint(((double[]) transitionSignal2.positions)[i], ((float[]) transitionSignal2.periods)[i]);
        }
        // d is the plain sum of every period entry, including the padding points.
        double d = 0.0d;
        int i2 = 0;
        while (true) {
            if (i2 >= ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods).length) {
                break;
            }
            d += ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods)[i2];
            i2++;
        }
        double d3 = 0.0d;
        // d3 is the trapezoid-rule area under the period table, measured over position.
        for (int i3 = 1; i3 < ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods).length; i3++) {
            d3 += (((float[]) ((TooltipRow) transitionSignal2.oscillator).periods)[i3 - 1] + ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods)[i3]) / 2.0f * (((double[]) ((TooltipRow) transitionSignal2.oscillator).positions)[i3] - ((double[]) ((TooltipRow) transitionSignal2.oscillator).positions)[i3 - 1]);
        }
        // Scaling by d / d3 makes the table's area equal to its sum. Example: positions 0 and 1
        // with periods 2 and 2 give d = 4 and d3 = 2, so both periods become 4.
        for (int i4 = 0; i4 < ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods).length; i4++) {
            ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods)[i4] = (float) (((float[]) ((TooltipRow) transitionSignal2.oscillator).periods)[i4] * (d / d3));
        }
        ((double[]) ((TooltipRow) transitionSignal2.oscillator).areas)[0] = 0.0d;
        // areas[i] is the running trapezoid area up to position i; in the example above the areas
        // become 0 and 4.
        for (int i5 = 1; i5 < ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods).length; i5++) {
            ((double[]) ((TooltipRow) transitionSignal2.oscillator).areas)[i5] = ((((float[]) ((TooltipRow) transitionSignal2.oscillator).periods)[i5 - 1] + ((float[]) ((TooltipRow) transitionSignal2.oscillator).periods)[i5]) / 2.0f * (((double[]) ((TooltipRow) transitionSignal2.oscillator).positions)[i5] - ((double[]) ((TooltipRow) transitionSignal2.oscillator).positions)[i5 - 1])) + ((double[]) ((TooltipRow) transitionSignal2.oscillator).areas)[i5 - 1];
        }
        // A fit needs at least two positions. With one keyframe, curveFit is null and getPos falls
        // back to index 0 of the keyframe arrays.
        transitionSignal2.curveFit = ((double[]) transitionSignal2.positions).length > 1 ? CompatUtils3.create(0, (double[]) transitionSignal2.positions, dArr3) : null;
        CompatUtils3.create(0, dArr, dArr2);
    }

    @Override
    public final String toString() {
        // With no keyframes the result is just label, which is null until it is set.
        String str = this.label;
        new DecimalFormat("##.##");
        Iterator it = this.keyFrames.iterator();
        if (it.hasNext()) {
            PrimitiveConcat.requireNullObject(it.next());
            new StringBuilder().append(str).append("[0 , ");
            throw null;
        }
        return str;
    }
}
