/*
 * Stand-in for the chart library's date interval helper (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (the date axis' minimal zoom: one second).
 */
package unnamed;

public final class DateIntervals {
    private DateIntervals() {
    }

    /** An interval of milliseconds times a factor, as the Long milliseconds a date axis takes. */
    public static Long multiply(long milliseconds, double factor) {
        return (long) (milliseconds * factor);
    }
}
