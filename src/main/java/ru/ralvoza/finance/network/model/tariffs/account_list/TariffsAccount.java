/*
 * Immutable Gson model for one account entry, with a nullable id, type, tariff name, code and
 * currency, plus owner, needChange and canChange flags. The constructors pass values straight to
 * the fields. The no-arg and mask constructors supply per-field defaults, so Gson can build an
 * instance when keys are missing. equals, hashCode and toString all cover the same eight fields in
 * declaration order, so equal instances hash alike and print alike.
 */
package ru.ralvoza.finance.network.model.tariffs.account_list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class TariffsAccount {
    /**
     * Boxed Long, so an absent "cpId" stays null rather than becoming 0.
     */
    @SerializedName("cpId")
    private final Long cpId;
    @SerializedName("type")
    private final String type;
    @SerializedName("owner")
    private final boolean owner;
    @SerializedName("tariffName")
    private final String tariffName;
    @SerializedName("tariffCode")
    private final String tariffCode;
    @SerializedName("tariffCurrency")
    private final String tariffCurrency;
    @SerializedName("needChange")
    private final boolean needChange;
    /**
     * Boxed Boolean, unlike owner and needChange. A missing "canChange" is therefore null, while
     * the two primitive flags fall back to false.
     */
    @SerializedName("canChange")
    private final Boolean canChange;

    /**
     * Mask 255 sets all eight bits, so every argument takes its default: null for the object
     * fields and false for owner and needChange.
     */
    public TariffsAccount() {
        this(null, null, false, null, null, null, false, null, 255, null);
    }

    public TariffsAccount(Long cpId, String type, boolean owner, String tariffName, String tariffCode, String tariffCurrency, boolean needChange, Boolean canChange) {
        this.cpId = cpId;
        this.type = type;
        this.owner = owner;
        this.tariffName = tariffName;
        this.tariffCode = tariffCode;
        this.tariffCurrency = tariffCurrency;
        this.needChange = needChange;
        this.canChange = canChange;
    }

    /**
     * Each mask bit, from 1 up to 128, replaces the matching argument, in declaration order, with
     * its default. For example, mask 6 (2|4) forces type to null and owner to false, and passes
     * the other six arguments through. The marker argument is never read.
     */
    public TariffsAccount(Long cpId, String type, boolean owner, String tariffName, String tariffCode, String tariffCurrency, boolean needChange, Boolean canChange, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? null : cpId, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? false : owner, (mask & 8) != 0 ? null : tariffName, (mask & 16) != 0 ? null : tariffCode, (mask & 32) != 0 ? null : tariffCurrency, (mask & 64) != 0 ? false : needChange, (mask & 128) != 0 ? null : canChange);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TariffsAccount(cpId=");
        builder.append(this.cpId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", owner=");
        builder.append(this.owner);
        builder.append(", tariffName=");
        builder.append(this.tariffName);
        builder.append(", tariffCode=");
        builder.append(this.tariffCode).append(", tariffCurrency=").append(this.tariffCurrency).append(", needChange=");
        return builder.append(this.needChange).append(", canChange=").append(this.canChange).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TariffsAccount)) {
            return false;
        }
        TariffsAccount tariffsAccount = (TariffsAccount) obj;
        if (!Intrinsics.areEqual(this.cpId, tariffsAccount.cpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, tariffsAccount.type)) {
            return false;
        }
        if (this.owner != tariffsAccount.owner) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffName, tariffsAccount.tariffName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffCode, tariffsAccount.tariffCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffCurrency, tariffsAccount.tariffCurrency)) {
            return false;
        }
        if (this.needChange != tariffsAccount.needChange) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canChange, tariffsAccount.canChange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long cpId = this.cpId;
        int result = (cpId == null ? 0 : cpId.hashCode()) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        result = (result + (this.owner ? 1 : 0)) * 31;
        String tariffName = this.tariffName;
        result = (result + (tariffName == null ? 0 : tariffName.hashCode())) * 31;
        String tariffCode = this.tariffCode;
        result = (result + (tariffCode == null ? 0 : tariffCode.hashCode())) * 31;
        String tariffCurrency = this.tariffCurrency;
        result = (result + (tariffCurrency == null ? 0 : tariffCurrency.hashCode())) * 31;
        result = (result + (this.needChange ? 1 : 0)) * 31;
        Boolean canChange = this.canChange;
        return result + (canChange != null ? canChange.hashCode() : 0);
    }
}
