/*
 * Easing backed by a spline: forward evaluates the spline at the value, and inverse returns its
 * derivative there. The spline must be set before either call.
 */
package unnamed;

public final class ScaleValueTransform extends Easing {

    public MonotoneSpline spline;

    @Override // unnamed.Easing
    public final double forward(double value) {
        return this.spline.evaluate(value);
    }

    @Override // unnamed.Easing
    public final double inverse(double value) {
        return this.spline.derivative(value);
    }
}
