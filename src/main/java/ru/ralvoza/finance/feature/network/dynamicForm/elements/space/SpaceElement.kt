/*
 * SpaceElement is a dynamic-form element that Gson fills from the JSON keys in its annotations and
 * that can be passed through an Android Parcel. It holds the shared element fields it overrides
 * from BaseElement, plus its own background, size, height and width. writeToParcel writes every
 * field in a fixed order, and the CREATOR reads them back in that same order. A nullable
 * non-string value is preceded by an int flag: 0 means null, 1 means a value follows.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.space

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

/**
 * Every property defaults to null, so any JSON key can be missing. The overridden values are also
 * passed to the BaseElement constructor.
 */
data class SpaceElement(
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("type")
    override val type: String? = null,
    @SerializedName("backgroundColor")
    override val backgroundColor: String? = null,
    @SerializedName("visibility")
    override val visibility: String? = null,
    @SerializedName("style")
    override val style: String? = null,
    @SerializedName("margin")
    override val margin: ElementIndent? = null,
    @SerializedName("alpha")
    override val alpha: Float? = null,
    @SerializedName("calculatedFields")
    override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents")
    override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity")
    override val gravity: Gravity? = null,

    @SerializedName("background")
    val background: Background? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
) : BaseElement(
    id = id,
    gravity = gravity,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields
), Parcelable {

    /**
     * The write order here must match the read order in createFromParcel field by field. Adding,
     * removing or reordering a write without the matching read makes every later read take the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        // A null margin writes only the flag 0. A non-null margin writes 1 and then lets
        // ElementIndent write its own fields.
        if (margin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            margin!!.writeToParcel(parcel, flags)
        }
        // An alpha of 0.5 is written as the int 1 and then the float 0.5f, while a null alpha is
        // written as the single int 0.
        if (alpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha!!)
        }
        // A map is written as the flag, then its entry count, then each key and value in iteration
        // order. For example, {"a":"b"} becomes 1, 1, "a", "b".
        if (calculatedFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedFields!!.size)
            for ((key, value) in calculatedFields!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (calculatedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents!!.size)
            for ((key, value) in calculatedEvents!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (gravity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gravity!!.writeToParcel(parcel, flags)
        }

        if (background == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            background!!.writeToParcel(parcel, flags)
        }
        // Strings need no flag because writeString itself records whether the value is null.
        parcel.writeString(size)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height!!)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width!!)
        }

    }

    /**
     * Returns 0, so the parcel is declared to hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceElement> =
            object : Parcelable.Creator<SpaceElement> {
            // Kotlin evaluates named arguments in the order they are written, so the reads follow
            // the write sequence. Each readInt() == 0 check consumes a presence flag before its
            // value is read, and readFlaggedStringMap must consume the flag, count and pair layout
            // used for the two maps.
            override fun createFromParcel(parcel: Parcel): SpaceElement {
                return SpaceElement(
                    id = parcel.readString(),
                    type = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    visibility = parcel.readString(),
                    style = parcel.readString(),
                    margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    alpha = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    calculatedFields = parcel.readFlaggedStringMap(),
                    calculatedEvents = parcel.readFlaggedStringMap(),
                    gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),
                    background = if (parcel.readInt() == 0) null else Background.CREATOR.createFromParcel(parcel),
                    size = parcel.readString(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    width = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of the requested size with every slot null, for use by the Parcel
            // framework.
            override fun newArray(size: Int) = arrayOfNulls<SpaceElement>(size)
        }
    }
}
