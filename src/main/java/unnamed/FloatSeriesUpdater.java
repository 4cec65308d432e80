/*
 * Recomputes a series' coordinates. resize sets xCoords and yCoords to i entries and fills each
 * one by converting the matching x and y value through its calculator.
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;

public final class FloatSeriesUpdater extends ColumnPassData {
    @Override
    public final void resize(int i) {
        FloatValues floatValues = this.xCoords;
        floatValues.setSize(i);
        FloatValues floatValues2 = this.yCoords;
        floatValues2.setSize(i);
        // xValues and yValues must each hold at least i entries.
        for (int i2 = 0; i2 < i; i2++) {
            floatValues.set(i2, this.xCalculator.toCoordinate(this.xValues.get(i2)));
            floatValues2.set(i2, this.yCalculator.toCoordinate(this.yValues.get(i2)));
        }
    }
}
