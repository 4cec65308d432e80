/*
 * Value holder for three optional millisecond timestamps that turns them into a parameter map
 * keyed by field name. As a FieldParamSource it reports itself complete and supplies no custom-id
 * parameters, so only toFieldParam carries data. equals and hashCode compare all three fields,
 * nulls included.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class CalendarState implements FieldParamSource {
    public final Long currentTimestampStart;
    public final Long currentTimestampEnd;
    public final Long currentTimestamp;

    public CalendarState(Long l, Long l2, Long l3) {
        this.currentTimestampStart = l;
        this.currentTimestampEnd = l2;
        this.currentTimestamp = l3;
    }

    /**
     * The start always comes from the original and the third timestamp always from l2; bit 2 of i
     * replaces l with the original end, e.g. i=2 keeps the old end, while i=0 uses l as given.
     */
    public static CalendarState copy$default(CalendarState calendarState, Long l, Long l2, int i) {
        Long l3 = calendarState.currentTimestampStart;
        if ((i & 2) != 0) {
            l = calendarState.currentTimestampEnd;
        }
        return new CalendarState(l3, l, l2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarState)) {
            return false;
        }
        CalendarState calendarState = (CalendarState) obj;
        return Intrinsics.areEqual(this.currentTimestampStart, calendarState.currentTimestampStart) && Intrinsics.areEqual(this.currentTimestampEnd, calendarState.currentTimestampEnd) && Intrinsics.areEqual(this.currentTimestamp, calendarState.currentTimestamp);
    }

    @Override
    public final int hashCode() {
        Long l = this.currentTimestampStart;
        int i = 0;
        // Standard 31-multiplier combination where a null field contributes 0, consistent with
        // equals treating two nulls as equal.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.currentTimestampEnd;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.currentTimestamp;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final boolean isRequiredFieldsFilled() {
        // All three fields are nullable, so no combination of values counts as incomplete.
        return true;
    }

    @Override
    public final List toCustomIdFieldParam(String str) {
        // The id argument is ignored.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    // Timestamps are held in milliseconds and sent in seconds
    @Override
    public final Object toFieldParam() {
        Long l = this.currentTimestampStart;
        Long l2 = null;
        // Integer division truncates, e.g. 1700000000999 ms becomes 1700000000; a null stays null
        // instead of dropping the key, so all three keys are always present.
        Long valueOf = l != null ? Long.valueOf(l.longValue() / 1000) : null;
        Pair valuePair = new Pair("currentTimestampStart", valueOf);
        Long l3 = this.currentTimestampEnd;
        Long valueOf2 = l3 != null ? Long.valueOf(l3.longValue() / 1000) : null;
        Pair valuePair2 = new Pair("currentTimestampEnd", valueOf2);
        Long l4 = this.currentTimestamp;
        if (l4 != null) {
            l2 = Long.valueOf(l4.longValue() / 1000);
        }
        return kotlin.collections.MapsKt.mapOf(valuePair, valuePair2, new Pair("currentTimestamp", l2));
    }

    @Override
    public final String toString() {
        return "CalendarState(currentTimestampStart=" + this.currentTimestampStart + ", currentTimestampEnd=" + this.currentTimestampEnd + ", currentTimestamp=" + this.currentTimestamp + ")";
    }
}
