/*
 * Describes an UPLOAD_FILE action: where to upload, extra params, the name of the id parameter and
 * an optional follow-up action, plus analytics, loaded from JSON and carried as a Parcelable.
 * writeToParcel and createFromParcel must visit uploadUrl, params, idParamName, successAction and
 * analytics in the same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import unnamed.HashUtils as ParcelWriteHelper
import com.google.gson.annotations.SerializedName

/**
 * params has no default and no @SerializedName annotation, so every construction must pass it explicitly, null
 * included.
 */
data class UploadFileAction(
	@SerializedName("uploadUrl")
	val uploadUrl: String? = null,
	val params: Map<String, Any?>?,
	@SerializedName("idParamName")
	val idParamName: String? = null,
	@SerializedName("successAction")
	val successAction: DynamicAction? = null,
	@SerializedName("analytics")
	override val analytics: Analytics? = null
) : DynamicAction(ActionKind.UPLOAD_FILE) {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uploadUrl)
		// Same map layout as UpdateAction.params: 0 when null, otherwise the helper called with 1,
		// followed by a key string and a writeValue for each entry.
		if (params == null) {
			parcel.writeInt(0)
		} else {
			val iterator = ParcelWriteHelper.writeMapHeader(parcel, 1, params)
			while (iterator.hasNext()) {
				val entry = iterator.next() as Map.Entry<*, *>
				parcel.writeString(entry.key as String?)
				parcel.writeValue(entry.value)
			}
		}
		parcel.writeString(idParamName)
		// writeParcelable stores the concrete class along with the data, so any DynamicAction
		// subtype can nest here, including another UploadFileAction. Null is accepted as well, and
		// readParcelable restores the action with this class's loader.
		parcel.writeParcelable(successAction, flags)
		if (analytics == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			analytics.writeToParcel(parcel, flags)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<UploadFileAction> = object : Parcelable.Creator<UploadFileAction> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                UploadFileAction(readString(), readValueMap(UploadFileAction::class.java.classLoader), readString(), readParcelable<DynamicAction>(UploadFileAction::class.java.classLoader), readAnalytics())
            }

            override fun newArray(size: Int) = arrayOfNulls<UploadFileAction>(size)
        }
	}
}
