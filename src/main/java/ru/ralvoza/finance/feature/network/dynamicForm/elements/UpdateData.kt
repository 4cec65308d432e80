/*
 * Carries an optional interval and an optional DynamicAction parsed by Gson, and copies both
 * through a Parcel. writeToParcel emits the interval first and the action second, and CREATOR
 * reads them back in that same order, so a change to one side must be matched on the other.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

import com.google.gson.annotations.SerializedName

data class UpdateData(
    @SerializedName("interval")
    val interval: Long? = null,
    @SerializedName("action")
    val action: DynamicAction? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable value is preceded by a 0/1 presence flag
        val interval = this.interval
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(interval)
        }
        // writeParcelable records the action's class along with its contents, or a null marker,
        // and readParcelable resolves it through DynamicAction's class loader.
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateData> = object : Parcelable.Creator<UpdateData> {
            override fun createFromParcel(parcel: Parcel) = UpdateData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable(DynamicAction::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<UpdateData>(size)
        }
    }
}
