/*
 * Holds an optional saving flag read from JSON through Gson and lets it travel in a Parcel.
 * writeToParcel and CREATOR must agree on one layout: an int presence flag, then an int for the
 * boolean.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocalField(
    @SerializedName("saving")
    val saving: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is preceded by a 0/1 presence flag
        val saving = this.saving
        if (saving == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go as ints, so saving = false writes 1 then 0, while null writes only the
            // single 0.
            parcel.writeInt(if (saving) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalField> = object : Parcelable.Creator<LocalField> {
            override fun createFromParcel(parcel: Parcel) =
                LocalField(if (parcel.readInt() == 0) null else parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<LocalField>(size)
        }
    }
}
