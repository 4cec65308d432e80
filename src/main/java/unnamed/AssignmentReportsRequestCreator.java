/*
 * Lets Android rebuild AssignmentReportsRequest objects from a Parcel. createFromParcel hands the
 * parcel to AssignmentReportsRequest's parcel constructor, and newArray returns a typed array of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.AssignmentReportsRequest;

/**
 * Parcelable creator for AssignmentReportsRequest.
 */
public final class AssignmentReportsRequestCreator implements Parcelable.Creator<AssignmentReportsRequest> {
    @Override
    public AssignmentReportsRequest createFromParcel(Parcel parcel) {
        return new AssignmentReportsRequest(parcel);
    }

    @Override
    public AssignmentReportsRequest[] newArray(int size) {
        return new AssignmentReportsRequest[size];
    }
}
