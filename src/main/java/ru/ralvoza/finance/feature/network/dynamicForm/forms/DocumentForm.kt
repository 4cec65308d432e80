package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import unnamed.tn0

data class DocumentForm(
    @tn0("type")
    override val type: String? = null,

    @tn0("isModal")
    override val isModal: Boolean? = null,

    @tn0("events")
    override val events: Event? = null,

    @tn0("analyticId")
    override val analyticId: String? = null,

    @tn0("id")
    override val id: String? = null,

    @tn0("header")
    val header: String? = null,

    @tn0("contentUrl")
    val contentUrl: String? = null
) : BaseForm(
    type = type,
    isModal = isModal,
    events = events,
    analyticId = analyticId
), Parcelable {
    /**
     * Writes the BaseForm fields first, then header and contentUrl. createFromParcel reads in this
     * same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Nullable values are preceded by a presence flag
        if (isModal == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(if (isModal) 1 else 0)
        }
        // events is written inline through its own writeToParcel, not writeParcelable. No class
        // name is stored, so the reader must call Event.CREATOR directly.
        if (events == null) dest.writeInt(0) else {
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
