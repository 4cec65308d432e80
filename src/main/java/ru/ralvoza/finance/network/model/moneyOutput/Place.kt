/*
 * Holds a place record from JSON with its id, name, weekend flag and a list of Currency objects,
 * and writes it to Android Parcels. The private constructor reads the fields in the same order
 * that writeToParcel writes them. The companion object named CREATOR becomes the static CREATOR
 * field that the platform looks up on the JVM.
 */
package ru.ralvoza.finance.network.model.moneyOutput

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.model.Currency
import com.google.gson.annotations.SerializedName

data class Place(
    @SerializedName(value = "id") val id: Long? = null,
    @SerializedName(value = "placeName") val placeName: String? = null,
    @SerializedName(value = "currencies") val currencies: List<Currency>? = null,
    @SerializedName(value = "isWeekend") val isWeekend: Boolean? = null
) : Parcelable {
    /**
     * Currencies are read as a presence int, then a count, then that many parcelables, so two
     * entries read as 1, 2 and then two Currency objects. The class loader of Place is used to
     * resolve them.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcel.readParcelable<Parcelable>(Place::class.java.classLoader) as Currency
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null value, otherwise 1 is followed by the value itself
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(placeName)
        if (currencies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencies.size)
            for (currency in currencies) {
                // This cast requires Currency to implement Parcelable, otherwise a
                // ClassCastException is thrown here.
                parcel.writeParcelable(currency as Parcelable, flags)
            }
        }
        if (isWeekend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWeekend) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(parcel)
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
