/*
 * Holds a tax calculation result from JSON: two tax amounts, a fee, a net sum and two warning
 * texts, with the JSON key amountExceedBalanceWarning stored in warningData. Every constructor
 * parameter has a null default, so Kotlin also generates a no-argument constructor and keys
 * missing from the response stay null. The type is Parcelable so it can travel between Android
 * components. Each Double is written with a presence int before it, while the strings are written
 * directly because Parcel string calls accept and return null.
 */
package ru.ralvoza.finance.network.model.moneyOutput.nalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MoneyOutputNalogResponse(
    @SerializedName("taxRouble")
    val taxRouble: Double? = null,
    @SerializedName("taxSum")
    val taxSum: Double? = null,
    @SerializedName("fee")
    val fee: Double? = null,
    @SerializedName("netSum")
    val netSum: Double? = null,
    @SerializedName("balanceWarning")
    val balanceWarning: String? = null,
    @SerializedName("amountExceedBalanceWarning")
    val warningData: String? = null

) : Parcelable {
    /**
     * The reads must match the order in writeToParcel. For taxRouble null and taxSum 13.0 the
     * parcel holds 0, then 1 and 13.0, and the constructor reads exactly those values.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null value, otherwise 1 is followed by the value itself
        if (taxRouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxRouble)
        }
        if (taxSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxSum)
        }
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
        if (netSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(netSum)
        }
        parcel.writeString(balanceWarning)
        parcel.writeString(warningData)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoneyOutputNalogResponse> {
        override fun createFromParcel(parcel: Parcel): MoneyOutputNalogResponse {
            return MoneyOutputNalogResponse(parcel)
        }

        override fun newArray(size: Int): Array<MoneyOutputNalogResponse?> {
            return arrayOfNulls(size)
        }
    }
}
