/*
 * Address suggestion with a full name, code and postal index, parsed by Gson and passed through
 * Parcel as three nullable strings written and read in a fixed order.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Адрес (вариант)
 *
 * @property fullName [String]? Полное наименование
 * @property kladrCode [String]? Код кладра
 * @property index [String]? Индекс
 * @constructor
 *
 */

data class AddressAutoComplete(
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("kladrCode")
    val kladrCode: String? = null,
    @SerializedName("index")
    val index: String? = null
) : Parcelable {

    /**
     * Reads fullName, kladrCode and index in exactly the order writeToParcel writes them; swapping
     * either side shifts values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(kladrCode)
        parcel.writeString(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by its CREATOR name; it rebuilds each instance through the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AddressAutoComplete> {
        override fun createFromParcel(parcel: Parcel): AddressAutoComplete {
            return AddressAutoComplete(parcel)
        }

        override fun newArray(size: Int): Array<AddressAutoComplete?> {
            return arrayOfNulls(size)
        }
    }
}
