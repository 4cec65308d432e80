/*
 * Holds an optional assignment id for JSON and for Android Parcel transfer; null is written as a
 * lone 0 byte, and a present id as 1 followed by the long.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.AssignmentTradeRequestCreator;

public class AssignmentTradeRequest implements Parcelable {
    public static final Parcelable.Creator<AssignmentTradeRequest> CREATOR = new AssignmentTradeRequestCreator();
    @SerializedName("assignmentId")
    public Long assignmentId;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public AssignmentTradeRequest() {
    }

    public AssignmentTradeRequest(Parcel parcel) {
        // Must read the flag and then the long in the order writeToParcel writes them, or all
        // later parcel data shifts.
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
}
