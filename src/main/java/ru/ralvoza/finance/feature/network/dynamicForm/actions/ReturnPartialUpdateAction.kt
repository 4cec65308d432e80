/*
 * Holds a server-described action of kind RETURN_PARTIAL_UPDATE, filled by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. It carries a request
 * target (url, method), field-name lists, fixed and calculated parameters, analytics and a list of
 * elements. writeToParcel writes the fields in constructor order and puts a 0/1 presence flag
 * before each nullable map, object or element list. CREATOR rebuilds the object by reading the
 * values back in that same order, so the two sides must always be changed together.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, but elements alone has no default value, so Kotlin callers must
 * always pass it explicitly.
 */
data class ReturnPartialUpdateAction(
    @SerializedName(value = "url") val url: String? = null,
    @SerializedName(value = "method") val method: String? = null,
    @SerializedName(value = "fields") override val fields: List<String>? = null,
    @SerializedName(value = "prevFormFields") val prevFormFields: List<String>? = null,
    @SerializedName(value = "params") val params: Map<String, Any>? = null,
    @SerializedName(value = "calculatedParams") override val calculatedParams: Map<String, String>? = null,
    @SerializedName(value = "analytics") override val analytics: Analytics? = null,
    @SerializedName(value = "elements") val elements: List<BaseElement>?
) : DynamicAction(ActionKind.RETURN_PARTIAL_UPDATE), CalculatedParamsSource {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(method)
        out.writeStringList(fields)
        out.writeStringList(prevFormFields)
        // A null params writes a single 0; otherwise it writes 1, the entry count, then each key
        // and value, so {"a": 5} becomes 1, 1, "a", 5.
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(params.size)
            for ((key, value1) in params) {
                out.writeString(key)
                // writeValue only marshals types Parcel knows, such as strings, numbers, booleans
                // and lists or maps of them, and throws for any other value.
                out.writeValue(value1)
            }

        }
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
        if (analytics == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            analytics.writeToParcel(out, flags)
        }
        // writeParcelable records each element's class name, so subclasses of BaseElement are read
        // back as their own type when the class loader can find them.
        if (elements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(elements.size)
            for (e in elements) {
                out.writeParcelable(e, flags)
            }

        }
    }

    companion object {
        // Shared creator; the index selects this type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnPartialUpdateAction> =
            object : Parcelable.Creator<ReturnPartialUpdateAction> {
            // Arguments are read by position in exactly the order writeToParcel wrote them; moving
            // a field on either side shifts every later read.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                @Suppress("UNCHECKED_CAST")
                ReturnPartialUpdateAction(readString(), readString(), createStringArrayList(), createStringArrayList(), readValueMap(ReturnPartialUpdateAction::class.java.classLoader) as Map<String, Any>?, readStringMap(), readAnalytics(), readElementList(ReturnPartialUpdateAction::class.java.classLoader))
            }

            // Used by the framework to build typed arrays; every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<ReturnPartialUpdateAction>(size)
        }
    }
}
