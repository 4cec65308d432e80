/*
 * Holds a web view element of a dynamic form: its content string and contentType, its padding, and
 * the visual settings it passes to BaseElement. Gson parses it from the @SerializedName keys, and
 * it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must mirror each other: five strings, margin, alpha, the two maps,
 * gravity, padding, then contentType and content. Strings go straight through writeString and
 * readString, which carry null themselves, while every other nullable field is prefixed by an int
 * flag of 0 for absent or 1 for present.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.webView

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName

data class WebViewElement(
    @SerializedName("id")override val id: String? = null,
    @SerializedName("type")override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("padding") val padding: ElementIndent? = null,
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("content") val content: String? = null
) : BaseElement(
    id = id,
    type = type,
    backgroundColor = backgroundColor,
    visibility = visibility,
    style = style,
    margin = margin,
    alpha = alpha,
    calculatedFields = calculatedFields,
    gravity = gravity
),Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewElement> = object : Parcelable.Creator<WebViewElement> {
            // The arguments are positional, so their order must match both the constructor and the
            // write order; the first five readString calls fill id, type, backgroundColor,
            // visibility and style.
            override fun createFromParcel(parcel: Parcel): WebViewElement = WebViewElement(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else {
                    // This uses the writer's map layout, a count followed by alternating key and
                    // value strings, which LinkedHashMap rebuilds in write order.
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String, String?>(size)
                    repeat(size) { map[parcel.readString()!!] = parcel.readString() }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String, String?>(size)
                    repeat(size) { map[parcel.readString()!!] = parcel.readString() }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                parcel.readString(), parcel.readString()
            )

            // Android uses this when unparcelling arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<WebViewElement?> = arrayOfNulls(size)
        }
    }

    /**
     * Lists every constructor property by name, in declaration order.
     */
    override fun toString(): String {
        return "WebViewElement(id=$id, type=$type, backgroundColor=$backgroundColor, visibility=$visibility, style=$style, margin=$margin, alpha=$alpha, calculatedFields=$calculatedFields, calculatedEvents=$calculatedEvents, gravity=$gravity, padding=$padding, contentType=$contentType, content=$content)"
    }

    /**
     * For example, margin = null with alpha = 0.5f writes 0, then 1 and 0.5f; the reader checks
     * each int flag before reading, so a missing alpha takes up no float slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        if (margin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader rebuilds margin through kotlinx.parcelize's parcelableCreator for
            // ElementIndent, so what ElementIndent writes here must be exactly what that creator
            // reads.
            margin.writeToParcel(parcel, flags)
        }
        if (alpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        }
        // Maps are written as their size followed by key/value pairs
        if (calculatedFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty map writes 1 and a size of 0, so it reads back as an empty map and not as
            // null.
            parcel.writeInt(calculatedFields.size)
            for ((key, value) in calculatedFields) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (calculatedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents.size)
            for ((key, value) in calculatedEvents) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (gravity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Gravity writes itself here, and Gravity.CREATOR on the read side consumes the same
            // bytes.
            gravity.writeToParcel(parcel, flags)
        }
        if (padding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // padding uses the same ElementIndent layout as margin but comes after gravity,
            // matching its later position in the constructor.
            padding.writeToParcel(parcel, flags)
        }
        // contentType and content come last, in this order, because the reader's final two
        // readString calls fill them by position.
        parcel.writeString(contentType)
        parcel.writeString(content)
    }

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0
}
