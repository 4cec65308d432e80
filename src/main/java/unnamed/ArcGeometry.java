/*
 * Places a point on a quarter ellipse from an input coordinate. updateAngle turns the input into a
 * 0..1 fraction, reshapes it through lookupTable, and stores the sine and cosine of that fraction
 * of a right angle. getCenterX/Y and getNormalX/Y read those stored values, so updateAngle must
 * run first. The centre is (radius·sin, sweep·cos) plus the offsets, and the normal pair is
 * (radius·cos, −sweep·sin) rescaled.
 */
package unnamed;

public final class ArcGeometry {
    public static final double[] sinTable = new double[91];

    public double startAngle;
    public double endAngle;
    public double startValue;
    public double endValue;
    public double startX;
    public double startY;
    public double endX;
    public double scale;
    public double radius;
    public double sweep;
    public double offsetX;
    public double offsetY;
    public double[] lookupTable;
    public double length;
    public double sinValue;
    public double cosValue;
    public boolean isReversed;
    public boolean isClosed;

    public final double getNormalX() {
        double radiusCos = this.radius * this.cosValue;
        double sineValue = -this.sweep * this.sinValue;
        // Dividing by the vector's magnitude makes the returned pair's magnitude equal length, and
        // isReversed flips its direction.
        double l = this.length / Math.hypot(radiusCos, sineValue);
        return this.isReversed ? -(radiusCos * l) : radiusCos * l;
    }

    public final double getNormalY() {
        double radiusCos = this.radius * this.cosValue;
        double srad = -this.sweep * this.sinValue;
        double l = this.length / Math.hypot(radiusCos, srad);
        return this.isReversed ? -(srad * l) : srad * l;
    }

    public final double interpolateX(double value) {
        // Uses the same forward fraction as updateAngle, but without clamping or reversal, so
        // inputs outside the span extrapolate.
        double v = (value - this.startY) * this.scale;
        return ((this.endValue - this.startValue) * v) + this.startValue;
    }

    public final double interpolateY(double value) {
        double v = (value - this.startY) * this.scale;
        return ((this.endAngle - this.startAngle) * v) + this.startAngle;
    }

    public final double getCenterX() {
        return this.radius * this.sinValue + this.offsetX;
    }

    public final double getCenterY() {
        return this.sweep * this.cosValue + this.offsetY;
    }

    public final void updateAngle(double value) {
        double point = this.isReversed ? this.endX - value : value - this.startY;
        double pos = 0.0;
        double s = point * this.scale;
        // At or below 0 pos stays 0, and at or above 1 it becomes 1; only fractions strictly
        // between consult the table.
        if (!(s <= 0.0)) {
            pos = 1.0;
            if (!(s >= 1.0)) {
                double[] table = this.lookupTable;
                // Example: with five entries and s = 0.3, val = 1.2, idx = 1, and pos = table[1] +
                // 0.2·(table[2] − table[1]); since val < length − 1, idx + 1 stays in range.
                double val = (table.length - 1) * s;
                int idx = (int)val;
                // table is the lookup function, between all pairs of entries, interpolate
                pos = table[idx] + (val - idx) * (table[idx+1] - table[idx]);
            }
        }
        // Now we know how far along the curve we are, do the conversion.

        double angle = Math.PI / 2 * pos;
        sinValue = Math.sin(angle);
        cosValue = Math.cos(angle);
    }
}
