/*
 * Wraps an optional assignment id that is sent as JSON and can be passed through an Android
 * Parcel. A null id is written as a single 0 flag byte, and a present id as flag 1 followed by the
 * long. The Parcel constructor reads them back in that order. Equality and the hash depend only on
 * the id.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.AssignmentRepoRequestCreator;

public class AssignmentRepoRequest implements Parcelable {
    public static final Parcelable.Creator<AssignmentRepoRequest> CREATOR = new AssignmentRepoRequestCreator();
    @SerializedName("assignmentId")
    public Long assignmentId;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public AssignmentRepoRequest() {
    }

    public AssignmentRepoRequest(Parcel parcel) {
        // For an id of 42 the parcel holds byte 1 and then 42; a 0 flag means no long follows, so
        // none is read.
        this.assignmentId = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (this.assignmentId == null) {
            parcel.writeByte((byte) 0);
            return;
        }
        parcel.writeByte((byte) 1);
        parcel.writeLong(this.assignmentId.longValue());
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals one of this class,
        // even with the same id.
        if (o != null && getClass() == o.getClass()) {
            Long ownId = this.assignmentId;
            Long otherId = ((AssignmentRepoRequest) o).assignmentId;
            if (ownId != null) {
                return ownId.equals(otherId);
            }
            // Two null ids count as equal, which matches the hash of 0 below.
            if (otherId != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Long id = this.assignmentId;
        return id != null ? id.hashCode() : 0;
    }
}
