/*
 * Generates date-aware axis ticks from rangeMin to rangeMax in epoch milliseconds. generateTicks
 * fills its second list with major ticks and its first with minor ticks. It steps with addInterval
 * and tests alignment with isOnTickBoundary, and all three use the single UTC calendar held by
 * calendarHelper. Intervals that are whole multiples of a year or a month step by calendar fields
 * rather than by fixed milliseconds.
 */
package unnamed;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.SciListUtil;

import java.util.GregorianCalendar;

public class DateTimeTicksProvider extends TickCalculator {
    public final DateTickRounder calendarHelper = new DateTickRounder();

    public DateTimeTicksProvider() {
        super(new DefaultTickProvider());
    }

    @Override // unnamed.TickCalculator
    public void generateTicks(DoubleValues doubleValues, DoubleValues doubleValues2) {
        long j = (long) this.rangeMin;
        long j2 = (long) this.rangeMax;
        long j3 = (long) this.majorDelta;
        GregorianCalendar calendar = this.calendarHelper.UTC_CALENDAR;
        long tick;
        try {
            // Every use of the shared calendar ends with clear() in a finally block, so its state
            // never carries into the next use.
            calendar.setTimeInMillis(j);
            DateTickRounder.roundUpToInterval(calendar, j3);
            tick = calendar.getTimeInMillis();
        } finally {
            calendar.clear();
        }
        while (tick <= j2 && tick + j3 < 315555177599999L) {
            DoubleValues doubleValues3 = doubleValues2;
            double d = (double) tick;
            // A major tick is added only when the lookup in the existing list returns -1, so
            // values already present are not added twice.
            if (SciListUtil.a.x(doubleValues3.getItemsArray(), doubleValues3.size(), false, d, am0.Exact) == -1) {
                doubleValues3.add(d);
            }
            tick = addInterval(tick, j3);
        }
        long j4 = (long) this.rangeMin;
        long j5 = (long) this.rangeMax;
        long j6 = (long) this.minorDelta;
        long j7 = (long) this.majorDelta;
        // A start that is already aligned to the minor interval is kept; otherwise it is rounded
        // up to the next minor boundary.
        if (!isOnTickBoundary(j4, j6)) {
            DateTickRounder dateTickRounder = this.calendarHelper;
            GregorianCalendar gregorianCalendar = dateTickRounder.UTC_CALENDAR;
            try {
                gregorianCalendar.setTimeInMillis(j4);
                DateTickRounder.roundUpToInterval(gregorianCalendar, j6);
                j4 = gregorianCalendar.getTimeInMillis();
            } finally {
                gregorianCalendar.clear();
            }
        }
        while (j4 <= j5 && j4 + j6 < 315555177599999L) {
            // Minor ticks that fall on a major boundary, on rangeMax or on the unrounded rangeMin
            // are left out of the minor list.
            if (!isOnTickBoundary(j4, j7) && j4 != j5 && j4 != j) {
                doubleValues.add((double) j4);
            }
            j4 = addInterval(j4, j6);
        }
    }

    public final long addInterval(long j, long j2) {
        DateTickRounder dateTickRounder = this.calendarHelper;
        dateTickRounder.getClass();
        // The year test comes first. For example, an interval of two ONE_YEAR adds 2 to
        // Calendar.YEAR, and one of three ONE_MONTH that is not a year multiple adds 3 to
        // Calendar.MONTH. Any other interval is plain millisecond addition.
        if (FloatUtil.isWholeMultiple((double) j2, DateTickRounder.ONE_YEAR)) {
            GregorianCalendar gregorianCalendar = dateTickRounder.UTC_CALENDAR;
            try {
                gregorianCalendar.setTimeInMillis(j);
                gregorianCalendar.add(1, (int) (j2 / DateTickRounder.ONE_YEAR));
                return gregorianCalendar.getTimeInMillis();
            } finally {
                gregorianCalendar.clear();
            }
        } else if (!FloatUtil.isWholeMultiple((double) j2, DateTickRounder.ONE_MONTH)) {
            return j + j2;
        } else {
            GregorianCalendar gregorianCalendar2 = dateTickRounder.UTC_CALENDAR;
            try {
                gregorianCalendar2.setTimeInMillis(j);
                gregorianCalendar2.add(2, (int) (j2 / DateTickRounder.ONE_MONTH));
                return gregorianCalendar2.getTimeInMillis();
            } finally {
                gregorianCalendar2.clear();
            }
        }
    }

    public final boolean isOnTickBoundary(long j, long j2) {
        GregorianCalendar gregorianCalendar = this.calendarHelper.UTC_CALENDAR;
        try {
            gregorianCalendar.setTimeInMillis(j);
            boolean z = true;
            // Year-multiple intervals accept any January 1st, and month-multiple intervals accept
            // any 1st of a month, without checking the time of day. Other intervals round the time
            // up and test that it is unchanged.
            if (((j2 % DateTickRounder.ONE_YEAR) != 0 || gregorianCalendar.get(5) != 1 || gregorianCalendar.get(2) != 0) && ((j2 % DateTickRounder.ONE_MONTH) != 0 || gregorianCalendar.get(5) != 1)) {
                DateTickRounder.roundUpToInterval(gregorianCalendar, j2);
                if (j != gregorianCalendar.getTimeInMillis()) {
                    z = false;
                }
                return z;
            }
            return true;
        } finally {
            gregorianCalendar.clear();
        }
    }
}
