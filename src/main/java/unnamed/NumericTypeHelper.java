/*
 * Each operation switches on the integer type code. One instance converts doubles into its boxed
 * type, reports that type's bounds and zero, and picks the larger or smaller of two values or
 * subtracts one from the other. Arguments to max, min and subtract are cast to the boxed class of
 * the code, so a value of another class throws ClassCastException. Dates are compared and
 * subtracted by their millisecond time, and their limits come from DateLimits.
 */
package unnamed;

import java.util.Date;

/**
 * Conversion, bounds and arithmetic for one boxed value type, chosen by {@link #type}:
 * 0 byte, 1 date, 2 double, 3 float, 4 int, 5 long, any other value short.
 */
public final class NumericTypeHelper {
    /**
     * Fixed at construction. Any code outside 0 to 5 goes to the short branch of every switch.
     */
    public final int type;

    public NumericTypeHelper(int type) {
        this.type = type;
    }

    /** Converts {@code value} to this type, or returns null when it does not fit. */
    public final Object fromDouble(double value) {
        switch (type) {
            case 0:
                // Bounds are inclusive, and the cast through int drops any fraction toward zero:
                // 126.9 gives 126, while 127.9 is above 127.0 and gives null.
                return NumberChecks.isConvertible(value) && value >= -128.0 && value <= 127.0
                        ? Byte.valueOf((byte) (int) value) : null;
            case 1:
                // NaN maps to DateLimits.maxDate instead of null. Any other value is truncated to
                // milliseconds with no range check, so 1500.9 gives Date(1500).
                return Double.isNaN(value) ? DateLimits.maxDate : new Date((long) value);
            case 2:
                // Returned unchanged, including NaN and infinities, with no convertibility check.
                return value;
            case 3:
                // The bounds are Float.MAX_VALUE written as a double. Values inside them are
                // rounded to the nearest float.
                return NumberChecks.isConvertible(value) && value >= -3.4028234663852886E38 && value <= 3.4028234663852886E38
                        ? Float.valueOf((float) value) : null;
            case 4:
                return NumberChecks.isConvertible(value) && value >= -2.147483648E9 && value <= 2.147483647E9
                        ? Integer.valueOf((int) value) : null;
            case 5:
                // Both bounds equal ±2^63 and are exclusive. That excludes 2^63, which is above
                // Long.MAX_VALUE, and also -2^63, which is Long.MIN_VALUE itself.
                return NumberChecks.isConvertible(value) && value > -9.223372036854776E18 && value < 9.223372036854776E18
                        ? Long.valueOf((long) value) : null;
            default:
                return NumberChecks.isConvertible(value) && value >= -32768.0 && value <= 32767.0
                        ? Short.valueOf((short) (int) value) : null;
        }
    }

    public final Object maxValue() {
        switch (type) {
            case 0:
                return Byte.MAX_VALUE;
            case 1:
                return DateLimits.maxDate;
            case 2:
                return Double.MAX_VALUE;
            case 3:
                return Float.MAX_VALUE;
            case 4:
                return Integer.MAX_VALUE;
            case 5:
                return Long.MAX_VALUE;
            default:
                return Short.MAX_VALUE;
        }
    }

    public final Object minValue() {
        switch (type) {
            case 0:
                return Byte.MIN_VALUE;
            case 1:
                return DateLimits.minDate;
            case 2:
                // The negated MAX_VALUE is the most negative finite value. Double.MIN_VALUE is the
                // smallest positive value, not the lowest.
                return -Double.MAX_VALUE;
            case 3:
                return -Float.MAX_VALUE;
            case 4:
                return Integer.MIN_VALUE;
            case 5:
                return Long.MIN_VALUE;
            default:
                return Short.MIN_VALUE;
        }
    }

    /**
     * Delegates to zero(), so both return the same value for every type code.
     */
    public final Object getZeroValue() { return zero(); }

    public final Object zero() {
        switch (type) {
            case 0:
                return (byte) 0;
            case 1:
                // The date type's zero is DateLimits.minDate, not the epoch.
                return DateLimits.minDate;
            case 2:
                return 0.0;
            case 3:
                return 0.0f;
            case 4:
                return 0;
            case 5:
                return 0L;
            default:
                return (short) 0;
        }
    }

    /** Returns the larger value; for double and float a NaN operand yields the other one when it is not NaN. */
    public final Object max(Comparable left, Comparable right) {
        switch (type) {
            case 0: {
                Byte first = (Byte) left;
                Byte second = (Byte) right;
                // Ties return the second argument, which matters only for the identity of the
                // returned object.
                return first.byteValue() <= second.byteValue() ? second : first;
            }
            case 1: {
                Date first = (Date) left;
                Date second = (Date) right;
                return first.getTime() <= second.getTime() ? second : first;
            }
            case 2: {
                Double first = (Double) left;
                Double second = (Double) right;
                // max(NaN, 2.0) gives 2.0 because the first is NaN, and max(3.0, NaN) gives 3.0.
                // When both are NaN the second, also NaN, is returned.
                return Double.isNaN(first.doubleValue())
                        || !Double.isNaN(second.doubleValue()) && !(first.doubleValue() > second.doubleValue()) ? second : first;
            }
            case 3: {
                Float first = (Float) left;
                Float second = (Float) right;
                return Float.isNaN(first.floatValue())
                        || !Float.isNaN(second.floatValue()) && !(first.floatValue() > second.floatValue()) ? second : first;
            }
            case 4: {
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                return first.intValue() <= second.intValue() ? second : first;
            }
            case 5: {
                Long first = (Long) left;
                Long second = (Long) right;
                return first.longValue() <= second.longValue() ? second : first;
            }
            default: {
                Short first = (Short) left;
                Short second = (Short) right;
                return first.shortValue() <= second.shortValue() ? second : first;
            }
        }
    }

    /** Returns the smaller value; for double and float a NaN operand yields the other one when it is not NaN. */
    public final Object min(Comparable left, Comparable right) {
        switch (type) {
            case 0: {
                Byte first = (Byte) left;
                Byte second = (Byte) right;
                // Ties again return the second argument, as in max.
                return first.byteValue() >= second.byteValue() ? second : first;
            }
            case 1: {
                Date first = (Date) left;
                Date second = (Date) right;
                return first.getTime() >= second.getTime() ? second : first;
            }
            case 2: {
                Double first = (Double) left;
                Double second = (Double) right;
                // min(NaN, 2.0) gives 2.0 because the first is NaN, and min(3.0, NaN) gives 3.0
                // because the second is NaN.
                return Double.isNaN(first.doubleValue())
                        || !Double.isNaN(second.doubleValue()) && !(first.doubleValue() < second.doubleValue()) ? second : first;
            }
            case 3: {
                Float first = (Float) left;
                Float second = (Float) right;
                return Float.isNaN(first.floatValue())
                        || !Float.isNaN(second.floatValue()) && !(first.floatValue() < second.floatValue()) ? second : first;
            }
            case 4: {
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                return first.intValue() >= second.intValue() ? second : first;
            }
            case 5: {
                Long first = (Long) left;
                Long second = (Long) right;
                return first.longValue() >= second.longValue() ? second : first;
            }
            default: {
                Short first = (Short) left;
                Short second = (Short) right;
                return first.shortValue() >= second.shortValue() ? second : first;
            }
        }
    }

    public final Object subtract(Object left, Object right) {
        switch (type) {
            case 0: {
                Byte first = (Byte) left;
                Byte second = (Byte) right;
                // The result is narrowed back to byte, so it wraps: -128 minus 1 gives 127.
                return (byte) (first.byteValue() - second.byteValue());
            }
            case 1: {
                Date first = (Date) left;
                Date second = (Date) right;
                // The millisecond difference is wrapped in a Date, so 5000 minus 2000 gives
                // Date(3000).
                return new Date(first.getTime() - second.getTime());
            }
            case 2: {
                Double first = (Double) left;
                Double second = (Double) right;
                return first - second;
            }
            case 3: {
                Float first = (Float) left;
                Float second = (Float) right;
                return first - second;
            }
            case 4: {
                Integer first = (Integer) left;
                Integer second = (Integer) right;
                // Plain int subtraction, which wraps silently on overflow; the long branch below
                // behaves the same way.
                return first.intValue() - second.intValue();
            }
            case 5: {
                Long first = (Long) left;
                Long second = (Long) right;
                return first - second;
            }
            default: {
                Short first = (Short) left;
                Short second = (Short) right;
                // Narrowed back to short, so -32768 minus 1 gives 32767.
                return (short) (first.shortValue() - second.shortValue());
            }
        }
    }
}
