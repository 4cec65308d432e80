/*
 * Holds an immutable request body of five nullable fields, cpId, place, currency, moneySum and
 * method, which Gson serializes under the same keys. Any field may be null, so hashing, equality
 * and the string form each treat null as a value of its own. The mask constructor lets callers
 * leave out any chosen argument.
 */
package ru.ralvoza.finance.network.model.moneyOutput.nalog;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class MoneyOutputNalogBody {

    @SerializedName("cpId")
    private final Long cpId;

    @SerializedName("place")
    private final Long place;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("moneySum")
    private final Double moneySum;

    @SerializedName("method")
    private final String method;

    public MoneyOutputNalogBody() {
        // Mask 31 is binary 11111, which sets all five bits, so every field ends up null.
        this(null, null, null, null, null, 31, null);
    }

    public MoneyOutputNalogBody(Long cpId, Long place, String currency, Double moneySum, String method) {
        this.cpId = cpId;
        this.place = place;
        this.currency = currency;
        this.moneySum = moneySum;
        this.method = method;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public MoneyOutputNalogBody(Long cpId, Long place, String currency, Double moneySum, String method, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument order: 1 cpId, 2 place, 4 currency, 8 moneySum, 16 method.
        // For example, mask 6 nulls place and currency and keeps the rest. The marker argument is
        // not read.
        this((mask & 1) != 0 ? null : cpId, (mask & 2) != 0 ? null : place, (mask & 4) != 0 ? null : currency, (mask & 8) != 0 ? null : moneySum, (mask & 16) != 0 ? null : method);
    }

    @Override
    public final int hashCode() {
        Long cpId = this.cpId;
        // Each step multiplies the running total by 31 before adding the next field's hash, and a
        // null field adds 0, so an all-null body hashes to 0.
        int result = (cpId == null ? 0 : cpId.hashCode()) * 31;
        Long place = this.place;
        int result2 = (result + (place == null ? 0 : place.hashCode())) * 31;
        String currency = this.currency;
        int result3 = (result2 + (currency == null ? 0 : currency.hashCode())) * 31;
        Double moneySum = this.moneySum;
        int result4 = (result3 + (moneySum == null ? 0 : moneySum.hashCode())) * 31;
        String method = this.method;
        return result4 + (method != null ? method.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long cpId = this.cpId;
        Long place = this.place;
        String currency = this.currency;
        Double moneySum = this.moneySum;
        String method = this.method;
        StringBuilder sb = new StringBuilder("MoneyOutputNalogBody(cpId=");
        sb.append(cpId);
        sb.append(", place=");
        sb.append(place);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", moneySum=");
        sb.append(moneySum);
        sb.append(", method=");
        // The last field and the closing parenthesis go to HashUtils.appendAndToString, whose
        // result is returned as the whole string.
        return HashUtils.appendAndToString(sb, method, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoneyOutputNalogBody)) {
            return false;
        }
        MoneyOutputNalogBody moneyOutputNalogBody = (MoneyOutputNalogBody) obj;
        // Fields are compared in declaration order and the first mismatch returns false; two nulls
        // count as equal.
        if (!Intrinsics.areEqual(this.cpId, moneyOutputNalogBody.cpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.place, moneyOutputNalogBody.place)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, moneyOutputNalogBody.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneySum, moneyOutputNalogBody.moneySum)) {
            return false;
        }
        return Intrinsics.areEqual(this.method, moneyOutputNalogBody.method);
    }
}
