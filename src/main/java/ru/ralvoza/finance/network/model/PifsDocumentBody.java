/*
 * Carries a fund order's assignment id as the JSON field "assignmentId" and moves it between
 * Android components as a Parcelable. The one long is written by writeToParcel and read back by
 * the Parcel constructor, so both must keep it in the same position.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The fund order (its assignment id) whose application documents are asked for and then signed. */
public final class PifsDocumentBody implements Parcelable {

    public static final Parcelable.Creator<PifsDocumentBody> CREATOR = new Parcelable.Creator<PifsDocumentBody>() {
        @Override
        public PifsDocumentBody createFromParcel(Parcel parcel) {
            return new PifsDocumentBody(parcel);
        }

        @Override
        public PifsDocumentBody[] newArray(int size) {
            return new PifsDocumentBody[size];
        }
    };

    @SerializedName("assignmentId")
    public long assignmentId;

    public PifsDocumentBody(long assignmentId) {
        this.assignmentId = assignmentId;
    }

    /**
     * Reads the single long that writeToParcel wrote. Any field added later must be read here in
     * the same order it is written, because a Parcel carries no field names.
     */
    public PifsDocumentBody(Parcel parcel) {
        this.assignmentId = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(assignmentId);
    }
}
