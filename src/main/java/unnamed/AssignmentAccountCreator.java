/*
 * Lets Android rebuild AssignmentAccount objects from a Parcel. createFromParcel hands the parcel
 * to AssignmentAccount's parcel constructor, and newArray returns a typed array of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.AssignmentAccount;

/**
 * Parcelable creator for AssignmentAccount.
 */
public final class AssignmentAccountCreator implements Parcelable.Creator<AssignmentAccount> {
    @Override
    public AssignmentAccount createFromParcel(Parcel parcel) {
        return new AssignmentAccount(parcel);
    }

    @Override
    public AssignmentAccount[] newArray(int size) {
        return new AssignmentAccount[size];
    }
}
