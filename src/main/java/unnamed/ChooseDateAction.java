/*
 * Carries date-picking parameters as a value type: equals, hashCode and toString cover the six
 * constructor fields, while picker is set apart from the constructor and left out of all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ChooseDateAction implements Action, Labeled2 {
    public final Long maxTimestamp;
    public final String paramName;
    public final Long minTimestamp;
    public final boolean monthChoose;
    public final String vibration;
    /**
     * Mutable and outside equality, so two actions differing only in picker compare equal and hash
     * alike.
     */
    public Function1 picker;
    public final Long currentTimestamp;

    public ChooseDateAction(Long minTimestamp, Long maxTimestamp, Long currentTimestamp, String paramName, boolean monthChoose, String vibration) {
        this.minTimestamp = minTimestamp;
        this.maxTimestamp = maxTimestamp;
        this.currentTimestamp = currentTimestamp;
        this.paramName = paramName;
        this.monthChoose = monthChoose;
        this.vibration = vibration;
    }
    @Override
    public final String getLabel() {
        // The label is the vibration field as passed in, so it is null whenever the constructor
        // got null.
        return this.vibration;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof ChooseDateAction)) return false;
        ChooseDateAction other = (ChooseDateAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so absent timestamps on both sides still
        // match.
        if (!Intrinsics.areEqual(this.minTimestamp, other.minTimestamp)) return false;
        if (!Intrinsics.areEqual(this.maxTimestamp, other.maxTimestamp)) return false;
        if (!Intrinsics.areEqual(this.currentTimestamp, other.currentTimestamp)) return false;
        if (!Intrinsics.areEqual(this.paramName, other.paramName)) return false;
        if (this.monthChoose != other.monthChoose) return false;
        return Intrinsics.areEqual(this.vibration, other.vibration);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, null giving 0, which keeps it
        // consistent with equals; e.g. all fields null and monthChoose true give 0, 0, 0, 0, then
        // 1, then 31.
        int result = this.minTimestamp == null ? 0 : this.minTimestamp.hashCode();
        result = result * 31 + (this.maxTimestamp == null ? 0 : this.maxTimestamp.hashCode());
        result = result * 31 + (this.currentTimestamp == null ? 0 : this.currentTimestamp.hashCode());
        result = result * 31 + (this.paramName == null ? 0 : this.paramName.hashCode());
        result = result * 31 + (this.monthChoose ? 1 : 0);
        result = result * 31 + (this.vibration == null ? 0 : this.vibration.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text uses the prefix ChooseDate and prints every field except picker.
        return "ChooseDate(minTimestamp=" + this.minTimestamp + ", maxTimestamp=" + this.maxTimestamp + ", currentTimestamp=" + this.currentTimestamp + ", paramName=" + this.paramName + ", monthChoose=" + this.monthChoose + ", vibration=" + this.vibration + ")";
    }
}
