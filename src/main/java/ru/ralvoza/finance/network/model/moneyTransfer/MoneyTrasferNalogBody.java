/*
 * Holds an immutable transfer body with sender and receiver ids and places, a currency and a sum,
 * all nullable and serialized by Gson under the keys shown. The no-argument and mask constructors
 * both delegate to the six-argument one, which only stores values. hashCode, equals and toString
 * cover all six fields in the same order, and null is a valid value for each.
 */
package ru.ralvoza.finance.network.model.moneyTransfer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class MoneyTrasferNalogBody {

    @SerializedName("senderCpId")
    private final Long senderCpId;

    @SerializedName("senderPlace")
    private final Long senderPlace;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("moneySum")
    private final Double moneySum;

    @SerializedName("receiverCpId")
    private final Long receiverCpId;

    @SerializedName("receiverPlace")
    private final Long receiverPlace;

    public MoneyTrasferNalogBody() {
        // Mask 63 is binary 111111, one bit for each of the six arguments, so all fields start
        // null.
        this(null, null, null, null, null, null, 63, null);
    }

    public MoneyTrasferNalogBody(Long senderCpId, Long senderPlace, String currency, Double moneySum, Long receiverCpId, Long receiverPlace) {
        this.senderCpId = senderCpId;
        this.senderPlace = senderPlace;
        this.currency = currency;
        this.moneySum = moneySum;
        this.receiverCpId = receiverCpId;
        this.receiverPlace = receiverPlace;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public MoneyTrasferNalogBody(Long senderCpId, Long senderPlace, String currency, Double moneySum, Long receiverCpId, Long receiverPlace, int mask, DefaultConstructorMarker marker) {
        // Bits map in argument order: 1 senderCpId, 2 senderPlace, 4 currency, 8 moneySum, 16
        // receiverCpId, 32 receiverPlace. For example, mask 48 keeps the sender fields, currency
        // and sum and nulls both receiver fields. The marker is ignored.
        this((mask & 1) != 0 ? null : senderCpId, (mask & 2) != 0 ? null : senderPlace, (mask & 4) != 0 ? null : currency, (mask & 8) != 0 ? null : moneySum, (mask & 16) != 0 ? null : receiverCpId, (mask & 32) != 0 ? null : receiverPlace);
    }

    @Override
    public final int hashCode() {
        Long senderCpId = this.senderCpId;
        // This is a 31-multiplier chain: the previous total is multiplied by 31 and then the next
        // field's hash, or 0 for null, is added, so bodies that are equal hash alike as equals
        // requires.
        int result = (senderCpId == null ? 0 : senderCpId.hashCode()) * 31;
        Long senderPlace = this.senderPlace;
        int result2 = (result + (senderPlace == null ? 0 : senderPlace.hashCode())) * 31;
        String currency = this.currency;
        int result3 = (result2 + (currency == null ? 0 : currency.hashCode())) * 31;
        Double moneySum = this.moneySum;
        int result4 = (result3 + (moneySum == null ? 0 : moneySum.hashCode())) * 31;
        Long receiverCpId = this.receiverCpId;
        int result5 = (result4 + (receiverCpId == null ? 0 : receiverCpId.hashCode())) * 31;
        Long receiverPlace = this.receiverPlace;
        return result5 + (receiverPlace != null ? receiverPlace.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoneyTrasferNalogBody)) {
            return false;
        }
        MoneyTrasferNalogBody moneyTrasferNalogBody = (MoneyTrasferNalogBody) obj;
        // Each field uses Intrinsics.areEqual, so two nulls match and other boxed values compare
        // with equals rather than by reference.
        if (!Intrinsics.areEqual(this.senderCpId, moneyTrasferNalogBody.senderCpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPlace, moneyTrasferNalogBody.senderPlace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, moneyTrasferNalogBody.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneySum, moneyTrasferNalogBody.moneySum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverCpId, moneyTrasferNalogBody.receiverCpId)) {
            return false;
        }
        return Intrinsics.areEqual(this.receiverPlace, moneyTrasferNalogBody.receiverPlace);
    }

    @Override
    public final String toString() {
        Long senderCpId = this.senderCpId;
        Long senderPlace = this.senderPlace;
        String currency = this.currency;
        Double moneySum = this.moneySum;
        Long receiverCpId = this.receiverCpId;
        Long receiverPlace = this.receiverPlace;
        // Builds the text with one StringBuilder and prints null fields as the word null, for
        // example MoneyTrasferNalogBody(senderCpId=null, ...).
        StringBuilder sb = new StringBuilder("MoneyTrasferNalogBody(senderCpId=");
        sb.append(senderCpId);
        sb.append(", senderPlace=");
        sb.append(senderPlace);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", moneySum=");
        sb.append(moneySum);
        sb.append(", receiverCpId=");
        sb.append(receiverCpId);
        sb.append(", receiverPlace=");
        sb.append(receiverPlace);
        sb.append(")");
        return sb.toString();
    }
}
