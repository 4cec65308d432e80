/*
 * Lets Android rebuild AssignmentTradeRequest objects from a Parcel. createFromParcel hands the
 * parcel to AssignmentTradeRequest's parcel constructor, and newArray returns a typed array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.AssignmentTradeRequest;

/**
 * Parcelable creator for AssignmentTradeRequest.
 */
public final class AssignmentTradeRequestCreator implements Parcelable.Creator<AssignmentTradeRequest> {
    @Override
    public AssignmentTradeRequest createFromParcel(Parcel parcel) {
        return new AssignmentTradeRequest(parcel);
    }

    @Override
    public AssignmentTradeRequest[] newArray(int size) {
        return new AssignmentTradeRequest[size];
    }
}
