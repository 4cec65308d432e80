/*
 * Request body for exchanging one fund's units for another's: the account, the source and target
 * fund ids and an optional amount. Gson serializes it. The no-argument constructor goes through
 * the default-argument constructor, where each mask bit swaps one argument for its default.
 * equals, hashCode and toString all use the four fields.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PifExchangeRequest {
    @SerializedName("account")
    private AssignmentAccount assignmentAccount;
    @SerializedName("sourcePifId")
    private long sourcePifId;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("targetPifId")
    private long targetPifId;

    public PifExchangeRequest() {
        // Mask 15 is binary 1111, so every argument takes its default. The result has a null
        // account, a null amount and both ids set to -1, not the 0L passed here.
        this(null, 0L, null, 0L, 15, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the 31-multiplier scheme, and a null account or amount counts as 0. Each long id is
        // folded to an int by XORing its high and low 32 bits. For example, -1L folds to 0 because
        // the low 32 bits cancel.
        int hashCode = ((((this.assignmentAccount == null ? 0 : this.assignmentAccount.hashCode()) * 31) + (int) (this.sourcePifId ^ (this.sourcePifId >>> 32))) * 31 + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        return hashCode + (int) (this.targetPifId ^ (this.targetPifId >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder().append("PifExchangeRequest(assignmentAccount=").append(this.assignmentAccount).append(", sourcePifId=").append(this.sourcePifId).append(", amount=").append(this.amount).append(", targetPifId=");
        return append.append(this.targetPifId).append(")").toString();
    }

    public PifExchangeRequest(AssignmentAccount assignmentAccount, long sourcePifId, Double amount, long targetPifId) {
        this.assignmentAccount = assignmentAccount;
        this.sourcePifId = sourcePifId;
        this.amount = amount;
        this.targetPifId = targetPifId;
    }

    public PifExchangeRequest(AssignmentAccount assignmentAccount, long sourcePifId, Double amount, long targetPifId, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 defaults the account, bit 2 the source id, bit 4 the amount and bit 8 the target
        // id. For example, mask 5 keeps both given ids but sets the account and amount to null.
        this((i & 1) != 0 ? null : assignmentAccount, (i & 2) != 0 ? -1L : sourcePifId, (i & 4) != 0 ? (Double) null : amount, (i & 8) != 0 ? -1L : targetPifId);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PifExchangeRequest)) {
            return false;
        }
        PifExchangeRequest pifExchangeRequest = (PifExchangeRequest) other;
        // areEqual treats two nulls as equal and otherwise calls equals. A null account or amount
        // therefore differs from any set one.
        if (!Intrinsics.areEqual(this.assignmentAccount, pifExchangeRequest.assignmentAccount)) {
            return false;
        }
        if (this.sourcePifId != pifExchangeRequest.sourcePifId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, pifExchangeRequest.amount)) {
            return false;
        }
        return this.targetPifId == pifExchangeRequest.targetPifId;
    }
}
