/*
 * Carries one output type, with its optional disclaimer and warningNalog texts, across Android
 * components through a hand-written Parcelable implementation.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.moneyOutput.OutputType

data class OutputTypeData(
    val outputType: OutputType,
    val disclaimer: String?,
    val warningNalog: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OutputTypeData> {
        override fun createFromParcel(parcel: Parcel): OutputTypeData {
            // Fields are read in exactly the order writeToParcel writes them, so changing one
            // order without the other mixes up the texts; the !! throws if no output type was
            // written.
            return OutputTypeData(
                parcel.readParcelable(OutputTypeData::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OutputTypeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(outputType, flags)
        out.writeString(disclaimer)
        out.writeString(warningNalog)
    }
}
