/*
 * Holds a docId and a docType that Gson reads from JSON. The setters are private, so only
 * reflection or this class can assign them. It takes part in Parcelable through the CREATOR
 * companion.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChatWidgetNestedJson() : Parcelable {
    @SerializedName("docId")
    var docId: Long? = null
        private set

    @SerializedName("docType")
    var docType: String? = null
        private set

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size, as the Parcelable contract expects.
     */
    companion object CREATOR : Parcelable.Creator<ChatWidgetNestedJson> {
        override fun createFromParcel(parcel: Parcel): ChatWidgetNestedJson {
            return ChatWidgetNestedJson(parcel)
        }

        override fun newArray(size: Int): Array<ChatWidgetNestedJson?> {
            return arrayOfNulls(size)
        }
    }
}
