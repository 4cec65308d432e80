package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.QuestionnaireCitizenshipCountriesResponseCreator

/** The countries the questionnaire screens offer (citizenship, phone codes, addresses), as the broker lists them. */
class QuestionnaireCitizenshipCountriesResponse() : Parcelable {

    @SerializedName("listCountries") var listCountries: ArrayList<QuestionnaireCitizenshipCountry>? = null

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        // The country's creator is a raw Parcelable.Creator; it makes QuestionnaireCitizenshipCountry objects.
        listCountries = parcel.createTypedArrayList(QuestionnaireCitizenshipCountry.CREATOR as Parcelable.Creator<QuestionnaireCitizenshipCountry>)
    }

    /** Field order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(listCountries)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = QuestionnaireCitizenshipCountriesResponseCreator()
    }
}
