/*
 * Lets Android rebuild InputAssignmentSignRequest objects, and arrays of them, from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.InputAssignmentSignRequest;

/**
 * Parcelable creator for InputAssignmentSignRequest.
 */
public final class InputAssignmentSignRequestCreator implements Parcelable.Creator<InputAssignmentSignRequest> {
    @Override
    public InputAssignmentSignRequest createFromParcel(Parcel parcel) {
        // Reading is left to the sign request's Parcel constructor.
        return new InputAssignmentSignRequest(parcel);
    }

    @Override
    public InputAssignmentSignRequest[] newArray(int size) {
        // Returns an array of the given size holding only nulls.
        return new InputAssignmentSignRequest[size];
    }
}
