/*
 * Holds an optional report id sent under the JSON key "reportId". It moves through an Android
 * Parcel as a flag byte, 0 for null or 1 for present, followed by the long only when the flag is
 * 1.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.AssignmentReportsRequestCreator;

public class AssignmentReportsRequest implements Parcelable {
    public static final Parcelable.Creator<AssignmentReportsRequest> CREATOR = new AssignmentReportsRequestCreator();
    @SerializedName("reportId")
    public Long reportId;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public AssignmentReportsRequest() {
    }

    public AssignmentReportsRequest(Parcel parcel) {
        // Reads the flag first; any nonzero byte is taken as present, and a long is then read
        // after it.
        this.reportId = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (this.reportId == null) {
            parcel.writeByte((byte) 0);
            return;
        }
        parcel.writeByte((byte) 1);
        parcel.writeLong(this.reportId.longValue());
    }
}
