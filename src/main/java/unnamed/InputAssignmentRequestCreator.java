/*
 * Lets Android rebuild InputAssignmentRequest objects, and arrays of them, from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.InputAssignmentRequest;

/**
 * Parcelable creator for InputAssignmentRequest.
 */
public final class InputAssignmentRequestCreator implements Parcelable.Creator<InputAssignmentRequest> {
    @Override
    public InputAssignmentRequest createFromParcel(Parcel parcel) {
        // Reading is left to the request's Parcel constructor.
        return new InputAssignmentRequest(parcel);
    }

    @Override
    public InputAssignmentRequest[] newArray(int size) {
        // Returns an array of the given size holding only nulls.
        return new InputAssignmentRequest[size];
    }
}
