/*
 * Turns an axis's visible range into tick positions and a per-tick level that later drawing can
 * read from valueCache. The major and minor spacing come either from tickProvider over the current
 * range and gap values, or straight from the axis's two marker values. A subclass's generateTicks
 * fills the tick lists. Each tick then gets a level equal to the number of entries in multiples
 * that divide its index in major-delta units.
 */
package unnamed;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import kotlin.jvm.internal.Intrinsics;

public abstract class TickCalculator extends ProviderBinding {
    /**
     * A tick's level is how many of these divide its major-unit index. Index 16 is divisible by 2,
     * 4, 8 and 16, giving level 4; index 12 gives 2; index 0 gives 5; any odd index gives 0.
     */
    public static final int[] multiples = new int[]{2, 4, 8, 16, 32};
    public double majorDelta;
    public double minorDelta;
    public final ComparableRangeFactory tickProvider;
    public final ValueBuffer valueCache;
    public double rangeMin;
    public double rangeMax;

    public TickCalculator(ComparableRangeFactory tickProvider) {
        super(ChartAxisHost.class);
        this.valueCache = new ValueBuffer();
        this.tickProvider = tickProvider;
    }

    @Override
    public final void update() {
        ChartAxisBase axis = (ChartAxisBase) this.instance;
        // If no grid line, tick, band or label of the axis is visible, no ticks are computed and
        // the cache is emptied.
        if (!axis.majorGridLinesVisible.value && !axis.majorTicksVisible.value && !axis.majorBandsVisible.value && !axis.minorGridLinesVisible.value && !axis.minorTicksVisible.value && !axis.labelVisibleC.value) {
            this.valueCache.clear();
            return;
        }
        Intrinsics.checkNotNullParameter(this.instance, "axis");
        final ChartAxisBase axis2 = (ChartAxisBase) this.instance;
        final ArrayCallback tickRange = axis2.currentRange;
        Comparable majorValue;
        Comparable minorValue;
        // With auto-scaling, the deltas come from the provider's range for the current min, max
        // and gaps; without it they are read from the two axis markers.
        if (axis2.autoScaleEnabled.value) {
            final int gapEnd = axis2.gapEnd.value;
            final int gapStart = axis2.gapStart.value;
            final Comparable min = tickRange.getMin();
            final Comparable max = tickRange.getMax();
            final ComparableRange2 range = this.tickProvider.createRange(min, max, gapEnd, gapStart);
            majorValue = range.major;
            minorValue = range.minor;
        } else {
            majorValue = (Comparable) axis2.markerB.value;
            minorValue = (Comparable) axis2.markerA.value;
        }
        Intrinsics.checkNotNullParameter(tickRange, "tickRange");
        // An undefined range throws even after the deltas were obtained, so callers see an
        // exception rather than an empty cache.
        if (!tickRange.isDefined()) {
            throw new IllegalArgumentException("tickRange has invalid min and max values");
        }
        Intrinsics.checkNotNullParameter(minorValue, "minorDelta");
        Intrinsics.checkNotNullParameter(majorValue, "majorDelta");
        this.minorDelta = ArrayCallback.toDouble(minorValue);
        this.majorDelta = ArrayCallback.toDouble(majorValue);
        this.rangeMin = tickRange.getMinDouble();
        this.rangeMax = tickRange.getMaxDouble();
        boolean canReturn = true;
        // Ticks are built only when the NumberChecks.isConvertible checks pass for minorDelta,
        // rangeMax and rangeMin and minorDelta is at least 1e-13. Otherwise the cache is cleared
        // instead.
        if (NumberChecks.isConvertible(this.minorDelta) && NumberChecks.isConvertible(this.rangeMax) && NumberChecks.isConvertible(this.rangeMin) && Double.compare(this.minorDelta, 1.0E-13D) >= 0) {
            final DoubleValues tickList = (DoubleValues) this.valueCache._xValues;
            tickList.clear();
            final DoubleValues buffer = (DoubleValues) this.valueCache._yValues;
            buffer.clear();
            // The cleared _yValues buffer is passed first and _xValues second; only _xValues is
            // read back below to compute levels.
            this.generateTicks(buffer, tickList);
            final IntegerValues levels = (IntegerValues) this.valueCache._indices;
            levels.clear();
            final int size = tickList.size();
            for (int i = 0; i < size; ++i) {
                double currentTick = tickList.get(i) / this.majorDelta;
                // Folds values past the int range back into it before rounding
                if (currentTick >= 2.147483647E09) {
                    // Keeps only the fractional part of the wrap count. For example, 3.0e9 gives
                    // about 1.397 wraps and folds to 3.0e9 - 2147483647 = 852516353. Negative
                    // values are not folded.
                    final double wraps = currentTick / 2.147483647E09;
                    currentTick = (wraps - (int) wraps) * 2.147483647E09;
                }
                final int tick = (int) (double) Math.round(currentTick);
                int tickX = 0;
                final int len = multiples.length;
                for (int ii = 0; ii < len; ++ii) {
                    if (tick % multiples[ii] == 0) {
                        tickX += 1;
                    }
                }
                levels.add(tickX);
            }
            if (tickList.size() > 0) {
                double firstValue = tickList.get(0) / this.majorDelta;
                if (firstValue >= 2.147483647E09) {
                    final double wraps = firstValue / 2.147483647E09;
                    firstValue = (wraps - (int) wraps) * 2.147483647E09;
                }
                final int firstTick = (int) (double) Math.round(firstValue);
                // cleanedReturn ends up false only when the first tick's major-unit index is odd,
                // and stays true when there are no ticks.
                if (firstTick % 2 != 0) {
                    canReturn = false;
                }
            }
            this.valueCache.cleanedReturn = canReturn;
            return;
        }
        this.valueCache.clear();
    }

    /**
     * Subclasses must put tick positions into primaryValues, since update reads that list after
     * this call; both lists are cleared before it.
     */
    public abstract void generateTicks(DoubleValues secondaryValues, DoubleValues primaryValues);
}
