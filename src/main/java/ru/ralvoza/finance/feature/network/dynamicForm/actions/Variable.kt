/*
 * Holds one named string value with an optional secure flag, read from JSON and carried as a
 * Parcelable; the fields are written and read in the order name, value, secure.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import unnamed.HashUtils as ParcelWriteHelper
import com.google.gson.annotations.SerializedName

data class Variable(
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("value")
	val value: String? = null,
	@SerializedName("secure")
	val secure: Boolean? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(value)
		// A null secure is written as a lone 0; otherwise the helper gets 1 and the value, and
		// readNullableBoolean in CREATOR reads this part back.
		if (secure == null) {
			parcel.writeInt(0)
		} else {
			ParcelWriteHelper.writeFlaggedBoolean(parcel, 1, secure)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<Variable> = object : Parcelable.Creator<Variable> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                Variable(readString(), readString(), readNullableBoolean())
            }

            override fun newArray(size: Int) = arrayOfNulls<Variable>(size)
        }
	}
}
