/*
 * Purpose of an incoming payment: a numeric id plus optional text, mapped by Gson and parcelled as
 * a long followed by a string.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * Назначение поступления средств
 * @property assignmentId [Long] идентификатор
 * @property assignmentText [String]? Назначение платежа
 * @constructor
 */
data class AssignmentSign(
    @SerializedName("assignmentId")
    val assignmentId: Long = -1,
    @SerializedName("assignmentText")
    val assignmentText: String?
) : Parcelable {

    /**
     * assignmentText has no default, so both values are passed here; readLong then readString must
     * match the write order below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()
    )

    /**
     * A long is written as a primitive, so the default id -1 round-trips unchanged, while a null
     * text is written as a null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(assignmentId)
        parcel.writeString(assignmentText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignmentSign> {
        override fun createFromParcel(parcel: Parcel): AssignmentSign {
            return AssignmentSign(parcel)
        }

        override fun newArray(size: Int): Array<AssignmentSign?> {
            return arrayOfNulls(size)
        }
    }
}
