package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's accounts a fund (PIF) can be bought on; the purchase screen hands it to its account
 * picker as an argument.
 */
public final class PifAccountsResponse implements Parcelable {
    public static final Parcelable.Creator<PifAccountsResponse> CREATOR = new Parcelable.Creator<PifAccountsResponse>() {
        @Override
        public PifAccountsResponse createFromParcel(Parcel parcel) {
            return new PifAccountsResponse(parcel.createTypedArrayList(AssignmentAccount.CREATOR));
        }

        @Override
        public PifAccountsResponse[] newArray(int size) {
            return new PifAccountsResponse[size];
        }
    };

    @SerializedName("accounts")
    public List<AssignmentAccount> accounts;

    public PifAccountsResponse(List<AssignmentAccount> accounts) {
        this.accounts = accounts == null ? new ArrayList<>() : accounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(accounts);
    }
}
