/*
 * Describes a dynamic-form action of kind PARTIAL_UPDATE and lets it travel in an Android Parcel.
 * It carries an optional request url and method, two field-name lists, raw and calculated
 * parameters, analytics, replacement elements and a shimmer flag, and Gson fills these by their
 * SerializedName keys. writeToParcel and CREATOR must agree on one field order: strings and string
 * lists first, then params, calculatedParams, analytics, elements and useShimmers. Each nullable
 * map, object, list and Boolean is preceded by an int marker, 0 for null and 1 for present, so
 * adding or reordering a field means changing both sides together.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import com.google.gson.annotations.SerializedName

data class PartialUpdate(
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
    override val analytics: Analytics? = null,

    @SerializedName("elements")
    val elements: List<BaseElement>?,

    @SerializedName("useShimmers")
    val useShimmers: Boolean?

): DynamicAction(ActionKind.PARTIAL_UPDATE), CalculatedParamsSource {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(url)
        writeString(method)
        // writeString and writeStringList record null themselves, so these four fields need no
        // presence marker.
        writeStringList(fields)
        writeStringList(prevFormFields)

        if (params == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(params.size)
            // The values are untyped, so writeValue tags each one with its type; every entry must
            // hold a type that Parcel.writeValue supports, or the write throws.
            for ((key, value) in params) {
                writeString(key)
                writeValue(value)
            }
        }

        if (calculatedParams == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(calculatedParams.size)
            for ((key, value) in calculatedParams) {
                writeString(key)
                writeString(value)
            }
        }

        if (analytics == null) {
            writeInt(0)
        } else {
            writeInt(1)
            analytics.writeToParcel(parcel, flags)
        }

        if (elements == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(elements.size)
            elements.forEach { writeParcelable(it, flags) }
        }

        // A Boolean takes up to two ints: useShimmers = false writes 1 then 0, and null writes a
        // single 0.
        if (useShimmers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (useShimmers) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PartialUpdate> = object : Parcelable.Creator<PartialUpdate> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The arguments are read in exactly the order writeToParcel wrote them. The class
                // loader is passed for the map values and the elements, whose concrete classes the
                // Parcel has to load.
                PartialUpdate(readString(), readString(), createStringArrayList(), createStringArrayList(), readValueMap(PartialUpdate::class.java.classLoader), readStringMap(), readAnalytics(), readElementList(PartialUpdate::class.java.classLoader), readNullableBoolean())
            }

            override fun newArray(size: Int) = arrayOfNulls<PartialUpdate>(size)
        }
    }
}
