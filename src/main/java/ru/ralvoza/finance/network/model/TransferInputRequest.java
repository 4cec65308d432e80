/*
 * Describes a transfer of a given quantity of a currency from a sender counterparty and operating
 * place to a receiver counterparty and operating place. Gson serializes it under the keys
 * senderCpId, senderOperPlaceId, receiverCpId, receiverOperPlaceId, currency and quantity. The
 * class compares, hashes and prints instances by all six values.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TransferInputRequest {


    @SerializedName("senderCpId")
    private long senderCpId;
    @SerializedName("senderOperPlaceId")
    private long senderOperPlaceId;
    @SerializedName("receiverCpId")
    private long receiverCpId;
    @SerializedName("receiverOperPlaceId")
    private long receiverOperPlaceId;
    /**
     * The JSON key currency is held under the Java name currencyCode, which toString also prints.
     */
    @SerializedName("currency")
    private String currencyCode;
    @SerializedName("quantity")
    private double quantity;

    public TransferInputRequest() {
        // The mask 63 sets all six bits, so the 0L arguments are replaced: the four ids become -1,
        // the currency becomes null and the quantity becomes 0.0.
        this(0L, 0L, 0L, 0L, null, 0.0d, 63, null);
    }

    public TransferInputRequest(long j, long j2, long j3, long j4, String str, double d) {
        this.senderCpId = j;
        this.senderOperPlaceId = j2;
        this.receiverCpId = j3;
        this.receiverOperPlaceId = j4;
        this.currencyCode = str;
        this.quantity = d;
    }

    /**
     * Bits 1, 2, 4 and 8 reset the ids to -1, bit 16 nulls the currency and bit 32 zeroes the
     * quantity; for example, a mask of 48 keeps the four ids and clears only the currency and the
     * quantity.
     */
    public TransferInputRequest(long j, long j2, long j3, long j4, String str, double d, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? -1L : j, (i & 2) != 0 ? -1L : j2, (i & 4) != 0 ? -1L : j3, (i & 8) != 0 ? -1L : j4, (i & 16) != 0 ? null : str, (i & 32) != 0 ? 0.0d : d);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferInputRequest)) return false;
        TransferInputRequest transferInputRequest = (TransferInputRequest) other;
        if (this.senderCpId != transferInputRequest.senderCpId) return false;
        if (this.senderOperPlaceId != transferInputRequest.senderOperPlaceId) return false;
        if (this.receiverCpId != transferInputRequest.receiverCpId) return false;
        if (this.receiverOperPlaceId != transferInputRequest.receiverOperPlaceId) return false;
        if (!Intrinsics.areEqual(this.currencyCode, transferInputRequest.currencyCode)) return false;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches the
        // doubleToLongBits hash below, so equal objects always hash alike.
        if (Double.compare(this.quantity, transferInputRequest.quantity) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.senderCpId;
        long j2 = this.senderOperPlaceId;
        long j3 = this.receiverCpId;
        long j4 = this.receiverOperPlaceId;
        String str = this.currencyCode;
        // Each long is folded as (v ^ (v >>> 32)) and the fields are chained in declaration order
        // with a multiplier of 31; a null currency adds 0.
        int i = ((int) (j2 ^ (j2 >>> 32))) + (((int) (j ^ (j >>> 32))) * 31);
        int i2 = ((((((i * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + ((int) (j4 ^ (j4 >>> 32)))) * 31) + (str != null ? str.hashCode() : 0)) * 31;
        // Hashes the raw bit pattern of the quantity, so 0.0 and -0.0 give different hashes, in
        // line with equals.
        long doubleToLongBits = Double.doubleToLongBits(this.quantity);
        return i2 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        long j = this.senderCpId;
        long j2 = this.senderOperPlaceId;
        long j3 = this.receiverCpId;
        long j4 = this.receiverOperPlaceId;
        String str = this.currencyCode;
        double d = this.quantity;
        return "TransferInputRequest(senderCpId=" + j + ", senderOperPlaceId=" + j2 + ", receiverCpId=" + j3 + ", receiverOperPlaceId=" + j4 + ", currencyCode=" + str + ", quantity=" + d + ")";
    }
}
