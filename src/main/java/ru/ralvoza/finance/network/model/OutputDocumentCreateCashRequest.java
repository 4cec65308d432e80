/*
 * Carries cpId, operPlaceId, currency, quantity, an optional branch id and an optional weekend
 * flag, serialized by Gson under the annotated keys. All fields are final, so a request is fixed
 * once built. equals, hashCode and toString cover all six fields. branchId and weekend are boxed
 * and may be null.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class OutputDocumentCreateCashRequest {

    @SerializedName("cpId")
    private final long cpId;

    @SerializedName("operPlaceId")
    private final long operPlaceId;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("quantity")
    private final double quantity;

    @SerializedName("branchId")
    private final Long branchId;

    @SerializedName("weekend")
    private final Boolean weekend;

    public OutputDocumentCreateCashRequest() {
        // Mask 63 sets all six bits, so the 0L arguments here are replaced: cpId and operPlaceId
        // become -1, currency null, quantity 0.0, and branchId and weekend null.
        this(0L, 0L, null, 0.0D, null, null, 63, null);
    }

    public int hashCode() {
        // Folds each long's high half onto its low half, then mixes in the next field by
        // multiplying by 31, the same chain used for the other fields.
        int result = (int) (this.cpId ^ (this.cpId >>> 32));
        result = result * 31 + (int) (this.operPlaceId ^ (this.operPlaceId >>> 32));
        result = result * 31;
        String currency = this.currency;
        result = (result + (currency != null ? currency.hashCode() : 0)) * 31;
        // Hashing the raw bits of quantity agrees with Double.compare in equals: 0.0 and -0.0
        // differ in both, and NaN matches NaN in both.
        long quantityBits = Double.doubleToLongBits(this.quantity);
        result += (int) (quantityBits ^ (quantityBits >>> 32));
        result *= 31;
        Long branchId = this.branchId;
        result = (result + (branchId != null ? branchId.hashCode() : 0)) * 31;
        Boolean weekend = this.weekend;
        return result + (weekend != null ? weekend.hashCode() : 0);
    }

    public OutputDocumentCreateCashRequest(long cpId, long operPlaceId,
                                           String currency,
                                           double quantity,
                                           Long branchId,
                                           Boolean weekend) {
        this.cpId = cpId;
        this.operPlaceId = operPlaceId;
        this.currency = currency;
        this.quantity = quantity;
        this.branchId = branchId;
        this.weekend = weekend;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OutputDocumentCreateCashRequest)) {
            return false;
        } else {
            OutputDocumentCreateCashRequest other = (OutputDocumentCreateCashRequest) o;
            if (this.cpId != other.cpId) {
                return false;
            } else if (this.operPlaceId != other.operPlaceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            } else if (Double.compare(this.quantity, other.quantity) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.branchId, other.branchId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.weekend, other.weekend);
            }
        }
    }

    public String toString() {
        return "OutputDocumentCreateCashRequest(cpId=" + cpId + ", operPlaceId=" + operPlaceId + ", currency="
                + currency + ", quantity=" + quantity + ", branchId=" + branchId + ", weekend=" + weekend + ")";
    }

    // Applies defaults for the arguments flagged in mask.
    public OutputDocumentCreateCashRequest(long cpId, long operPlaceId, String currency, double quantity, Long branchId, Boolean weekend,
                                           int mask, DefaultConstructorMarker marker) {
        // The bits follow declaration order: 1 cpId and 2 operPlaceId default to -1, 4 currency to
        // null, 8 quantity to 0.0, and 16 branchId and 32 weekend to null. For example, mask 16
        // keeps every argument except branchId.
        this((mask & 1) != 0 ? -1L : cpId, (mask & 2) != 0 ? -1L : operPlaceId,
                (mask & 4) != 0 ? (String) null : currency,
                (mask & 8) != 0 ? 0.0D : quantity, (mask & 16) != 0 ? (Long) null : branchId,
                (mask & 32) != 0 ? (Boolean) null : weekend);
    }
}
