package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.QuestionnaireDocumentsResponseCreator

/** The document kinds of one group (QuestionnaireDocumentsRequest's type) the questionnaire screens offer. */
class QuestionnaireDocumentsResponse() : Parcelable {

    @SerializedName("listDocuments") var listDocuments: ArrayList<QuestionnaireCitizenshipDocument>? = null

    constructor(parcel: Parcel) : this() {
        listDocuments = parcel.createTypedArrayList(QuestionnaireCitizenshipDocument.CREATOR)
    }

    /** Field order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(listDocuments)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = QuestionnaireDocumentsResponseCreator()
    }
}
