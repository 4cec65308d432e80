/*
 * Lets Android rebuild AssignmentFxRequest objects from a Parcel. createFromParcel hands the
 * parcel to AssignmentFxRequest's parcel constructor, and newArray returns a typed array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.AssignmentFxRequest;

/**
 * Parcelable creator for AssignmentFxRequest.
 */
public final class AssignmentFxRequestCreator implements Parcelable.Creator<AssignmentFxRequest> {
    @Override
    public AssignmentFxRequest createFromParcel(Parcel parcel) {
        return new AssignmentFxRequest(parcel);
    }

    @Override
    public AssignmentFxRequest[] newArray(int size) {
        return new AssignmentFxRequest[size];
    }
}
