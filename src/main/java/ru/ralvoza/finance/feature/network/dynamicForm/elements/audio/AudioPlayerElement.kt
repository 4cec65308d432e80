/*
 * Describes an audio player form element decoded by Gson, with a url and title on top of the
 * common BaseElement properties, and makes it Parcelable by hand. writeToParcel lays the fields
 * out in a fixed sequence and CREATOR reads them back in exactly that sequence, so the two must
 * stay in step. Strings are written directly because writeString handles null itself, while
 * gravity, margin, alpha and the two string maps carry an int presence flag first.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.audio

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

data class AudioPlayerElement(
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("type")
    override val type: String? = null,
    @SerializedName("gravity")
    override val gravity: Gravity? = null,
    @SerializedName("visibility")
    override val visibility: String? = null,
    @SerializedName("backgroundColor")
    override val backgroundColor: String? = null,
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
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("title")
    val title: String? = null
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable non-string value is preceded by a 0/1 presence flag
        parcel.writeString(id)
        parcel.writeString(type)
        val gravity = this.gravity
        if (gravity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Gravity writes its own body here, and the reader hands the parcel straight to
            // Gravity.CREATOR at the same position.
            gravity.writeToParcel(parcel, flags)
        }
        parcel.writeString(visibility)
        parcel.writeString(backgroundColor)
        parcel.writeString(style)
        val margin = this.margin
        if (margin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Margin is read back through parcelableCreator, which obtains ElementIndent's CREATOR
            // to consume what is written here.
            margin.writeToParcel(parcel, flags)
        }
        val alpha = this.alpha
        if (alpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        }
        val calculatedFields = this.calculatedFields
        if (calculatedFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each map is written as flag, entry count, then key and value strings in iteration
            // order: {"a" to "b"} becomes 1, 1, "a", "b", and an empty map becomes 1, 0.
            parcel.writeInt(calculatedFields.size)
            calculatedFields.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        val calculatedEvents = this.calculatedEvents
        if (calculatedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents.size)
            calculatedEvents.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(url)
        parcel.writeString(title)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioPlayerElement> = object : Parcelable.Creator<AudioPlayerElement> {
            override fun createFromParcel(parcel: Parcel): AudioPlayerElement {
                // Kotlin evaluates these named arguments in the order written, which is what makes
                // each read take the next value from the parcel, so reordering them would shift
                // every later read. readFlaggedStringMap has to consume the flag, count and pairs
                // written above, or the url and title reads would land on the wrong data.
                return AudioPlayerElement(
                    id = parcel.readString(),
                    type = parcel.readString(),
                    gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),
                    visibility = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    style = parcel.readString(),
                    margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    alpha = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    calculatedFields = parcel.readFlaggedStringMap(),
                    calculatedEvents = parcel.readFlaggedStringMap(),
                    url = parcel.readString(),
                    title = parcel.readString()
                )
            }

            // Gives the typed, null-filled array that Parcel uses when unmarshalling arrays of
            // this element.
            override fun newArray(size: Int) = arrayOfNulls<AudioPlayerElement>(size)
        }
    }
}
