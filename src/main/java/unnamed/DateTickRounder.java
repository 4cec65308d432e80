/*
 * Rounds a UTC calendar up to the next boundary of a tick interval in milliseconds. The interval
 * is tested against whole years, half-years, quarters and months in that order, falling back to
 * plain millisecond rounding. Calendar dates are rebuilt as the first day of a month through
 * setFirstOfMonth.
 */
package unnamed;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTickRounder {
    /**
     * Indexed by month 0 to 11, true for Jan, Apr, Jul and Oct; index 12 is one past December.
     */
    public static final boolean[] QUARTER_START_MONTHS = {true, false, false, true, false, false, true, false, false, true, false, false, true};
    public static final boolean[] HALF_YEAR_START_MONTHS = {true, false, false, false, false, false, true, false, false, false, false, false, true};
    public static final long ONE_YEAR = ViewUtils.yearsToMillis(1.0d);
    public static final long HALF_YEAR = ViewUtils.monthsToMillis(6.0d);
    public static final long QUARTER_YEAR = ViewUtils.monthsToMillis(3.0d);
    public static final long ONE_MONTH = ViewUtils.monthsToMillis(1.0d);
    public static final Date MIN_DATE = new Date(0);
    public static final Date MAX_DATE = new Date(315555177599999L);
    /**
     * A fresh instance per rounder, fixed to UTC and cleared in the constructor.
     */
    public final GregorianCalendar UTC_CALENDAR = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.getDefault());

    public DateTickRounder() {
        this.UTC_CALENDAR.clear();
    }

    public static void setFirstOfMonth(GregorianCalendar gregorianCalendar, int i, int i2) {
        // Carries months past December into the year: (2023, 12) becomes January 1, 2024.
        while (i2 > 11) {
            i++;
            i2 -= 12;
        }
        gregorianCalendar.clear();
        gregorianCalendar.set(i, i2, 1);
    }

    public static void roundUpToInterval(GregorianCalendar dateValue, long j) {
        // The largest unit is tried first, so an interval matching several units takes the
        // coarsest alignment.
        if (AppUtils4.isWholeMultiple(j, ONE_YEAR)) {
            long j2 = j / ONE_YEAR;
            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; a date already on January 1 of a
            // year that is a multiple of the step is left as is.
            if (dateValue.get(5) != 1 || dateValue.get(2) != 0 || !AppUtils4.isWholeMultiple(dateValue.get(1), j2)) {
                // For a 2-year step and 2023-05-10: ceil(2024 / 2) = 1012, times 2 gives January
                // 1, 2024.
                double dCeil = Math.ceil((dateValue.get(1) + 1.0d) / j2);
                double d = j2;
                dateValue.clear();
                dateValue.set((int) (dCeil * d), 0, 1);
                return;
            }
            return;
        }
        if (AppUtils4.isWholeMultiple(j, HALF_YEAR)) {
            if (dateValue.get(5) != 1 || !HALF_YEAR_START_MONTHS[dateValue.get(2)]) {
                // Months before July move to July 1; later months move to month 12, which is
                // January 1 of the next year.
                setFirstOfMonth(dateValue, dateValue.get(1), dateValue.get(2) < 6 ? 6 : 12);
                return;
            }
            return;
        }
        if (AppUtils4.isWholeMultiple(j, QUARTER_YEAR)) {
            if (dateValue.get(5) != 1 || !QUARTER_START_MONTHS[dateValue.get(2)]) {
                // Moves to the next quarter start: May (4) goes to July 1, November (10) to
                // January 1 of the next year.
                setFirstOfMonth(dateValue, dateValue.get(1), dateValue.get(2) < 3 ? 3 : dateValue.get(2) < 6 ? 6 : dateValue.get(2) < 9 ? 9 : 12);
                return;
            }
            return;
        }
        if (AppUtils4.isWholeMultiple(j, ONE_MONTH)) {
            // Only the day is checked here, so the first of any month is kept whatever the step.
            if (dateValue.get(5) != 1) {
                int i = (int) (j / ONE_MONTH);
                // For a 3-month step on May 10 (month 4): ceil(5 / 3) = 2, times 3 gives month 6,
                // July 1.
                double dCeil2 = Math.ceil((dateValue.get(2) + 1.0d) / i);
                double d2 = i;
                setFirstOfMonth(dateValue, dateValue.get(1), (int) (dCeil2 * d2));
                return;
            }
            return;
        }
        double d3 = j;
        // Any other interval rounds epoch millis up to a multiple: with one hour, 10:20 UTC
        // becomes 11:00 UTC.
        double dCeil3 = Math.ceil(dateValue.getTimeInMillis() / d3);
        dateValue.clear();
        dateValue.setTimeInMillis((long) (dCeil3 * d3));
    }
}
