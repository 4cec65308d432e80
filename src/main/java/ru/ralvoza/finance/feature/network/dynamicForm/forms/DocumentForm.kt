/*
 * Describes a form that adds a header and a content URL to the common form fields; Gson parses it,
 * and it passes between Android components as a Parcelable. The four shared fields are overridden
 * here and also handed to the BaseForm constructor. id is overridden but not passed there.
 * writeToParcel and CREATOR write and read the same sequence of seven values, so a new field must
 * go at the same position in both.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentForm(
    @SerializedName("type")
    override val type: String? = null,

    @SerializedName("isModal")
    override val isModal: Boolean? = null,

    @SerializedName("events")
    override val events: Event? = null,

    @SerializedName("analyticId")
    override val analyticId: String? = null,

    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("header")
    val header: String? = null,

    @SerializedName("contentUrl")
    val contentUrl: String? = null
) : BaseForm(
    type = type,
    isModal = isModal,
    events = events,
    analyticId = analyticId
), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Nullable values are preceded by a presence flag
        if (isModal == null) dest.writeInt(0) else {
            // For example, isModal = true writes 1 and 1, while null writes just 0.
            dest.writeInt(1); dest.writeInt(if (isModal) 1 else 0)
        }
        if (events == null) dest.writeInt(0) else {
            // Events are written inline with no class name, which matches the direct Event.CREATOR
            // call on the reading side.
            dest.writeInt(1); events.writeToParcel(
            dest,
            flags
        )
        }
        dest.writeString(analyticId)
        dest.writeString(id)
        dest.writeString(header)
        dest.writeString(contentUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentForm> = object : Parcelable.Creator<DocumentForm> {
            override fun createFromParcel(source: Parcel): DocumentForm = DocumentForm(
                type = source.readString(),
                isModal = if (source.readInt() == 0) null else source.readInt() != 0,
                events = if (source.readInt() == 0) null else Event.CREATOR.createFromParcel(source),
                analyticId = source.readString(),
                id = source.readString(),
                header = source.readString(),
                contentUrl = source.readString()
            )

            override fun newArray(size: Int): Array<DocumentForm?> = arrayOfNulls(size)
        }
    }
}
