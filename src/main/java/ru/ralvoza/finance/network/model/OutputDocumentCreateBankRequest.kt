package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.OutputDocumentCreateBankRequestCreator
import unnamed.tn0

/**
 * Every property has a default, so an instance can be built empty and filled in field by field.
 */
data class OutputDocumentCreateBankRequest (
    @tn0("cpId")
    var cpId: Long = -1,
    @tn0("operPlaceId")
    var operPlaceId: Long = -1,
    @tn0("currency")
    var currency: String? = null,
    @tn0("quantity")
    var quantity: Double = 0.0,
    @tn0("personAccount")
    var personAccount: String? = null,
    @tn0("cardNumber")
    var cardNumber: String? = null,
    @tn0("bankCorrespondentAccount")
    var bankCorrespondentAccount: String? = null,
    @tn0("receiverAccount")
    var receiverAccount: String? = null,
    @tn0("receiverName")
    var receiverName: String? = null,
    @tn0("receiverAddress")
    var receiverAddress: String? = null,
    @tn0("receiverInn")
    var receiverInn: String? = null,
    @tn0("purpose")
    var purpose: String? = null,
    @tn0("bankName")
    var bankName: String? = null,
    @tn0("bankCity")
    var bankCity: String? = null,
    @tn0("bankBic")
    var bankBic: String? = null,
    @tn0("bankSwift")
    var bankSwift: String? = null,
    @tn0("bankCorrespondentSwift")
    var bankCorrespondentSwift: String? = null,
    @tn0("bankCorrespondent")
    var bankCorrespondent: String? = null
): Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: two longs, a string, a double, then
     * fourteen strings. Adding or moving a field means changing both together, or every later
     * field is read shifted.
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

    override fun describeContents(): Int {
        return 0
    }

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
