/*
 * Describes a dynamic-form list action of kind DYN_LIST, which Gson reads from JSON through the
 * serialized names. It holds a request target (url, method, requested fields and params) plus up
 * to three follow-up actions for open, close and success. The class is Parcelable by hand, so
 * writeToParcel and CREATOR must keep the same order: url, method, fields, params, then the three
 * nested actions.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import unnamed.DynamicRequest
import com.google.gson.annotations.SerializedName

class ListAction(
    @SerializedName("url") val url: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("fields") override val fields: List<String>? = null,
    @SerializedName("params") val params: Map<String, Any?>? = null,
    @SerializedName("onOpenNextAction") val onOpenNextAction: DynamicAction? = null,
    @SerializedName("onCloseNextAction") val onCloseNextAction: DynamicAction? = null,
    @SerializedName("onSuccessAction") val onSuccessAction: DynamicAction? = null
) : DynamicAction(ActionKind.DYN_LIST), DynamicRequest {
    /**
     * Always null, so no analytics data travels with this action.
     */
    override val analytics: Analytics? get() = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListAction> = object : Parcelable.Creator<ListAction> {
            override fun createFromParcel(parcel: Parcel): ListAction {
                val url = parcel.readString()
                val method = parcel.readString()
                val fields = parcel.createStringArrayList()
                // A leading int marks presence: 0 means null params; otherwise the entry count
                // follows, then key and value pairs, so {"page": 2} reads as 1, 1, "page", 2.
                val params: Map<String?, Any?>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    val map = LinkedHashMap<String?, Any?>(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readValue(ListAction::class.java.classLoader)
                    }
                    map
                }
                val onOpenNextAction = parcel.readParcelable<DynamicAction>(ListAction::class.java.classLoader)
                val onCloseNextAction = parcel.readParcelable<DynamicAction>(ListAction::class.java.classLoader)
                val onSuccessAction = parcel.readParcelable<DynamicAction>(ListAction::class.java.classLoader)
                // Keys are read as nullable strings; the cast accepts them as non-null keys
                // without checking.
                @Suppress("UNCHECKED_CAST")
                return ListAction(
                    url,
                    method,
                    fields,
                    params as Map<String, Any?>?,
                    onOpenNextAction,
                    onCloseNextAction,
                    onSuccessAction
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ListAction?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(method)
        out.writeStringList(fields)
        params.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (entry in it.entries) {
                    out.writeString(entry.key)
                    // Values must be of a type Parcel.writeValue supports, because it tags each
                    // value so that readValue can restore it.
                    out.writeValue(entry.value)
                }
            }
        }
        // writeParcelable stores the concrete class name with each action, which lets
        // readParcelable rebuild the right DynamicAction subclass; a null action is written as
        // null.
        out.writeParcelable(onOpenNextAction, flags)
        out.writeParcelable(onCloseNextAction, flags)
        out.writeParcelable(onSuccessAction, flags)
    }
}
