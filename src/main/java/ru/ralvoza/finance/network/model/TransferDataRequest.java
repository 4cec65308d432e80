/*
 * Carries a target account type and a target counterparty id that Gson serializes under the keys
 * targetAccountType and targetCpId. Both fields are nullable and can be changed after construction
 * through the setters. The class compares, hashes and prints instances by both values.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TransferDataRequest {


    @SerializedName("targetAccountType")
    private String targetAccountType;
    @SerializedName("targetCpId")
    private Long targetCpId;

    public TransferDataRequest() {
        // The mask 3 sets both default bits, so each field starts as null.
        this(null, null, 3, null);
    }

    public TransferDataRequest(String str, Long l) {
        this.targetAccountType = str;
        this.targetCpId = l;
    }

    /**
     * Bit 1 nulls the account type and bit 2 nulls the id; with a mask of 2, only
     * targetAccountType keeps the value passed.
     */
    public TransferDataRequest(String str, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : l);
    }


    /**
     * The setters change the fields that equals and hashCode read, so an instance must not be
     * changed while it sits in a hash-based set or serves as a map key.
     */
    public final void setTargetAccountType(String targetAccountType) { this.targetAccountType = targetAccountType; }

    public final void setTargetCpId(Long targetCpId) { this.targetCpId = targetCpId; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferDataRequest)) return false;
        TransferDataRequest transferDataRequest = (TransferDataRequest) other;
        if (!Intrinsics.areEqual(this.targetAccountType, transferDataRequest.targetAccountType)) return false;
        if (!Intrinsics.areEqual(this.targetCpId, transferDataRequest.targetCpId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.targetAccountType;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Long l = this.targetCpId;

        // The account type hash, or 0, is multiplied by 31 and the id hash, or 0, is added, so two
        // null fields hash to 0.
        return hashCode + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.targetAccountType;
        Long l = this.targetCpId;
        return "TransferDataRequest(targetAccountType=" + str + ", targetCpId=" + l + ")";
    }
}
