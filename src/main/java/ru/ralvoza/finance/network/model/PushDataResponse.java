/*
 * Push data for an operation: an id, a one-time code, an operation type and a payload kept as a
 * raw JSON string. Gson reads it, and Android passes it as a Parcelable through CREATOR. The class
 * is also a PushResponse. Every field starts null and can be set through a setter. toString prints
 * all four fields inside braces. The parcel constructor and writeToParcel share one fixed field
 * order.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PushDataResponseCreator;
import com.google.gson.annotations.SerializedName;

public final class PushDataResponse implements Parcelable, unnamed.PushResponse {
    public static final PushDataResponseCreator CREATOR = new PushDataResponseCreator();
    @SerializedName("operationId")
    private String operationId;
    @SerializedName("otp")
    private String otp;
    @SerializedName("operationType")
    private String operationType;
    /**
     * This class keeps the payload as a string and never parses it.
     */
    @SerializedName("payloadJson")
    private String payloadJson;

    public PushDataResponse() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Appends each field after its label, and a null field prints as null. For example,
     * operationId "7" with the other fields null gives {operationId: 7; otp: null; operationType:
     * null; payloadJson: null;}.
     */
    @Override // java.lang.Object
    public String toString() {
        String operationId = this.operationId;
        String otp = this.otp;
        String operationType = this.operationType;
        String payloadJson = this.payloadJson;
        StringBuilder result = new StringBuilder();
        result.append("{operationId: ");
        result.append(operationId);
        result.append("; otp: ");
        result.append(otp);
        result.append("; operationType: ");
        result.append(operationType);
        result.append("; payloadJson: ");
        result.append(payloadJson);
        result.append(";}");
        return result.toString();
    }

    /**
     * Calls the empty constructor, then reads operationId, otp, operationType and payloadJson in
     * that order.
     */
    public PushDataResponse(Parcel parcel) {
        this();
        this.operationId = parcel.readString();
        this.otp = parcel.readString();
        this.operationType = parcel.readString();
        this.payloadJson = parcel.readString();
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public final String getPayloadJson() {
        return this.payloadJson;
    }

    public final void setPayloadJson(String payloadJson) {
        this.payloadJson = payloadJson;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor, because the four strings would otherwise
        // swap without any error.
        dest.writeString(this.operationId);
        dest.writeString(this.otp);
        dest.writeString(this.operationType);
        dest.writeString(this.payloadJson);
    }
}
