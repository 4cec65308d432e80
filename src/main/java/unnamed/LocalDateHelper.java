/*
 * Static helper that returns the date six days later, so a Monday maps to the following Sunday.
 */
package unnamed;

import java.time.LocalDate;

public abstract class LocalDateHelper {

    public static LocalDate plusSixDays(final LocalDate date) {
        return date.plusDays(6L);
    }
}
