package unnamed;

import java.time.Month;
import java.time.YearMonth;

/**
 * The form calendar's months when the element gives no minimum or maximum date: from January ten
 * years before the given (current) year to December ten years after it.
 */
public final class MonthFactory {
    private MonthFactory() {
    }

    public static YearMonth defaultStartMonth(int year) {
        return YearMonth.of(year - 10, Month.JANUARY);
    }

    public static YearMonth defaultEndMonth(int year) {
        return YearMonth.of(year + 10, Month.DECEMBER);
    }
}
