/*
 * Holds a URL and optional analytics for a TRANSIT action, filled from JSON through the Gson names
 * and passed between Android components as a Parcelable; writeToParcel and CREATOR must handle the
 * fields in the same order, url then analytics.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

data class TransitAction(
	@SerializedName("url")
	val url: String? = null,
	@SerializedName("analytics")
	override val analytics: Analytics? = null
) : DynamicAction(ActionKind.TRANSIT) {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
		// Absent analytics becomes a lone 0; otherwise a 1 comes before its own fields, and
		// readAnalytics in CREATOR reads this part back.
		if (analytics == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			analytics.writeToParcel(parcel, flags)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<TransitAction> = object : Parcelable.Creator<TransitAction> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                TransitAction(readString(), readAnalytics())
            }

            override fun newArray(size: Int) = arrayOfNulls<TransitAction>(size)
        }
	}
}
