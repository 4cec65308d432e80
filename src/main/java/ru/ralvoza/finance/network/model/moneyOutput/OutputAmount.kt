/*
 * Holds one amount entry from the server: two numeric ids, a currency, the amount and three
 * display strings, read by Gson and parcelled for Android. writeToParcel fixes the layout and
 * CREATOR repeats it field by field. OutputDataResponseV2 writes and reads lists of these through
 * the same two methods, so this layout is embedded in its parcel too.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * moneyDate is filled from the JSON key moneyDateText.
 */
data class OutputAmount(
    @SerializedName("cpId") val cpId: Long? = null,
    @SerializedName("place") val place: Long? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("subtitle1") val subtitle1: String? = null,
    @SerializedName("subtitle2") val subtitle2: String? = null,
    @SerializedName("moneyDateText") val moneyDate: String? = null,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OutputAmount> = object : Parcelable.Creator<OutputAmount> {
            // each Long and Double after its presence flag, in writeToParcel's order
            override fun createFromParcel(parcel: Parcel) = OutputAmount(
                if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<OutputAmount>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (cpId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cpId)
        }
        // Example: cpId null and place 7 give 0, 1, 7L; the reader sees 0 and skips readLong for
        // cpId, then reads the flag 1 and the long 7 for place.
        if (place == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(place)
        }
        dest.writeString(currency)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        // Strings need no flag: Parcel.writeString stores null itself and readString returns it.
        dest.writeString(subtitle1)
        dest.writeString(subtitle2)
        dest.writeString(moneyDate)
    }
}
