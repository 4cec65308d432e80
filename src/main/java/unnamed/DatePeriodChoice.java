/*
 * Value object for a date-period choice: the minimum and maximum bounds, the current start and end
 * timestamps, the names of the start and end parameters, and the string returned by getLabel.
 * equals, hashCode and toString each cover those seven fields in the same order, and any of them
 * may be null. The mutable remoteId takes no part in any of the three, so two choices that differ
 * only in remoteId compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DatePeriodChoice implements Labeled2, Action {

    public final String vibration;
    public final String paramNameStart;
    public final String paramNameEnd;
    public final Long currentTimestampStart;
    public final Long currentTimestampEnd;
    public final Long maxTimestamp;
    public final Long minTimestamp;
    /**
     * Not final and left out of equality, hashing and toString.
     */
    public BinaryInvoker remoteId;

    /**
     * Arguments run min, max, start, end, then the two names and the label, which differs from the
     * field declaration order.
     */
    public DatePeriodChoice(Long minTimestamp, Long maxTimestamp, Long currentTimestampStart, Long currentTimestampEnd, String paramNameStart, String paramNameEnd, String vibration) {
        this.minTimestamp = minTimestamp;
        this.maxTimestamp = maxTimestamp;
        this.currentTimestampStart = currentTimestampStart;
        this.currentTimestampEnd = currentTimestampEnd;
        this.paramNameStart = paramNameStart;
        this.paramNameEnd = paramNameEnd;
        this.vibration = vibration;
    }

    @Override
    public String getLabel() {
        // The label is the vibration string, possibly null.
        return this.vibration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePeriodChoice)) {
            return false;
        }
        DatePeriodChoice choice = (DatePeriodChoice) other;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, so null
        // fields compare safely.
        return Intrinsics.areEqual(this.minTimestamp, choice.minTimestamp) && Intrinsics.areEqual(this.maxTimestamp, choice.maxTimestamp) && Intrinsics.areEqual(this.currentTimestampStart, choice.currentTimestampStart) && Intrinsics.areEqual(this.currentTimestampEnd, choice.currentTimestampEnd) && Intrinsics.areEqual(this.paramNameStart, choice.paramNameStart) && Intrinsics.areEqual(this.paramNameEnd, choice.paramNameEnd) && Intrinsics.areEqual(this.vibration, choice.vibration);
    }

    public int hashCode() {
        // Folds the seven fields with the usual 31 multiplier, counting a null as 0; the last
        // field is added without multiplying, so all-null fields hash to 0.
        int i = 0;
        Long minTimestamp = this.minTimestamp;
        int i2 = (minTimestamp == null ? 0 : minTimestamp.hashCode()) * 31;
        Long maxTimestamp = this.maxTimestamp;
        int i3 = (i2 + (maxTimestamp == null ? 0 : maxTimestamp.hashCode())) * 31;
        Long currentTimestampStart = this.currentTimestampStart;
        int i4 = (i3 + (currentTimestampStart == null ? 0 : currentTimestampStart.hashCode())) * 31;
        Long currentTimestampEnd = this.currentTimestampEnd;
        int i5 = (i4 + (currentTimestampEnd == null ? 0 : currentTimestampEnd.hashCode())) * 31;
        String paramNameStart = this.paramNameStart;
        int i6 = (i5 + (paramNameStart == null ? 0 : paramNameStart.hashCode())) * 31;
        String paramNameEnd = this.paramNameEnd;
        int i7 = (i6 + (paramNameEnd == null ? 0 : paramNameEnd.hashCode())) * 31;
        String vibration = this.vibration;
        if (vibration != null) {
            i = vibration.hashCode();
        }
        return i7 + i;
    }

    public String toString() {
        // The prefix reads ChooseDatePeriod rather than the class name, e.g.
        // ChooseDatePeriod(minTimestamp=null, ...).
        StringBuilder sb = new StringBuilder("ChooseDatePeriod(minTimestamp=");
        sb.append(this.minTimestamp);
        sb.append(", maxTimestamp=");
        sb.append(this.maxTimestamp);
        sb.append(", currentTimestampStart=");
        sb.append(this.currentTimestampStart);
        sb.append(", currentTimestampEnd=");
        sb.append(this.currentTimestampEnd);
        sb.append(", paramNameStart=");
        sb.append(this.paramNameStart);
        sb.append(", paramNameEnd=");
        sb.append(this.paramNameEnd);
        sb.append(", vibration=");
        return HashUtils.appendAndBuild(sb, this.vibration, ")");
    }
}
