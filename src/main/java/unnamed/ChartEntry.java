/*
 * Immutable base for a chart entry whose index, value range, stack count and enabled and
 * interactive flags are fixed at construction and read through the Chartable getters. applyOffset
 * moves a range by a pixel offset after converting it with the toValue method that subclasses
 * supply. Loading of the native charting library is tried once when the class loads.
 */
package unnamed;

public abstract class ChartEntry implements Chartable {

    @Override
    public final double getMaximum() {
        return maximum;
    }

    public final double maximum;

    @Override
    public final double getMinimum() {
        return minimum;
    }

    public final double minimum;

    public final boolean isInteractive;

    public final boolean isEnabled;

    @Override
    public final int getStackCount() {
        return stackCount;
    }

    public final int stackCount;

    @Override
    public final int getIndex() {
        return index;
    }

    public final int index;

    public final boolean isNegated;

    static {
        // An UnsatisfiedLinkError is ignored, so class initialization goes on without the library.
        try {
            NativeLoader.load("charting");
        } catch (UnsatisfiedLinkError ignored) {}
    }

    @Override
    public final void applyOffset(ArrayCallback rs, float offsetX) {
        // The shift is the value distance between pixel 0 and offsetX, not toValue(offsetX)
        // itself, so a mapping with an origin still gives a pure delta; e.g. toValue(x) = 10 + 2x
        // with offsetX 5 gives 20 - 10 = 10.
        double at = toValue(0);
        double bt = toValue(offsetX) - at;
        // For negated entries the sign of the delta is flipped. Start and end then move by the
        // same amount, which keeps the range width unchanged.
        if (isNegated) {
            bt = -bt;
        }

        rs.setRange(rs.getStart() + bt, rs.getEnd() + bt);
    }

    @Override
    public final boolean isInteractiveFlag() {
        return isInteractive;
    }

    @Override
    public final boolean isEnabledFlag() {
        return isEnabled;
    }

    public ChartEntry(int index, double minimum, double maximum, boolean isEnabled, boolean isNegated, boolean isInteractive, int stackCount) {
        this.isEnabled = isEnabled;
        this.isNegated = isNegated;
        this.isInteractive = isInteractive;
        this.stackCount = stackCount;
        this.index = index;
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
