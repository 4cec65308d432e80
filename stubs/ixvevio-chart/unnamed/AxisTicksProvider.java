/*
 * Stand-in for the chart library's fixed tick provider (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: the date axis' major ticks are the chart element's tick dates.
 */
package unnamed;

import java.util.List;

public final class AxisTicksProvider implements TickProvider {
    public final List<? extends Number> ticks;

    public AxisTicksProvider(List<? extends Number> ticks) {
        this.ticks = ticks;
    }

    @Override
    public double[] getMajorTicks() {
        double[] result = new double[ticks.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ticks.get(i).doubleValue();
        }
        return result;
    }
}
