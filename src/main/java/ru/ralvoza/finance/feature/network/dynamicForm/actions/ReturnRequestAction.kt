/*
 * Represents an action of kind RETURN_UPDATE that carries a request target (url, method),
 * field-name lists, analytics, fixed params and calculated params. Gson fills it from JSON, and it
 * is passed across Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order with 0/1 flags before nullable maps and objects, and CREATOR reads them back
 * in that same order. Here analytics comes before the parameter maps, unlike
 * ReturnPartialUpdateAction, so the two parcel layouts cannot be swapped.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import com.google.gson.annotations.SerializedName

data class ReturnRequestAction(
    @SerializedName(value = "url") val url: String? = null,
    @SerializedName(value = "method") val method: String? = null,
    @SerializedName(value = "fields") override val fields: List<String>? = null,
    @SerializedName(value = "prevFormFields") val prevFormFields: List<String>? = null,
    @SerializedName(value = "analytics") override val analytics: Analytics? = null,
    @SerializedName(value = "params") val params: Map<String, Any>? = null,
    @SerializedName(value = "calculatedParams") override val calculatedParams: Map<String, String>? = null
) : DynamicAction(ActionKind.RETURN_UPDATE),
    CalculatedParamsSource {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(method)
        // writeStringList stores null as a -1 length, which createStringArrayList turns back into
        // null, so these lists need no separate flag.
        out.writeStringList(fields)
        out.writeStringList(prevFormFields)
        if (analytics == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            analytics.writeToParcel(out, flags)
        }
        // params values go through writeValue and must be Parcel-supported types, or writing
        // throws.
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(params.size)
            for ((key, value1) in params) {
                out.writeString(key)
                out.writeValue(value1)
            }

        }
        // calculatedParams holds only strings, so each entry is two writeString calls after the
        // flag and count; {"x": "y"} writes 1, 1, "x", "y".
        if (calculatedParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(calculatedParams.size)
            for ((key, value) in calculatedParams) {
                out.writeString(key)
                out.writeString(value)
            }

        }
    }

    companion object {
        // Shared creator; the index selects this type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnRequestAction> =
            object : Parcelable.Creator<ReturnRequestAction> {
            // The params map is cast to Map<String, Any>? unchecked, so its entry types are not
            // checked on read, and the argument order must stay aligned with writeToParcel.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                @Suppress("UNCHECKED_CAST")
                ReturnRequestAction(readString(), readString(), createStringArrayList(), createStringArrayList(), readAnalytics(), readValueMap(ReturnRequestAction::class.java.classLoader) as Map<String, Any>?, readStringMap())
            }

            override fun newArray(size: Int) = arrayOfNulls<ReturnRequestAction>(size)
        }
    }

}
