/*
 * Holds a transfer-data response with account assignments, transfer places, output amounts and two
 * warning texts, all nullable and mapped by Gson to the keys shown. accounts, places and both
 * warnings are non-final, while amounts is final; nothing in this class writes any of them after
 * construction. Value equality and hashing cover all five fields, including list contents.
 */
package ru.ralvoza.finance.network.model.moneyTransfer;

import java.util.List;

import ru.ralvoza.finance.network.model.AccountAssignment;
import ru.ralvoza.finance.network.model.moneyOutput.OutputAmount;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TransferDataResponseV2 {

    @SerializedName("accounts")
    private List<AccountAssignment> accounts;

    @SerializedName("places")
    private List<TransferPlace> places;

    @SerializedName("amounts")
    private final List<OutputAmount> amounts;

    @SerializedName("warningNalog")
    private String warningNalog;

    @SerializedName("warning")
    private String warning;

    public TransferDataResponseV2() {
        // Mask 31 sets bits 1 through 16, so all five fields begin null.
        this(null, null, null, null, null, 31, null);
    }

    public TransferDataResponseV2(List<AccountAssignment> accounts, List<TransferPlace> places, List<OutputAmount> amounts, String warningNalog, String warning) {
        this.accounts = accounts;
        this.places = places;
        this.amounts = amounts;
        this.warningNalog = warningNalog;
        this.warning = warning;
    }

    @Override
    public final int hashCode() {
        List accounts = this.accounts;
        // List.hashCode depends on every element, so the result covers list contents; a null list
        // adds 0 before the multiply by 31.
        int result = (accounts == null ? 0 : accounts.hashCode()) * 31;
        List places = this.places;
        int result2 = (result + (places == null ? 0 : places.hashCode())) * 31;
        List amounts = this.amounts;
        int result3 = (result2 + (amounts == null ? 0 : amounts.hashCode())) * 31;
        String warningNalog = this.warningNalog;
        int result4 = (result3 + (warningNalog == null ? 0 : warningNalog.hashCode())) * 31;
        String warning = this.warning;
        return result4 + (warning != null ? warning.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List accounts = this.accounts;
        List places = this.places;
        List amounts = this.amounts;
        String warningNalog = this.warningNalog;
        String warning = this.warning;
        StringBuilder sb = new StringBuilder("TransferDataResponseV2(accounts=");
        sb.append(accounts);
        sb.append(", places=");
        sb.append(places);
        sb.append(", amounts=");
        sb.append(amounts);
        sb.append(", warningNalog=");
        sb.append(warningNalog);
        sb.append(", warning=");
        // The final warning value and the closing parenthesis are passed to
        // HashUtils.appendAndToString, which supplies the returned string.
        return HashUtils.appendAndToString(sb, warning, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferDataResponseV2)) {
            return false;
        }
        TransferDataResponseV2 transferDataResponseV2 = (TransferDataResponseV2) obj;
        // Lists compare by List.equals, which needs the same size and pairwise equal elements in
        // order; a null list equals only another null.
        if (!Intrinsics.areEqual(this.accounts, transferDataResponseV2.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.places, transferDataResponseV2.places)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amounts, transferDataResponseV2.amounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warningNalog, transferDataResponseV2.warningNalog)) {
            return false;
        }
        return Intrinsics.areEqual(this.warning, transferDataResponseV2.warning);
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public TransferDataResponseV2(List accounts, List places, List amounts, String warningNalog, String warning, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 accounts, 2 places, 4 amounts, 8 warningNalog, 16 warning.
        // For example, mask 24 keeps the three lists and nulls both warnings. The raw List
        // parameters pass straight through to the typed constructor.
        this((mask & 1) != 0 ? null : accounts, (mask & 2) != 0 ? null : places, (mask & 4) != 0 ? null : amounts, (mask & 8) != 0 ? null : warningNalog, (mask & 16) != 0 ? null : warning);
    }
}
