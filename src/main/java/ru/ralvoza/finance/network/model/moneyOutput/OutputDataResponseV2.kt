/*
 * Carries the server's lists of accounts, places and amounts, three warning strings and a map of
 * output types, parsed by Gson and parcelled for Android. writeToParcel writes each list item
 * through that item's own writeToParcel. CREATOR reads them back with the matching creator, so
 * each nested type's layout is part of this one. The flag, size and field order must match on both
 * sides.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class OutputDataResponseV2(
    @SerializedName("accounts") val accounts: List<AccountAssignmentV2>? = null,
    @SerializedName("warningCash") val warningCash: String? = null,
    @SerializedName("warningBank") val warningBank: String? = null,
    @SerializedName("warningNalog") val warningNalog: String? = null,
    @SerializedName("places") val places: List<Place>? = null,
    @SerializedName("amounts") val amounts: List<OutputAmount>? = null,
    @SerializedName("outputTypes") val outputTypes: Map<String, String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutputDataResponseV2> = object : Parcelable.Creator<OutputDataResponseV2> {
            // a list or the map: presence flag, size, then the items, as writeToParcel writes them
            private fun <T> Parcel.list(creator: Parcelable.Creator<T>) =
                if (readInt() == 0) null else List(readInt()) { creator.createFromParcel(this) }

            // The list helper reads the presence flag, then the size, then calls the creator that
            // many times. The map branch reads that many key and value pairs. Both must consume
            // exactly what writeToParcel wrote, or every later field is misread.
            override fun createFromParcel(parcel: Parcel) = OutputDataResponseV2(
                parcel.list(parcelableCreator<AccountAssignmentV2>()), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.list(Place.CREATOR), parcel.list(OutputAmount.CREATOR),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).associate { parcel.readString()!! to parcel.readString()!! }
            )

            override fun newArray(size: Int) = arrayOfNulls<OutputDataResponseV2>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable collections are prefixed with a presence flag (0 = null, 1 = present) and their size
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two accounts give 1, 2 and then the two accounts; an empty list gives 1, 0,
            // which reads back as an empty list rather than null.
            dest.writeInt(accounts.size)
            for (account in accounts) {
                // Items carry no per-item flag, so each element is written straight through its
                // own writeToParcel.
                account.writeToParcel(dest, flags)
            }
        }
        dest.writeString(warningCash)
        dest.writeString(warningBank)
        dest.writeString(warningNalog)
        if (places == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(places.size)
            for (place in places) {
                place.writeToParcel(dest, flags)
            }
        }
        if (amounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amounts.size)
            for (amount in amounts) {
                amount.writeToParcel(dest, flags)
            }
        }
        if (outputTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(outputTypes.size)
            // Entries go out in the map's iteration order as alternating key and value strings. On
            // the read side, associate rebuilds them into a map that keeps that order.
            for (entry in outputTypes.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
    }
}
