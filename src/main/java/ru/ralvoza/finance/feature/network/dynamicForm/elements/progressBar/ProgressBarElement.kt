/*
 * Models a two-rate progress bar element of a dynamic form: a caption, extra info, a nullable
 * ratio, two rate strings, two bar colours and an extra action. Gson maps each JSON key named in
 * the annotations, and fields stay null when a key is absent. Parcelling writes the fields in a
 * fixed order in writeToParcel, and createFromParcel rebuilds them by position. Both sides
 * therefore must change together, or later fields shift and come back under the wrong names.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.progressBar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement

data class ProgressBarElement(
    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("type")
    override val type: String? = null,

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("extraInfo")
    val extraInfo: String? = null,

    @SerializedName("ratio")
    val ratio: Float? = null,

    @SerializedName("firstRate")
    val firstRate: String? = null,

    @SerializedName("secondRate")
    val secondRate: String? = null,

    @SerializedName("firstBarColor")
    val firstBarColor: String? = null,

    @SerializedName("secondBarColor")
    val secondBarColor: String? = null,

    @SerializedName("extraAction")
    val extraAction: DynamicAction? = null,
    ) : BaseElement(id, type = type), Parcelable {

    /**
     * The order is id, type, caption, extraInfo, ratio flag and value, firstRate, secondRate,
     * firstBarColor, secondBarColor, extraAction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(caption)
        parcel.writeString(extraInfo)
        // The presence flag stands in for null, which a raw float cannot hold. For example, ratio
        // 0.75f writes 1 then 0.75, and null writes just 0.
        if (ratio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratio)
        }
        parcel.writeString(firstRate)
        parcel.writeString(secondRate)
        parcel.writeString(firstBarColor)
        parcel.writeString(secondBarColor)
        // extraAction may be null, and readParcelable then returns null in that slot.
        parcel.writeParcelable(extraAction, flags)
    }

    /**
     * No file descriptors are contained, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is required for Android to find this factory when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProgressBarElement> {
        override fun createFromParcel(parcel: Parcel): ProgressBarElement {
            return ProgressBarElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ProgressBarElement::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProgressBarElement?> {
            return arrayOfNulls(size)
        }
    }
}
