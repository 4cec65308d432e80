/*
 * Describes one currency by its code, an availability flag and a warning text; Gson parses it from
 * JSON and it is passed between Android components as a Parcel. writeToParcel and CREATOR must
 * keep the same order: code, flagged boolean, warning.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrencyOutputType(
    @SerializedName("code") val code: String? = null,
    @SerializedName("available") val available: Boolean? = null,
    @SerializedName("warningCash") val warningCash: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CurrencyOutputType> = object : Parcelable.Creator<CurrencyOutputType> {
            // code, the available flag and value, warningCash: the order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel) = CurrencyOutputType(
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CurrencyOutputType>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Parcel has no nullable Boolean, so it becomes ints: null writes only 0, false writes
            // 1 then 0, true writes 1 then 1, and the reader turns these back into the three
            // states.
            dest.writeInt(if (available) 1 else 0)
        }
        dest.writeString(warningCash)
    }
}
