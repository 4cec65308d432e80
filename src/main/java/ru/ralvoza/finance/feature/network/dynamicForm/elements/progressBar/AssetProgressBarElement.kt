/*
 * Describes an asset progress bar element of a dynamic form, with caption, value, ratio text, a
 * numeric ratio, two bar colours and an action. Gson fills it from JSON, and absent keys leave
 * fields null. For parcelling, writeToParcel and CREATOR.createFromParcel must agree on field
 * order, because fields are read by position. The nullable Float is the one field not written
 * directly: it uses a presence flag.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.progressBar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

data class AssetProgressBarElement(
    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("type")
    override val type: String? = null,

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("ratioText")
    val ratioText: String? = null,

    @SerializedName("ratio")
    val ratio: Float? = null,

    @SerializedName("firstBarColor")
    val firstBarColor: String? = null,

    @SerializedName("secondBarColor")
    val secondBarColor: String? = null,

    @SerializedName("action")
    val action: DynamicAction? = null
) : BaseElement(id, type = type), Parcelable {

    /**
     * The write order is id, type, caption, value, ratioText, ratio flag and value, firstBarColor,
     * secondBarColor, action, and createFromParcel reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(caption)
        parcel.writeString(value)
        parcel.writeString(ratioText)
        // A Parcel cannot hold a null float, so an int flag goes first. A ratio of 0.4f writes 1
        // then 0.4, while null writes only 0 and no float.
        if (ratio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratio)
        }
        parcel.writeString(firstBarColor)
        parcel.writeString(secondBarColor)
        // Written last, so its position matches the final constructor argument on read.
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetProgressBarElement> {
        override fun createFromParcel(parcel: Parcel): AssetProgressBarElement {
            return AssetProgressBarElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AssetProgressBarElement::class.java.classLoader)
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills in.
         */
        override fun newArray(size: Int): Array<AssetProgressBarElement?> {
            return arrayOfNulls(size)
        }
    }
}
