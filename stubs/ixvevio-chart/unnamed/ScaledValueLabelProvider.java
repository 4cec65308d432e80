/*
 * Stand-in for the chart library's scaled value label provider (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView, which multiplies small value spreads (by 10 or 100) before plotting them:
 * a label shows the value divided back by that scale.
 */
package unnamed;

import java.text.DecimalFormat;

public final class ScaledValueLabelProvider implements LabelProvider {
    public final int scale;

    public ScaledValueLabelProvider(int scale) {
        this.scale = scale;
    }

    @Override
    public CharSequence formatLabel(Comparable value) {
        double plotted = ((Number) value).doubleValue();
        return new DecimalFormat("0.###").format(plotted / scale);
    }
}
