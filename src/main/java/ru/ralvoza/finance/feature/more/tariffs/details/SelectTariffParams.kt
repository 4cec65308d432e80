/*
 * Holds the arguments for the tariff selection screen and flattens them into an Android Parcel and
 * rebuilds them from one. writeToParcel and SelectTariffParamsCreator.createFromParcel must handle
 * the fields in the same order and the same layout, because Parcel data has no field names.
 * Nullable fields take a leading 0/1 marker, and lists take a leading count.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff

class SelectTariffParams(
    val cpIds: List<Long>?,
    val selectedCpId: Long?,
    val tariffCode: String,
    val tariffs: List<Tariff>,
    val source: String,
) : Params() {

    override fun describeContents() = 0

    /**
     * A null list is written as a single 0, and a list is written as 1, then its size, then each
     * long. For example, [5, 7] becomes 1, 2, 5, 7.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cpIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cpIds.size)
            cpIds.forEach { out.writeLong(it) }
        }
        // Same marker scheme as cpIds: 0 means null, and 1 is followed by the value.
        if (selectedCpId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(selectedCpId)
        }
        out.writeString(tariffCode)
        out.writeInt(tariffs.size)
        // Each Tariff goes through its own Parcelable code, so Tariff must stay Parcelable.
        tariffs.forEach { out.writeParcelable(it, flags) }
        out.writeString(source)
    }

    companion object {

        @JvmField
        val CREATOR = SelectTariffParamsCreator()
    }

    class SelectTariffParamsCreator : Parcelable.Creator<SelectTariffParams> {
        override fun createFromParcel(parcel: Parcel): SelectTariffParams {
            val cpIds = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                // The count read here is the size written after the marker, and exactly that many
                // longs follow it.
                MutableList(count) { parcel.readLong() }
            }
            val selectedCpId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            // Non-null on the write side, so the !! only throws if the parcel layout is out of
            // step with writeToParcel.
            val tariffCode = parcel.readString()!!
            val tariffs = MutableList(parcel.readInt()) {
                // The class loader of SelectTariffParams is passed so that Tariff can be found
                // when the parcel is read.
                parcel.readParcelable<Tariff>(SelectTariffParams::class.java.classLoader)!!
            }
            val source = parcel.readString()!!
            return SelectTariffParams(cpIds, selectedCpId, tariffCode, tariffs, source)
        }

        override fun newArray(size: Int): Array<SelectTariffParams?> = arrayOfNulls(size)
    }
}
