package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A kind of document the questionnaire accepts (identity card, right to stay ...): its code and its name. */
class QuestionnaireCitizenshipDocument() : Parcelable {

    @SerializedName("type") var type: String? = null
    @SerializedName("name") var name: String? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        name = parcel.readString()
    }

    /** Field order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionnaireCitizenshipDocument> {
        override fun createFromParcel(parcel: Parcel) = QuestionnaireCitizenshipDocument(parcel)

        override fun newArray(size: Int): Array<QuestionnaireCitizenshipDocument?> = arrayOfNulls(size)
    }
}
