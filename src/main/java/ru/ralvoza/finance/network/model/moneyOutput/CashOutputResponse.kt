/*
 * Holds an assignment id, its text and two warning strings that Gson fills from a JSON reply, and
 * lets the object travel inside an Android Parcel. writeToParcel lays the four fields out in a
 * fixed order and CREATOR reads them back in that same order, so a change to one side must be
 * mirrored on the other.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * warningData is filled from the JSON key amountExceedBalanceWarning, not from a key matching its
 * own name.
 */
data class CashOutputResponse(
    @SerializedName("assignmentId") val assignmentId: Long? = null,
    @SerializedName("assignmentText") val assignmentText: String? = null,
    @SerializedName("warningCash") val warningCash: String? = null,
    @SerializedName("amountExceedBalanceWarning") val warningData: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashOutputResponse> = object : Parcelable.Creator<CashOutputResponse> {
            // Reads the fields in writeToParcel's order: the id behind its presence flag, then the three strings.
            override fun createFromParcel(parcel: Parcel): CashOutputResponse = CashOutputResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<CashOutputResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (assignmentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(assignmentId)
        }
        dest.writeString(assignmentText)
        dest.writeString(warningCash)
        dest.writeString(warningData)
    }
}
