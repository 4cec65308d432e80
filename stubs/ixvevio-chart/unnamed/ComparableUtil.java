/*
 * Stand-in for the chart library's comparable conversion (the com.ixvevio chart library is not served here; R8 name mr0).
 * Written from AnnotationBase: toDouble turns a coordinate (a Number or a Date) into a double.
 */
package unnamed;

import java.util.Date;

public final class ComparableUtil {
    private ComparableUtil() {
    }

    public static double toDouble(Comparable value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to double");
    }
}
