/*
 * Holds account assignments, places, two warning texts and a map of output types, all read by Gson
 * and fixed once constructed. equals compares the five fields in declaration order with null-safe
 * checks, hashCode combines the same five, and toString lists them. Any of the five may be null.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class OutputDataResponse {

    @SerializedName("accounts")
    private final List<AccountAssignment> accounts;

    @SerializedName("places")
    private final List<Place> places;

    @SerializedName("warningCash")
    private final String warningCash;

    @SerializedName("warningBank")
    private final String warningBank;

    @SerializedName("outputTypes")
    private final Map<String, String> outputTypes;

    @Override
    public String toString() {
        return "OutputDataResponse(accounts=" +
                accounts +
                ", places=" +
                places +
                ", warningCash=" +
                warningCash +
                ", warningBank=" +
                warningBank +
                ", outputTypes=" +
                outputTypes +
                ')';
    }

    public OutputDataResponse() {
        // Mask 31 is 1+2+4+8+16, so all five bits are set and the mask constructor turns every
        // argument into null.
        this(null, null, null, null, null, 31, null);
    }

    public OutputDataResponse(List<AccountAssignment> accounts,
                              List<Place> places,
                              String warningCash,
                              String warningBank,
                              Map<String, String> outputTypes) {
        this.accounts = accounts;
        this.places = places;
        this.warningCash = warningCash;
        this.warningBank = warningBank;
        this.outputTypes = outputTypes;
    }

    // Applies defaults for the arguments flagged in mask.
    public OutputDataResponse(List<AccountAssignment> accounts,
                              List<Place> places,
                              String warningCash,
                              String warningBank,
                              Map<String, String> outputTypes,
                              int mask, DefaultConstructorMarker marker) {
        // The bits follow declaration order: 1 accounts, 2 places, 4 warningCash, 8 warningBank,
        // 16 outputTypes, and a set bit turns its argument into null. For example, mask 6 keeps
        // accounts, warningBank and outputTypes and drops places and warningCash.
        this((mask & 1) != 0 ? null : accounts, (mask & 2) != 0 ? null : places,
                (mask & 4) != 0 ? null : warningCash, (mask & 8) != 0 ? null : warningBank,
                (mask & 16) != 0 ? null : outputTypes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OutputDataResponse)) {
            return false;
        } else {
            OutputDataResponse other = (OutputDataResponse) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // lists and the map compare by their contents.
            if (!Intrinsics.areEqual(this.accounts, other.accounts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.places, other.places)) {
                return false;
            } else if (!Intrinsics.areEqual(this.warningCash, other.warningCash)) {
                return false;
            } else if (!Intrinsics.areEqual(this.warningBank, other.warningBank)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.outputTypes, other.outputTypes);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies the sum so far by 31 and adds the next field's hash, using 0 for a
        // null field, so all five fields null give 0.
        List<AccountAssignment> accounts = this.accounts;
        int result = (accounts != null ? accounts.hashCode() : 0) * 31;
        List<Place> places = this.places;
        result = (result + (places != null ? places.hashCode() : 0)) * 31;
        String warning = this.warningCash;
        result = (result + (warning != null ? warning.hashCode() : 0)) * 31;
        warning = this.warningBank;
        result = (result + (warning != null ? warning.hashCode() : 0)) * 31;
        Map<String, String> outputTypes = this.outputTypes;
        return result + (outputTypes != null ? outputTypes.hashCode() : 0);
    }
}
