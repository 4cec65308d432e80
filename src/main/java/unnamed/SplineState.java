/*
 * A constant curve: evaluation ignores the parameter, returning knots[0] for a scalar or copying
 * every knot for a vector, and every derivative is zero.
 */
package unnamed;

public final class SplineState extends ExceptionFactory {
    public double constant;
    public double[] knots;

    @Override // unnamed.ExceptionFactory
    public double evaluate(double d) {
        return this.knots[0];
    }

    @Override // unnamed.ExceptionFactory
    public void evaluateInto(double d, double[] dArr) {
        double[] dArr2 = this.knots;
        // The target array must hold at least knots.length entries, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(dArr2, 0, dArr, 0, dArr2.length);
    }

    @Override // unnamed.ExceptionFactory
    public void evaluateFloat(double d, float[] fArr) {
        int i = 0;
        while (true) {
            double[] dArr = this.knots;
            if (i < dArr.length) {
                fArr[i] = (float) dArr[i];
                i++;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.ExceptionFactory
    public double derivative(double d) {
        return 0.0d;
    }

    @Override // unnamed.ExceptionFactory
    public void derivativeInto(double d, double[] dArr) {
        for (int i = 0; i < this.knots.length; i++) {
            dArr[i] = 0.0d;
        }
    }

    @Override // unnamed.ExceptionFactory
    public double[] getKnots() {
        // Returns a new one-element array holding constant, not the knots array, so callers can
        // change it without touching this object's state.
        return new double[]{this.constant};
    }
}
