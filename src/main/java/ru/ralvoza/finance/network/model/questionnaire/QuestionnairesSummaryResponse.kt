/*
 * Carries a questionnaire summary: status code, name and flag, sign date, document list id,
 * juridical status, relation type, attached file and full name, which Gson reads from the listed
 * JSON keys. As a data class, it gets equals, hashCode and copy from all nine constructor values.
 * The Parcel constructor and writeToParcel must keep the same field order, because a Parcel stores
 * values only by position.
 */
package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import unnamed.QuestionnairesSummaryResponseCreator
import com.google.gson.annotations.SerializedName

data class QuestionnairesSummaryResponse(
    @SerializedName("statusCode") val statusCode: String? = null,
    @SerializedName("statusName") val statusName: String? = null,
    @SerializedName("statusFlag") val statusFlag: Boolean? = null,
    @SerializedName("signDate") val signDate: Long? = null,
    @SerializedName("docListId") val docListId: Long? = null,
    @SerializedName("juridicalStatus") val juridicalStatus: String? = null,
    @SerializedName("relationType") val relationType: String? = null,
    @SerializedName("file") val file: QuestionnaireFile? = null,
    @SerializedName("fullName") val fullName: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<QuestionnaireFile>(QuestionnaireFile::class.java.classLoader),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCode)
        parcel.writeString(statusName)
        parcel.writeValue(statusFlag)
        parcel.writeValue(signDate)
        parcel.writeValue(docListId)
        parcel.writeString(juridicalStatus)
        parcel.writeString(relationType)
        parcel.writeParcelable(file, flags)
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = QuestionnairesSummaryResponseCreator()
    }
}
