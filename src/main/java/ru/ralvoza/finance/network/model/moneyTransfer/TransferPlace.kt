/*
 * Lets a transfer place (id, name, currency list and a list of destination ids) be read from JSON
 * through the Gson key names and be passed through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order. A
 * field added or reordered in one of them must be changed in the other too, or every later read is
 * misaligned.
 */
package ru.ralvoza.finance.network.model.moneyTransfer

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.model.Currency
import com.google.gson.annotations.SerializedName

data class TransferPlace(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("placeName")
    val placeName: String? = null,
    @SerializedName("currencies")
    val currencies: List<Currency>? = null,
    @SerializedName("placesTo")
    val placesTo: List<Long>? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag; lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        val idValue = id
        if (idValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(idValue)
        }
        // No flag is written here because writeString and readString already carry a null string.
        out.writeString(placeName)
        val currenciesValue = currencies
        if (currenciesValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currenciesValue.size)
            for (currency in currenciesValue) {
                // writeParcelable also writes each Currency's class name, so the reader needs a
                // class loader to rebuild it.
                out.writeParcelable(currency, flags)
            }
        }
        val placesToValue = placesTo
        if (placesToValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placesToValue.size)
            for (placeTo in placesToValue) {
                out.writeLong(placeTo)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferPlace> = object : Parcelable.Creator<TransferPlace> {
            override fun createFromParcel(parcel: Parcel): TransferPlace = TransferPlace(
                id = when {
                    // Consumes the presence flag; zero means id was null, and any other value
                    // means a long follows.
                    parcel.readInt() == 0 -> null
                    else -> parcel.readLong()
                },
                placeName = parcel.readString(),
                currencies = when {
                    parcel.readInt() == 0 -> null
                    else -> {
                        // For three currencies the stream holds 1, then 3, then the three
                        // parcelables, so this size drives the loop below.
                        val size = parcel.readInt()
                        val list = ArrayList<Currency>(size)
                        repeat(size) {
                            list.add(parcel.readParcelable<Currency>(TransferPlace::class.java.classLoader) as Currency)
                        }
                        list
                    }
                },
                placesTo = when {
                    parcel.readInt() == 0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val list = ArrayList<Long>(size)
                        repeat(size) {
                            list.add(parcel.readLong())
                        }
                        list
                    }
                }
            )

            // The framework fills the null slots of this array itself.
            override fun newArray(size: Int): Array<TransferPlace?> = arrayOfNulls(size)
        }
    }
}
