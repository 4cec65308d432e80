/*
 * Extends a series' render data with spline buffers. After the base class prepares x and y values,
 * computeSpline fills spline values and second derivatives for both axes using HandlerDispatcher's
 * solvers and its shared scratch buffer. x is solved as one curve over all points, while y is
 * solved separately for each NaN-free run. clear and dispose reset the four buffers alongside the
 * base data, and updateVisibleRange widens the visible index range by two points on each side.
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;

public abstract class SplineSeriesRenderer extends RenderPassData {
    public final FloatValues xSplineValues;
    public final FloatValues ySplineValues;
    public final FloatValues xSecondDerivatives;
    public final FloatValues ySecondDerivatives;
    public final HandlerDispatcher splineSolver;

    public SplineSeriesRenderer(HandlerDispatcher handlerDispatcher) {
        super();
        this.xSplineValues = new FloatValues();
        this.ySplineValues = new FloatValues();
        this.xSecondDerivatives = new FloatValues();
        this.ySecondDerivatives = new FloatValues();
        this.splineSolver = handlerDispatcher;
    }

    @Override
    public final void computeSpline(int currentSize) {
        super.computeSpline(currentSize);
        HandlerDispatcher splineSolver = this.splineSolver;
        // Throws NullPointerException here if splineSolver is null, before any buffer is touched.
        splineSolver.getClass();
        // endIndex is the last point index; with fewer than two points the spline buffers are left
        // as they were.
        int endIndex = currentSize - 1;

        if (endIndex >= 1) {

            float[] floatArray = this.xValues.getItemsArray();
            float[] floatArray2 = this.yValues.getItemsArray();
            // Each buffer is sized to endIndex, one less than the point count, before its backing
            // array is taken.
            this.xSplineValues.setSize(endIndex);
            this.ySplineValues.setSize(endIndex);
            this.xSecondDerivatives.setSize(endIndex);
            this.ySecondDerivatives.setSize(endIndex);
            float[] xSplineArray = this.xSplineValues.getItemsArray();
            float[] ySplineArray = this.ySplineValues.getItemsArray();
            float[] xSecondDerivativeArray = this.xSecondDerivatives.getItemsArray();
            float[] ySecondDerivativeArray = this.ySecondDerivatives.getItemsArray();

            int startIndex;
            int endIndexTemp;

            // With exactly two points, both axes use the two-point solver starting at index 0.
            if (endIndex == 1) {
                HandlerDispatcher.solveTwoPoints(xSplineArray, xSecondDerivativeArray, floatArray, 0);
                HandlerDispatcher.solveTwoPoints(ySplineArray, ySecondDerivativeArray, floatArray2, 0);
            } else {
                // The shared scratch buffer is sized once to endIndex and reused for the x solve
                // and every y run.
                FloatValues auxiliarySpace = (FloatValues) splineSolver.scratch;
                auxiliarySpace.setSize(endIndex);
                float[] auxiliaryArray = auxiliarySpace.getItemsArray();
                HandlerDispatcher.solveSpline(xSplineArray, xSecondDerivativeArray, floatArray, 0, endIndex, auxiliaryArray);

                // The y spline is solved separately for every run of values between NaN gaps.
                startIndex = 0;
                // Example: y = [1, NaN, 2, 3, 4] (endIndex 4). The first run is index 0 alone and
                // is skipped. The next search steps over index 1 and finds the run 2..4, which
                // solveSpline handles. Then startIndex becomes 5 and the method returns.
                while (startIndex <= endIndex && Float.isNaN(floatArray2[startIndex])) {
                    ++startIndex;
                }
                if (startIndex > endIndex) {
                    return;
                }

                endIndexTemp = startIndex;
                while (endIndexTemp <= endIndex && !Float.isNaN(floatArray2[endIndexTemp])) {
                    ++endIndexTemp;
                }
                // The scan stops one past the run, so the decrement makes endIndexTemp the run's
                // last index.
                endIndexTemp--;

                // A one-point run gets no solve, a two-point run uses the two-point solver, and
                // three or more points use the full spline.
                if (startIndex != endIndexTemp) {
                    if (endIndexTemp - startIndex == 1) {
                        HandlerDispatcher.solveTwoPoints(ySplineArray, ySecondDerivativeArray, floatArray2, startIndex);
                    } else {
                        HandlerDispatcher.solveSpline(ySplineArray, ySecondDerivativeArray, floatArray2, startIndex, endIndexTemp, auxiliaryArray);
                    }
                }

                // This condition holds on every pass because endIndexTemp never exceeds endIndex;
                // the loop ends only through the return below, once no further non-NaN value is
                // found.
                while (startIndex <= endIndex) {
                    startIndex = endIndexTemp + 1;
                    while (startIndex <= endIndex && Float.isNaN(floatArray2[startIndex])) {
                        ++startIndex;
                    }
                    if (startIndex > endIndex) {
                        return;
                    }

                    endIndexTemp = startIndex;
                    while (endIndexTemp <= endIndex && !Float.isNaN(floatArray2[endIndexTemp])) {
                        ++endIndexTemp;
                    }
                    endIndexTemp--;

                    if (startIndex != endIndexTemp) {
                        if (endIndexTemp - startIndex == 1) {
                            HandlerDispatcher.solveTwoPoints(ySplineArray, ySecondDerivativeArray, floatArray2, startIndex);
                        } else {
                            HandlerDispatcher.solveSpline(ySplineArray, ySecondDerivativeArray, floatArray2, startIndex, endIndexTemp, auxiliaryArray);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void clear() {
        // The base data is cleared first and then the four spline buffers are emptied; dispose
        // below follows the same order with disposeItems.
        super.clear();
        this.xSplineValues.clear();
        this.ySplineValues.clear();
        this.xSecondDerivatives.clear();
        this.ySecondDerivatives.clear();
    }

    @Override
    public final void dispose() {
        super.dispose();
        this.xSplineValues.disposeItems();
        this.ySplineValues.disposeItems();
        this.xSecondDerivatives.disposeItems();
        this.ySecondDerivatives.disposeItems();
    }

    @Override
    public final boolean updateVisibleRange(FifoBuffer fifoBuffer, ChartEntry entry, ChartEntry otherEntry) {
        int max, min, size;
        // The base result is taken first, but the widening below happens whether or not the base
        // update succeeded.
        boolean b = super.updateVisibleRange(fifoBuffer, entry, otherEntry);
        HandlerDispatcher splineSolver = this.splineSolver;
        splineSolver.getClass();
        ScalableRange visibleRange = this.visibleRange;
        int min2 = (Integer) visibleRange.start;
        int max2 = (Integer) visibleRange.end;
        size = fifoBuffer.values.size();
        // max and min hold the new start and end: two indices further out on each side, clamped to
        // 0 and size - 1. Example: range 5..10 over 12 values becomes 3..11.
        max = Math.max(min2 - 2, 0);
        min = Math.min(size - 1, max2 + 2);
        visibleRange.setBounds(max, min);
        // Returns true only when the base update succeeded and the widened range has bounds.
        b = (b && visibleRange.hasBounds());
        return b;
    }
}
