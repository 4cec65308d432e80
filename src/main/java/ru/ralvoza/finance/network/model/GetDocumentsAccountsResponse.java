/*
 * Response with an account list that Gson maps from "accounts" and that can also travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order: the list first, then the timestamp.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.GetDocumentsAccountsResponseCreator;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GetDocumentsAccountsResponse implements Parcelable {

	// массив счетов
	@SerializedName("accounts")
	@SuppressWarnings("unused")
	private List<Account> accounts;

	/**
	 * Unlike accounts, this field has no @SerializedName annotation. It is carried through the parcel and the
	 * setter.
	 */
	private Long restrictionTimestamp;

	public static final GetDocumentsAccountsResponseCreator CREATOR = new GetDocumentsAccountsResponseCreator();

	public GetDocumentsAccountsResponse() {
		// Empty constructor
	}

	@SuppressWarnings("unused")
	public GetDocumentsAccountsResponse(Parcel parcel) {
		this();

		Intrinsics.checkNotNullParameter(parcel, "parcel");

		// Reads the list first to match the writeTypedList call; reading in any other order would
		// misalign the parcel.
		accounts = parcel.createTypedArrayList(Account.CREATOR);

		// readValue returns whatever writeValue stored. A null timestamp comes back as null, fails
		// the instanceof check and leaves the field null.
		final Object object = parcel.readValue(long.class.getClassLoader());
		if (object instanceof Long) {
			restrictionTimestamp = (Long) object;
		} else {
			restrictionTimestamp = null;
		}
	}

	public final void setAccounts(List<Account> accounts) {
		this.accounts = accounts;
	}

	public final void setRestrictionTimestamp(Long restrictionTimestamp) {
		this.restrictionTimestamp = restrictionTimestamp;
	}

	public final List<Account> getAccounts() {
		return accounts;
	}

	public final Long getRestrictionTimestamp() {
		return restrictionTimestamp;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");

		parcel.writeTypedList(accounts);
		// writeValue tags the value with its type, so a null Long is written and read back as
		// null.
		parcel.writeValue(restrictionTimestamp);
	}

}
