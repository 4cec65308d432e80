/*
 * Pie render pass data with two resets. clear empties items and sets the last point, the start and
 * end coordinates and the pending value to NaN. dispose empties items, trims their capacity and
 * resets only the pending value.
 */
package unnamed;

import java.util.ArrayList;

public final class ReusableDataState extends PieRenderPassData {
    public float pendingValue;

    @Override
    public final void clear() {
        this.isActive = false;
        ArrayList list = super.items;
        list.clear();
        super.lastPoint.set(Float.NaN, Float.NaN);
        this.startX = Float.NaN;
        this.startY = Float.NaN;
        this.endX = Float.NaN;
        this.endY = Float.NaN;
        this.pendingValue = Float.NaN;
    }

    @Override
    public final void dispose() {
        this.isActive = false;
        super.items.clear();
        super.items.trimToSize();
        this.pendingValue = Float.NaN;
    }
}
