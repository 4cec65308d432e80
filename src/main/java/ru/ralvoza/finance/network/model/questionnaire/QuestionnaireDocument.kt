package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.QuestionnaireDocumentCreator

/**
 * An identity document of the client's citizenship in the questionnaire: the issuing country (name and code), the
 * document type (name and code), series, number, issue date (ms since the epoch), issuing authority and tax number.
 * statusChanged is the edit the citizenship screen made to it (INSERT, UPDATE, DELETE); it is not parcelled.
 */
class QuestionnaireDocument() : Parcelable {

    @SerializedName("countryOfIssueName") var countryOfIssueName: String? = null
    @SerializedName("countryOfIssueCode") var countryOfIssueCode: Long? = null
    @SerializedName("identityCardName") var identityCardName: String? = null
    @SerializedName("identityCard") var identityCard: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("series") var series: String? = null
    @SerializedName("number") var number: String? = null
    @SerializedName("issueDate") var issueDate: Long? = null
    @SerializedName("issued") var issued: String? = null
    @SerializedName("inn") var inn: String? = null

    @Transient var statusChanged: String? = null

    constructor(parcel: Parcel) : this() {
        countryOfIssueName = parcel.readString()
        countryOfIssueCode = parcel.readValue(Long::class.java.classLoader) as? Long
        identityCardName = parcel.readString()
        identityCard = parcel.readString()
        type = parcel.readString()
        series = parcel.readString()
        number = parcel.readString()
        issueDate = parcel.readValue(Long::class.java.classLoader) as? Long
        issued = parcel.readString()
        inn = parcel.readString()
    }

    /** Field order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryOfIssueName)
        parcel.writeValue(countryOfIssueCode)
        parcel.writeString(identityCardName)
        parcel.writeString(identityCard)
        parcel.writeString(type)
        parcel.writeString(series)
        parcel.writeString(number)
        parcel.writeValue(issueDate)
        parcel.writeString(issued)
        parcel.writeString(inn)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = QuestionnaireDocumentCreator()
    }
}
