/*
 * Identifies an account by its cpId, its type string and an optional system id. An Account is
 * filled by Gson, copied from a PortfolioData, or rebuilt from a Parcel through AccountCreator,
 * and its fields stay mutable through setters. The Parcel constructor reads cpId, type and the
 * system id in exactly the order writeToParcel writes them, so the two methods must change
 * together.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;

import unnamed.AccountCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Account
implements Parcelable {
    @SerializedName(value="cpId")
    private long cpId = -1L;
    @SerializedName(value="type")
    private String type;
    @SerializedName(value="accountSystemId")
    private Long accountSystemId;
    public static final AccountCreator CREATOR = new AccountCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public final long getCpId() {
        return this.cpId;
    }

    public final String getType() {
        return this.type;
    }

    public final Long getAccountSystemId() {
        return this.accountSystemId;
    }

    public final void setCpId(long cpId) {
        this.cpId = cpId;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setAccountSystemId(Long accountSystemId) {
        this.accountSystemId = accountSystemId;
    }

    public Account(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.cpId = parcel.readLong();
        this.type = parcel.readString();
        long systemId = parcel.readLong();
        // Long.MIN_VALUE marks a missing accountSystemId
        Long value = systemId != Long.MIN_VALUE ? Long.valueOf(systemId) : null;
        this.accountSystemId = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.cpId);
        parcel.writeString(this.type);
        Long systemId = this.accountSystemId;
        // writeLong has no null form, so a sentinel stands in for a missing id. The long is always
        // written, which keeps the reader's three reads aligned with what was written.
        parcel.writeLong(systemId == null ? Long.MIN_VALUE : systemId.longValue());
    }

    public Account(PortfolioData portfolioData) {
        Intrinsics.checkNotNullParameter(portfolioData, "portfolio");
        this.cpId = portfolioData.getCpId();
        this.type = portfolioData.getAccountTypeString();
        this.accountSystemId = portfolioData.getAccountSystemId();
    }

    public Account() {
    }
}
