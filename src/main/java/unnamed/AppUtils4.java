package unnamed;

/**
 * Static helpers merged into one class. The chart part's members: comparisons with a tolerance and
 * whole multiples (used by the range and date-tick classes).
 */
public final class AppUtils4 {
    private AppUtils4() {
    }

    /** True when the value is within 1e-10 of zero (NaN is not). */
    public static boolean isNearZero(double value) {
        return Math.abs(value) < 1e-10;
    }

    /** True when the value is within 1e-6 of zero (NaN is not). */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 1e-6f;
    }

    /** True when value is a whole multiple of step (0 is a multiple of every step; step 0 never divides). */
    public static boolean isWholeMultiple(long value, long step) {
        return step != 0 && value % step == 0;
    }
}
