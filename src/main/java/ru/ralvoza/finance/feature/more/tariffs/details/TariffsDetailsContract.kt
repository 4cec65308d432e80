/*
 * Defines the screen's tariff model and makes it Parcelable, so it can be put into a fragment's
 * arguments Bundle. writeToParcel and TariffCreator.createFromParcel handle the fields in the same
 * fixed order. The enum is stored by name, and each row list is stored as a count followed by its
 * items.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.more.tariffs.details.adapter.Row

class TariffsDetailsContract {

    class Tariff(
        val title: String,
        val subtitle: String,
        val description: String,
        val disclaimer: String?,
        val icon: String,
        val type: ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff.Type,
        val year: List<Row>,
        val month: List<Row>,
        val code: String,
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(subtitle)
            out.writeString(description)
            out.writeString(disclaimer)
            out.writeString(icon)
            // Stored by constant name, so reading depends on the same constant still existing.
            out.writeString(type.name)
            out.writeInt(year.size)
            // Each list is prefixed with its size so the reader knows how many Row parcelables
            // follow, for example 0 followed by nothing for an empty list.
            year.forEach { out.writeParcelable(it, flags) }
            out.writeInt(month.size)
            month.forEach { out.writeParcelable(it, flags) }
            out.writeString(code)
        }

        class TariffCreator : Parcelable.Creator<Tariff> {

            override fun createFromParcel(parcel: Parcel): Tariff {
                return Tariff(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff.Type.valueOf(parcel.readString()!!),
                    MutableList(parcel.readInt()) { parcel.readParcelable<Row>(Tariff::class.java.classLoader)!! },
                    MutableList(parcel.readInt()) { parcel.readParcelable<Row>(Tariff::class.java.classLoader)!! },
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Tariff?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR = TariffCreator()
        }
    }
}
