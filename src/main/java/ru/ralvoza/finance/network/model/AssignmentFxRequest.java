/*
 * Carries an optional assignmentId, both as JSON and as a Parcelable through
 * AssignmentFxRequestCreator. The no-arg constructor leaves the id null.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AssignmentFxRequestCreator;
import com.google.gson.annotations.SerializedName;

public class AssignmentFxRequest
implements Parcelable {
    @SerializedName(value="assignmentId")
    public Long assignmentId;
    public static final Parcelable.Creator<AssignmentFxRequest> CREATOR;

    public AssignmentFxRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A presence byte comes before the id: 0 alone for null, or 1 followed by the long. The
        // Parcel constructor reads the same shape.
        if (this.assignmentId == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.assignmentId);
        }
    }

    public AssignmentFxRequest(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.assignmentId = null;
        } else {
            this.assignmentId = parcel.readLong();
        }
    }

    static {
        CREATOR = new AssignmentFxRequestCreator();
    }
}
