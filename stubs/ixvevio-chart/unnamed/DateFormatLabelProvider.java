/*
 * Stand-in for the chart library's date label provider (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView: a date axis' label is its value (milliseconds) in the element's date pattern.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatLabelProvider implements LabelProvider {
    public final String pattern;

    public DateFormatLabelProvider(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence formatLabel(Comparable value) {
        long millis = value instanceof Date ? ((Date) value).getTime() : ((Number) value).longValue();
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
