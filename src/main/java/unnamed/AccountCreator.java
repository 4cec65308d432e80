/*
 * Parcelable creator that rebuilds Account objects from a Parcel and allocates typed Account
 * arrays for Android parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.Account;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCreator implements Parcelable.Creator<Account> {
    @Override // android.os.Parcelable.Creator
    public final Account createFromParcel(Parcel parcel) {
        // A null parcel fails this Kotlin null check before Account's parcel constructor runs.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Account(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Account[] newArray(int i) {
        return new Account[i];
    }
}
