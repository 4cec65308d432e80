/*
 * Describes an action that opens a dynamic form: its request url and method, the field lists,
 * static and calculated params, analytics, and an action to run on close. Gson builds it from
 * JSON. toFormAction turns it into a FormAction, and it is also parceled. Field order in the
 * parcel is url, method, fields, prevFormFields, flagged params, flagged calculatedParams, flagged
 * analytics, then onCloseNextAction. createFromParcel must read in that same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import com.google.gson.annotations.SerializedName

data class DynFormAction(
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
    @SerializedName("onCloseNextAction")
    val onCloseNextAction: DynamicAction? = null
) : DynamicAction(ActionKind.DYN_FORM), CalculatedParamsSource {

    /**
     * The arguments are positional, so their order must match FormAction's constructor. The
     * positions DynFormAction has no data for get empty lists and false.
     */
    fun toFormAction() = FormAction(
        url,
        method,
        fields,
        prevFormFields,
        params,
        calculatedParams,
        analytics,
        emptyList(),
        false,
        onCloseNextAction,
        emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(url)
            writeString(method)
            // A null list is written as length -1, and createStringArrayList returns null for it,
            // so null survives the round trip. Non-null lists come back as ArrayList.
            writeStringList(fields)
            writeStringList(prevFormFields)

            // Nullable values are preceded by a presence flag: 0 = null, 1 = present
            if (params == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes first so the reader knows how many key/value pairs follow. An
                // empty map writes flag 1 and size 0, and it comes back empty rather than null.
                writeInt(params.size)
                for ((key, value) in params) {
                    writeString(key)
                    // writeValue stores a type tag with each value, which lets readValue restore
                    // strings, numbers, nulls and similar values to their original types.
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
                analytics.writeToParcel(this, flags)
            }
            // The nested action is written with its class name, so any DynamicAction subtype can
            // be restored.
            writeParcelable(onCloseNextAction, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DynFormAction> {
        override fun createFromParcel(parcel: Parcel): DynFormAction {
            // Named arguments still evaluate in the written order, and that order matches the
            // write sequence in writeToParcel.
            return DynFormAction(
                url = parcel.readString(),
                method = parcel.readString(),
                fields = parcel.createStringArrayList(),
                prevFormFields = parcel.createStringArrayList(),
                params = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // buildMap keeps insertion order, so entries come back in the order they were
                    // written.
                    buildMap {
                        repeat(size) {
                            // Keys are never written as null because the map's key type is
                            // non-null, which makes the !! assertion hold. The class loader lets
                            // readValue resolve Parcelable values.
                            put(parcel.readString()!!, parcel.readValue(DynFormAction::class.java.classLoader))
                        }
                    }
                },
                calculatedParams = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    buildMap {
                        // Both key and value were written as non-null Strings, so each pair reads
                        // back as two strings.
                        repeat(size) { put(parcel.readString()!!, parcel.readString()!!) }
                    }
                },
                analytics = if (parcel.readInt() == 0) null else Analytics.CREATOR.createFromParcel(parcel),
                onCloseNextAction = parcel.readParcelable(DynFormAction::class.java.classLoader)
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DynFormAction?> {
            return arrayOfNulls(size)
        }
    }
}
