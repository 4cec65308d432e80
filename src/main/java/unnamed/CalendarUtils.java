package unnamed;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * UTC day calendars and date formats behind the short date strings (ViewHelper.formatDate...): the
 * material date picker's UtcDates, which is not public, so its calls are written here.
 */
public final class CalendarUtils {
    /** The time source the date strings may be given (none: the system clock). */
    public static final AtomicReference cache = new AtomicReference();

    private CalendarUtils() {
    }

    private static TimeZone utc() {
        return TimeZone.getTimeZone("UTC");
    }

    /** A UTC calendar at the given calendar's instant, or a cleared one (the epoch) for null. */
    public static Calendar createCalendar(Calendar calendar) {
        Calendar utc = Calendar.getInstance(utc());
        if (calendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    /** Today at UTC midnight. */
    public static Calendar getTodayCalendar() {
        Calendar now = Calendar.getInstance();
        Calendar today = createCalendar(null);
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    /** The locale's date format of the given style (DateFormat.MEDIUM = 2) in UTC. */
    public static DateFormat getDateFormat(int style, Locale locale) {
        DateFormat format = DateFormat.getDateInstance(style, locale);
        format.setTimeZone(utc());
        return format;
    }

    /**
     * From start, stepping by step, the first index of pattern holding one of chars (quoted text
     * skipped); pattern.length() or -1 when there is none that way.
     */
    public static int findFieldIndex(String pattern, int step, String chars, int start) {
        int position = start;
        while (position >= 0 && position < pattern.length() && chars.indexOf(pattern.charAt(position)) == -1) {
            if (pattern.charAt(position) == '\'') {
                position += step;
                while (position >= 0 && position < pattern.length() && pattern.charAt(position) != '\'') {
                    position += step;
                }
            }
            position += step;
        }
        return position;
    }
}
