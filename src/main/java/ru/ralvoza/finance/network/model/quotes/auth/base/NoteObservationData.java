/*
 * Immutable value describing one observation point read from JSON: two Long dates plus the
 * couponPaid and autoCallLevel floats, each of which may be null. equals checks the four fields in
 * turn with a null-safe comparison, and hashCode combines them in the same order, so objects that
 * are equal always share a hash.
 */
package ru.ralvoza.finance.network.model.quotes.auth.base;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NoteObservationData {
    @SerializedName("observationDate")
    private final Long observationDate;
    
    @SerializedName("redemptionDate")
    private final Long redemptionDate;
    
    @SerializedName("couponPaid")
    private final Float couponPaid;
    
    @SerializedName("autoCallLevel")
    private final Float autoCallLevel;

    /**
     * All four values are required arguments; there is no default constructor.
     */
    public NoteObservationData(Long observationDate, Long redemptionDate, Float couponPaid, Float autoCallLevel) {
        this.observationDate = observationDate;
        this.redemptionDate = redemptionDate;
        this.couponPaid = couponPaid;
        this.autoCallLevel = autoCallLevel;
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NoteObservationData))
            return false;
        NoteObservationData other = (NoteObservationData) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal.
        if (!Intrinsics.areEqual(observationDate, other.observationDate))
            return false;
        if (!Intrinsics.areEqual(redemptionDate, other.redemptionDate))
            return false;
        // Float.equals compares bit patterns, so NaN matches NaN but 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(couponPaid, other.couponPaid))
            return false;
        if (!Intrinsics.areEqual(autoCallLevel, other.autoCallLevel))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next hash; with only autoCallLevel set, the
        // result is just that Float's hash.
        int result = observationDate == null ? 0 : observationDate.hashCode();
        result = result * 31 + (redemptionDate == null ? 0 : redemptionDate.hashCode());
        result = result * 31 + (couponPaid == null ? 0 : couponPaid.hashCode());
        result = result * 31 + (autoCallLevel == null ? 0 : autoCallLevel.hashCode());
        return result;
    }    @Override 
    public String toString() {
        return "NoteObservationData(observationDate=" + observationDate + ", redemptionDate=" + redemptionDate + ", couponPaid=" + couponPaid + ", autoCallLevel=" + autoCallLevel + ")";
    }
}
