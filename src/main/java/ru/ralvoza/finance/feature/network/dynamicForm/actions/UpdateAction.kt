/*
 * Describes an UPDATE action: target url and method, the field names to send, previous-form
 * fields, fixed params, calculatedParams and analytics, loaded from JSON and carried as a
 * Parcelable. It also exposes calculatedParams through CalculatedParamsSource. writeToParcel
 * writes the seven properties in constructor order and createFromParcel reads them back in that
 * same order, so adding or moving a property needs a matching change on both sides.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import unnamed.HashUtils as ParcelWriteHelper
import com.google.gson.annotations.SerializedName

data class UpdateAction(
	@SerializedName("url")
	val url: String? = null,
	@SerializedName("method")
	val method: String? = null,
	@SerializedName("fields")
	override val fields: List<String>? = null,
	@SerializedName("prevFormFields")
	val prevFormFields: List<String>? = null,
	@SerializedName("params")
	val params: Map<String, Any?>? = null,
	@SerializedName("calculatedParams")
	override val calculatedParams: Map<String, String>? = null,
	@SerializedName("analytics")
	override val analytics: Analytics? = null
) : DynamicAction(ActionKind.UPDATE), CalculatedParamsSource {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
		parcel.writeString(method)
		parcel.writeStringList(fields)
		parcel.writeStringList(prevFormFields)
		// A null map is written as a single 0; otherwise the helper receives 1 and the map and
		// returns an iterator whose entries are then written one by one as a key string plus a
		// value.
		if (params == null) {
			parcel.writeInt(0)
		} else {
			val iterator = ParcelWriteHelper.writeMapHeader(parcel, 1, params)
			while (iterator.hasNext()) {
				val entry = iterator.next() as Map.Entry<*, *>
				parcel.writeString(entry.key as String?)
				// writeValue accepts only types that Parcel can marshal and throws a
				// RuntimeException for any other, and readValueMap rebuilds the values with this
				// class's loader.
				parcel.writeValue(entry.value)
			}
		}
		if (calculatedParams == null) {
			parcel.writeInt(0)
		} else {
			val iterator = ParcelWriteHelper.writeMapHeader(parcel, 1, calculatedParams)
			while (iterator.hasNext()) {
				val entry = iterator.next() as Map.Entry<*, *>
				parcel.writeString(entry.key as String?)
				// calculatedParams values are plain strings, which matches readStringMap on the
				// reading side.
				parcel.writeString(entry.value as String?)
			}
		}
		if (analytics == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			analytics.writeToParcel(parcel, flags)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<UpdateAction> = object : Parcelable.Creator<UpdateAction> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                UpdateAction(readString(), readString(), createStringArrayList(), createStringArrayList(), readValueMap(UpdateAction::class.java.classLoader), readStringMap(), readAnalytics())
            }

            override fun newArray(size: Int) = arrayOfNulls<UpdateAction>(size)
        }
	}
}
