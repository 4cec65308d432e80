/*
 * Describes a card element with a title, a subtitle, an avatar URL and two right-side icons, each
 * icon pairing a URL with an optional action. Gson fills the fields by their serialized names. The
 * class flattens itself into a Parcel, which PersonalManagerElementCreator reads back field by
 * field.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.personalManager

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import com.google.gson.annotations.SerializedName

data class PersonalManagerElement(
    @field:SerializedName("id") override val id: String? = null,
    @field:SerializedName("type") override val type: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("subtitle") val subtitle: String? = null,
    @field:SerializedName("avatarUrl") val avatarUrl: String? = null,
    @field:SerializedName("rightIconUrl1") val rightIconUrl1: String? = null,
    @field:SerializedName("rightIconUrl2") val rightIconUrl2: String? = null,
    @field:SerializedName("rightIconAction1") val rightIconAction1: DynamicAction? = null,
    @field:SerializedName("rightIconAction2") val rightIconAction2: DynamicAction? = null,
) : BaseElement(id, type = type), Parcelable {

    override fun describeContents() = 0

    /**
     * Writes seven strings and then two actions; PersonalManagerElementCreator must read them in
     * this exact order, since a Parcel carries no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(avatarUrl)
        out.writeString(rightIconUrl1)
        out.writeString(rightIconUrl2)
        out.writeParcelable(rightIconAction1, flags)
        out.writeParcelable(rightIconAction2, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalManagerElement> = PersonalManagerElementCreator()
    }
}
