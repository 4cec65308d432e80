/*
 * Holds the document type, step, status and optional order details for an OTP signing step, and
 * flattens them to a Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order, so a field added to one has to be added to the other at the same
 * position.
 */
package ru.ralvoza.finance.feature.assignment.detail.trading

import android.os.Parcel
import android.os.Parcelable

data class GenericOrderOtpData(
    val documentType: String,
    val stepId: String,
    val statusCode: Int,
    val cpId: Long?,
    val issuerShortName: String?,
    val orderNum: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(documentType)
        out.writeString(stepId)
        out.writeInt(statusCode)
        // Parcel has no nullable long, so a flag comes before the value. A null cpId writes only
        // 0; a cpId of 42 writes 1 and then 42. createFromParcel reads the flag and reads the long
        // only when the flag is not 0.
        if (cpId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cpId)
        }
        out.writeString(issuerShortName)
        out.writeString(orderNum)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericOrderOtpData> = object : Parcelable.Creator<GenericOrderOtpData> {
            // documentType and stepId are asserted non-null to match their declarations, while the
            // three nullable strings are read back as they were written.
            override fun createFromParcel(parcel: Parcel): GenericOrderOtpData = GenericOrderOtpData(
                documentType = parcel.readString()!!,
                stepId = parcel.readString()!!,
                statusCode = parcel.readInt(),
                cpId = if (parcel.readInt() == 0) null else parcel.readLong(),
                issuerShortName = parcel.readString(),
                orderNum = parcel.readString()
            )

            override fun newArray(size: Int): Array<GenericOrderOtpData?> = arrayOfNulls(size)
        }
    }
}
