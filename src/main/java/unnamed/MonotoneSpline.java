/*
 * Builds a monotone cubic Hermite spline from knot positions and one value row per knot. The
 * constructor computes per-dimension secant slopes, sets initial tangents from them, then limits
 * the tangents segment by segment. The evaluate methods find the segment containing x and call
 * hermiteValue, and the derivative methods do the same with hermiteSlope divided by the segment
 * width. Multi-dimension evaluation outside the knot range reuses the shared derivatives buffer as
 * scratch space.
 */
package unnamed;

/**
 * Monotone cubic Hermite spline with Fritsch-Carlson tangent limiting.
 * Outside the knot range the curve is extended linearly.
 */
public final class MonotoneSpline extends CompatUtils3 {

    /**
     * Assumed strictly increasing; a repeated knot makes a zero segment width, which then divides
     * the slope.
     */
    public final double[] knots;
    public final double[][] values;
    /**
     * One tangent row per knot, holding the slope in each dimension at that knot.
     */
    public final double[][] tangents; // [knots][dimensions]
    /**
     * Scratch buffer that evaluateInto and evaluateFloat overwrite on every out-of-range call, so
     * concurrent calls on one instance share it.
     */
    public final double[] derivatives;

    /**
     * @param knots   Sorted array of x positions.
     * @param values  [keyframes][dimensions] - one row per keyframe.
     */
    public MonotoneSpline(double[] knots, double[][] values) {
        // At least two knots are needed, because the final tangent reads slopes[n - 2]; values
        // must have at least one row.
        int n = knots.length;
        int dims = values[0].length;
        this.derivatives = new double[dims];

        // compute slopes and tangents
        double[][] slopes = new double[n - 1][dims];
        double[][] tgt = new double[n][dims];

        for (int v = 0; v < dims; v++) {
            for (int i = 0; i < n - 1; i++) {
                double diff = knots[i + 1] - knots[i];
                slopes[i][v] = (values[i + 1][v] - values[i][v]) / diff;
                if (i == 0) {
                    tgt[0][v] = slopes[0][v];
                } else {
                    // An interior tangent is the mean of the neighbouring slopes. For example,
                    // slopes 2 and 4 give a tangent of 3.
                    tgt[i][v] = (slopes[i - 1][v] + slopes[i][v]) * 0.5;
                }
            }
            // The first and last tangents copy their adjacent segment slopes.
            tgt[n - 1][v] = slopes[n - 2][v];
        }

        // monotonicity enforcement (Fritsch-Carlson)
        for (int i = 0; i < n - 1; i++) {
            for (int v = 0; v < dims; v++) {
                double slope = slopes[i][v];
                // A flat segment forces both of its endpoint tangents to 0, so the curve cannot
                // overshoot between equal values. This can overwrite a tangent that the previous
                // segment's pass already adjusted.
                if (slope == 0) {
                    tgt[i][v] = 0;
                    tgt[i + 1][v] = 0;
                } else {
                    // Both ratios are measured against this segment's slope, not the neighbouring
                    // one.
                    double t0 = tgt[i][v] / slope;
                    double t1 = tgt[i + 1][v] / slope;
                    double mag = Math.hypot(t0, t1);
                    // The tangent-to-secant ratios are rescaled when their combined length exceeds
                    // 3. For example, t0 = 12 and t1 = 0 give a scale of 0.25 and a new t0 of 3.
                    if (mag > 3) {
                        double scale = 3 / mag;
                        tgt[i][v] = scale * t0 * slopes[i][v];
                        tgt[i + 1][v] = scale * t1 * slopes[i][v];
                    }
                }
            }
        }

        // The caller's arrays are stored by reference, so later changes to them alter the spline.
        this.knots = knots;
        this.values = values;
        this.tangents = tgt;
    }

    /**
     * Evaluates the Hermite spline at position x for dimension 0 (single-dimension mode).
     */
    @Override
    public final double evaluate(final double x) {
        int n = knots.length;
        // Left of the range the curve is a straight line through the first value, with the slope
        // taken from derivative at the first knot.
        if (x <= knots[0]) {
            return values[0][0] + derivative(knots[0]) * (x - knots[0]);
        }
        if (x >= knots[n - 1]) {
            return values[n - 1][0] + derivative(knots[n - 1]) * (x - knots[n - 1]);
        }

        for (int i = 0; i < n - 1; i++) {
            // Returns the stored value at an exact knot. A NaN x fails every comparison and falls
            // through to the final return 0.
            if (x == knots[i]) return values[i][0];
            if (x < knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                // t runs from 0 at knots[i] to just under 1 near knots[i + 1].
                double t = (x - knots[i]) / h;
                return hermiteValue(h, t, values[i][0], values[i + 1][0], tangents[i][0], tangents[i + 1][0]);
            }
        }
        return 0;
    }

    /**
     * Evaluates the Hermite spline at position x for all dimensions (multi-dimension mode).
     */
    @Override
    public final void evaluateInto(final double x, final double[] out) {
        int n = knots.length;
        int dims = values[0].length;

        if (x <= knots[0]) {
            // Fills the shared buffer with the end slopes before extending each dimension
            // linearly.
            double[] grad = this.derivatives;
            derivativeInto(knots[0], grad);
            for (int v = 0; v < dims; v++) {
                out[v] = values[0][v] + grad[v] * (x - knots[0]);
            }
            return;
        }
        if (x >= knots[n - 1]) {
            double[] grad = this.derivatives;
            derivativeInto(knots[n - 1], grad);
            for (int v = 0; v < dims; v++) {
                out[v] = values[n - 1][v] + grad[v] * (x - knots[n - 1]);
            }
            return;
        }

        for (int i = 0; i < n - 1; i++) {
            if (x == knots[i]) {
                // Does not return here, but the next check then holds with t = 0, and hermiteValue
                // at t = 0 gives p, so the written values are the same.
                for (int v = 0; v < dims; v++) out[v] = values[i][v];
            }
            if (x < knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (x - knots[i]) / h;
                for (int v = 0; v < dims; v++) {
                    out[v] = hermiteValue(h, t, values[i][v], values[i + 1][v], tangents[i][v], tangents[i + 1][v]);
                }
                return;
            }
        }
    }

    /**
     * Evaluates the Hermite spline at position x and writes results as floats.
     */
    @Override
    public final void evaluateFloat(final double x, final float[] out) {
        int n = knots.length;
        int dims = values[0].length;

        if (x <= knots[0]) {
            double[] grad = this.derivatives;
            derivativeInto(knots[0], grad);
            for (int v = 0; v < dims; v++) {
                // Computed in double precision and narrowed to float only on store.
                out[v] = (float) (values[0][v] + grad[v] * (x - knots[0]));
            }
            return;
        }
        if (x >= knots[n - 1]) {
            double[] grad = this.derivatives;
            derivativeInto(knots[n - 1], grad);
            for (int v = 0; v < dims; v++) {
                out[v] = (float) (values[n - 1][v] + grad[v] * (x - knots[n - 1]));
            }
            return;
        }

        for (int i = 0; i < n - 1; i++) {
            if (x == knots[i]) {
                for (int v = 0; v < dims; v++) out[v] = (float) values[i][v];
            }
            if (x < knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (x - knots[i]) / h;
                for (int v = 0; v < dims; v++) {
                    out[v] = (float) hermiteValue(h, t, values[i][v], values[i + 1][v], tangents[i][v], tangents[i + 1][v]);
                }
                return;
            }
        }
    }

    @Override
    public final double derivative(final double x) {
        int n = knots.length;
        // Clamps x into the knot range, so the derivative outside the range equals the derivative
        // at the nearest end knot.
        double clampedX = knots[0];
        if (!(x < clampedX)) {
            clampedX = knots[n - 1];
            if (!(x >= clampedX)) {
                clampedX = x;
            }
        }

        for (int i = 0; i < n - 1; i++) {
            // The test uses <=, so at an interior knot the segment to its left is used, evaluated
            // at t = 1.
            if (clampedX <= knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (clampedX - knots[i]) / h;
                // Dividing by h converts the slope with respect to t into a slope with respect to
                // x.
                return hermiteSlope(h, t, values[i][0], values[i + 1][0], tangents[i][0], tangents[i + 1][0]) / h;
            }
        }
        return 0;
    }

    @Override
    public final void derivativeInto(final double x, final double[] out) {
        int n = knots.length;
        int dims = values[0].length;
        double clampedX = knots[0];
        // Same clamping as derivative, written into out for every dimension.
        if (!(x <= clampedX)) {
            clampedX = knots[n - 1];
            if (!(x >= clampedX)) {
                clampedX = x;
            }
        }

        for (int i = 0; i < n - 1; i++) {
            if (clampedX <= knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (clampedX - knots[i]) / h;
                for (int v = 0; v < dims; v++) {
                    out[v] = hermiteSlope(h, t, values[i][v], values[i + 1][v], tangents[i][v], tangents[i + 1][v]) / h;
                }
                return;
            }
        }
    }

    /**
     * Derivative of the Hermite segment with respect to t (not yet divided by h).
     */
    public static double hermiteSlope(double h, double t, double p, double q, double m, double n) {
        // At t = 0 this returns h*m, and at t = 1 it returns h*n, so after division by h the end
        // slopes equal the stored tangents m and n.
        double t2 = t * t;
        double t6 = t * 6;
        double h3 = 3 * h;
        return h * m + (h3 * m * t2 + (h3 * n * t2 + (6 * t2 * p + (t6 * q + -6 * t2 * q) - t6 * p))
                - 2 * h * n * t - 4 * h * m * t);
    }

    /**
     * Hermite value interpolation.
     */
    public static double hermiteValue(double h, double t, double p, double q, double m, double n) {
        // At t = 0 this gives p, and at t = 1 the terms cancel to q, so each segment passes
        // exactly through both of its knot values.
        double t2 = t * t;
        double t3 = t2 * t;
        double t2x3 = 3 * t2;
        double hn = h * n;
        double hm = h * m;
        return hm * t + (t3 * hm + (hn * t3 + (t3 * 2 * p + (t2x3 * q + -2 * t3 * q) - t2x3 * p + p)) - hn * t2
                - 2 * h * m * t2);
    }

    @Override
    public final double[] getKnots() {
        // Returns the stored array itself, not a copy.
        return knots;
    }
}
