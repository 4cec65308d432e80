/*
 * Carries the result of creating an output document, read from JSON by Gson and passed between
 * components as a Parcelable. Its fields are written and read in the order assignmentId,
 * assignmentText, commission.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OutputDocumentCreateResponse(
    @SerializedName("assignmentId")
    var assignmentId: Long = 0,
    @SerializedName("assignmentText")
    var assignmentText: String = "",
    @SerializedName("commission")
    var commission: Double = 0.0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, index: Int) {
        out.writeLong(assignmentId)
        out.writeString(assignmentText)
        out.writeDouble(commission)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<OutputDocumentCreateResponse> = object : Parcelable.Creator<OutputDocumentCreateResponse> {
            // orEmpty turns a null string read from the parcel into an empty string, so
            // assignmentText stays non-null as its type requires.
            override fun createFromParcel(parcel: Parcel) =
                OutputDocumentCreateResponse(parcel.readLong(), parcel.readString().orEmpty(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<OutputDocumentCreateResponse>(size)
        }
    }

}
