/*
 * Lets Android rebuild AssignmentRepoRequest objects from a Parcel. createFromParcel hands the
 * parcel to AssignmentRepoRequest's parcel constructor, and newArray returns a typed array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.AssignmentRepoRequest;

/**
 * Parcelable creator for AssignmentRepoRequest.
 */
public final class AssignmentRepoRequestCreator implements Parcelable.Creator<AssignmentRepoRequest> {
    @Override
    public AssignmentRepoRequest createFromParcel(Parcel parcel) {
        return new AssignmentRepoRequest(parcel);
    }

    @Override
    public AssignmentRepoRequest[] newArray(int size) {
        return new AssignmentRepoRequest[size];
    }
}
