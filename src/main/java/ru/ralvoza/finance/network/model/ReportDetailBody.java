/*
 * Carries an optional assignment id as a request body. Gson reads the field by its annotated key,
 * and the class also implements Parcelable so it can travel between Android components. The Parcel
 * constructor must read the exact layout that writeToParcel writes: one presence byte, then the
 * long only when that byte is 1.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ReportDetailBodyCreator;
import com.google.gson.annotations.SerializedName;

public class ReportDetailBody implements Parcelable {

    @SerializedName("assignmentId")
    public Long assignmentId;

    public ReportDetailBody() {
    }

    public ReportDetailBody(Parcel in) {
        // A zero byte means the writer had a null id. Any other byte means a long value follows.
        assignmentId = in.readByte() == 0 ? null : in.readLong();
    }

    public static final Parcelable.Creator<ReportDetailBody> CREATOR = new ReportDetailBodyCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (assignmentId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(assignmentId);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means an instance of a subclass never equals a plain
        // ReportDetailBody.
        if (o == null || getClass() != o.getClass()) return false;

        ReportDetailBody reportDetailBody = (ReportDetailBody) o;

        return assignmentId != null ? assignmentId.equals(reportDetailBody.assignmentId) : reportDetailBody.assignmentId == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        return assignmentId != null ? assignmentId.hashCode() : 0;
    }
}
