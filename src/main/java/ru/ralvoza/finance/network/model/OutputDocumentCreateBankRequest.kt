/*
 * Holds the fields of a bank-transfer document creation request, which Gson maps to JSON under the
 * names in @SerializedName and which moves between Android components as a Parcelable.
 * writeToParcel writes two longs, a string, a double and then fourteen strings. The Parcel
 * constructor reads them back in that same order, so adding, removing or reordering a field must
 * change both places together. Nullable strings round-trip as null, since Parcel writes and reads
 * a null string as null.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.OutputDocumentCreateBankRequestCreator
import com.google.gson.annotations.SerializedName

data class OutputDocumentCreateBankRequest (
    @SerializedName("cpId")
    var cpId: Long = -1,
    @SerializedName("operPlaceId")
    var operPlaceId: Long = -1,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("quantity")
    var quantity: Double = 0.0,
    @SerializedName("personAccount")
    var personAccount: String? = null,
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @SerializedName("bankCorrespondentAccount")
    var bankCorrespondentAccount: String? = null,
    @SerializedName("receiverAccount")
    var receiverAccount: String? = null,
    @SerializedName("receiverName")
    var receiverName: String? = null,
    @SerializedName("receiverAddress")
    var receiverAddress: String? = null,
    @SerializedName("receiverInn")
    var receiverInn: String? = null,
    @SerializedName("purpose")
    var purpose: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("bankCity")
    var bankCity: String? = null,
    @SerializedName("bankBic")
    var bankBic: String? = null,
    @SerializedName("bankSwift")
    var bankSwift: String? = null,
    @SerializedName("bankCorrespondentSwift")
    var bankCorrespondentSwift: String? = null,
    @SerializedName("bankCorrespondent")
    var bankCorrespondent: String? = null
): Parcelable {

    /**
     * Reads values by position and passes them to the primary constructor by position, so the read
     * order must match both the parameter order and writeToParcel; swapping the two readLong
     * calls, for example, would silently swap cpId and operPlaceId.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The index argument is not used; the write order here is the contract that the Parcel
     * constructor reads against.
     */
    override fun writeToParcel(parcel: Parcel, index: Int) {
        parcel.writeLong(cpId)
        parcel.writeLong(operPlaceId)
        parcel.writeString(currency)
        parcel.writeDouble(quantity)
        parcel.writeString(personAccount)
        parcel.writeString(cardNumber)
        parcel.writeString(bankCorrespondentAccount)
        parcel.writeString(receiverAccount)
        parcel.writeString(receiverName)
        parcel.writeString(receiverAddress)
        parcel.writeString(receiverInn)
        parcel.writeString(purpose)
        parcel.writeString(bankName)
        parcel.writeString(bankCity)
        parcel.writeString(bankBic)
        parcel.writeString(bankSwift)
        parcel.writeString(bankCorrespondentSwift)
        parcel.writeString(bankCorrespondent)
    }

    companion object {

        @JvmField val CREATOR = OutputDocumentCreateBankRequestCreator()
    }

}
