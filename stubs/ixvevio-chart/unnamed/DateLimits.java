/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (unnamed/NumericTypeHelper): only what they use, in plain Java.
 */
package unnamed;

import java.util.Date;

/** The smallest and largest dates a date axis or date range works with. */
public final class DateLimits {
    public static final Date minDate = new Date(Long.MIN_VALUE);
    public static final Date maxDate = new Date(Long.MAX_VALUE);

    private DateLimits() {
    }
}
