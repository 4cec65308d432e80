/*
 * Holds four strings (an assignment id, a direction type, a device id and a document) that Gson
 * fills from JSON by the serialized names and that Android passes between components as a
 * Parcelable. Android rebuilds instances through the static CREATOR, a PayloadJsonCreator. The
 * parcel constructor must read the strings in the same order that writeToParcel writes them, so
 * both need to change together.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PayloadJsonCreator;
import com.google.gson.annotations.SerializedName;

public final class PayloadJson implements Parcelable {
    public static final PayloadJsonCreator CREATOR = new PayloadJsonCreator();
    @SerializedName("assignmentId")
    private String assignmentId;
    @SerializedName("directionType")
    private String directionType;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("document")
    private String document;

    /**
     * Leaves every field null; the parcel constructor calls it first.
     */
    public PayloadJson() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Reads assignmentId, directionType, deviceId and document in write order. A null written by
     * writeString comes back as null.
     */
    public PayloadJson(Parcel parcel) {
        this();
        this.assignmentId = parcel.readString();
        this.directionType = parcel.readString();
        this.deviceId = parcel.readString();
        this.document = parcel.readString();
    }

    public final String getAssignmentId() {
        return this.assignmentId;
    }

    public final void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public final String getDirectionType() {
        return this.directionType;
    }

    public final void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getDocument() {
        return this.document;
    }

    public final void setDocument(String document) {
        this.document = document;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a string, so a changed order here would not fail. It would put values
        // into the wrong fields on the reading side.
        dest.writeString(this.assignmentId);
        dest.writeString(this.directionType);
        dest.writeString(this.deviceId);
        dest.writeString(this.document);
    }
}
