package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The client's migration card in the questionnaire: its number and validity (ms since the epoch). statusChanged
 * is the edit the citizenship screen made to it (INSERT, UPDATE, DELETE); it is neither sent as a field nor parcelled.
 */
class QuestionnaireMigrationCard() : Parcelable, Cloneable {

    @SerializedName("number") var number: String? = null
    @SerializedName("startDate") var startDate: Long? = null
    @SerializedName("endDate") var endDate: Long? = null

    @Transient var statusChanged: String? = null

    constructor(parcel: Parcel) : this() {
        number = parcel.readString()
        startDate = parcel.readValue(Long::class.java.classLoader) as? Long
        endDate = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /** A copy the screen edits while the loaded card stays as it was. */
    public override fun clone(): QuestionnaireMigrationCard = super.clone() as QuestionnaireMigrationCard

    /** Field order must match the Parcel constructor. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeValue(startDate)
        parcel.writeValue(endDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionnaireMigrationCard> {
        override fun createFromParcel(parcel: Parcel) = QuestionnaireMigrationCard(parcel)

        override fun newArray(size: Int): Array<QuestionnaireMigrationCard?> = arrayOfNulls(size)
    }
}
