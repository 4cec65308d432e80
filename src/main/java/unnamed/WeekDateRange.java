/*
 * Value pair of a start and an end LocalDate with field-wise equality, a multiply-by-31 hash and a
 * readable toString. Equality treats matching nulls as equal through Intrinsics.areEqual, and the
 * constructor does not enforce any order between the dates.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class WeekDateRange {

    public final LocalDate startDate;
    public final LocalDate endDate;

    public WeekDateRange(final LocalDate startDate, final LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeekDateRange)) {
            return false;
        } else {
            WeekDateRange range = (WeekDateRange) other;
            if (!Intrinsics.areEqual(this.startDate, range.startDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.endDate, range.endDate);
            }
        }
    }

    @Override
    public final int hashCode() {
        int startHash = this.startDate.hashCode();
        // For example, a start hash of 2 and an end hash of 5 give 2*31+5 = 67.
        return startHash * 31 + this.endDate.hashCode();
    }

    @Override
    public final String toString() {
        LocalDate start = this.startDate;
        LocalDate end = this.endDate;
        // The printed labels are startDateAdjusted and endDateAdjusted, not the field names.
        return "WeekDateRange(startDateAdjusted=" + start + ", endDateAdjusted=" + end + ")";
    }
}
