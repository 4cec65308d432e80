/*
 * Holds one right-to-stay document (name, number, start and end dates as Long values), which Gson
 * fills from the listed JSON keys and Android passes between components as a Parcel. The Parcel
 * constructor reads the four fields in the same order writeToParcel writes them, so the two must
 * change together. equals and hashCode use only those four fields, and clone returns a shallow
 * field-by-field copy.
 */
package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import unnamed.QuestionnaireRightToStayDocumentCreator
import com.google.gson.annotations.SerializedName

class QuestionnaireRightToStayDocument() : Parcelable, Cloneable {

    @SerializedName("name") var name: String? = null
    @SerializedName("number") var number: String? = null
    @SerializedName("startDate") var startDate: Long? = null
    @SerializedName("endDate") var endDate: Long? = null

    /**
     * Gson skips this field because it is transient, and it is not written to the Parcel or
     * compared in equals.
     */
    @Transient var statusChanged: String? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        number = parcel.readString()
        // readValue pairs with writeValue below, so a missing date comes back as null rather than
        // 0.
        startDate = parcel.readValue(Long::class.java.classLoader) as? Long
        endDate = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, an instance of a subclass is never equal to an
        // instance of this class.
        if (other?.javaClass != javaClass) return false
        other as QuestionnaireRightToStayDocument
        if (name != other.name) return false
        if (number != other.number) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        return true
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): QuestionnaireRightToStayDocument {
        return super.clone() as QuestionnaireRightToStayDocument
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value returns 0, so an unset field adds nothing to the hash.
        var result = name.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeValue(startDate)
        parcel.writeValue(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = QuestionnaireRightToStayDocumentCreator()
    }

}
