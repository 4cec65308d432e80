/*
 * Describes a toggle switch in a dynamic form, read from JSON through Gson's SerializedName keys
 * and carried between Android components as a Parcelable. writeToParcel writes every field in one
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so any field
 * added, removed or moved in one must be mirrored in the other. Strings go in directly, while
 * other nullable values carry a presence flag. Margin and gravity write themselves inline, and
 * action goes through writeParcelable.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

/**
 * Every property is nullable and defaults to null. The shared properties go to BaseElement in its
 * own parameter order, which starts id, gravity, type and is not the order of this constructor.
 */
data class SwitchElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("isOn") val isOn: Boolean? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("tintColorOn") val tintColorOn: String? = null,
    @SerializedName("tintColorOff") val tintColorOff: String? = null,
    @SerializedName("borderColorOn") val borderColorOn: String? = null,
    @SerializedName("borderColorOff") val borderColorOff: String? = null,
    @SerializedName("thumbTintColor") val thumbTintColor: String? = null,
    @SerializedName("action") val action: DynamicAction? = null
) : BaseElement(
    id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields
), Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings take no presence flag, because writeString accepts null and readString gives
        // null back.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        val margin = this.margin
        if (margin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ElementIndent writes its fields inline here with no class name. The reader must
            // therefore call ElementIndent's creator directly, after it has read the flag 1.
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
            // The map is only reached if the flag is 1, so an empty map is written as 1, 0, which
            // keeps it apart from null, written as 0.
            parcel.writeInt(1)
            // The size comes before the pairs so readFlaggedStringMap knows how many to read. For
            // example, mapOf("a" to "1") is written as 1, 1, "a", "1".
            parcel.writeInt(calculatedFields.size)
            for ((key, value) in calculatedFields) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        // This uses the same flag, size and pairs layout as calculatedFields, so
        // readFlaggedStringMap reads both maps.
        val calculatedEvents = this.calculatedEvents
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
        val gravity = this.gravity
        if (gravity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Like margin, gravity is written without a type header and is restored by
            // Gravity.CREATOR on the reading side.
            gravity.writeToParcel(parcel, flags)
        }
        val isOn = this.isOn
        if (isOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each Boolean takes two ints: true is written as 1, 1, false as 1, 0, and null as a
            // single 0.
            parcel.writeInt(if (isOn) 1 else 0)
        }
        val enabled = this.enabled
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(tintColorOn)
        parcel.writeString(tintColorOff)
        parcel.writeString(borderColorOn)
        parcel.writeString(borderColorOff)
        parcel.writeString(thumbTintColor)
        // writeParcelable writes the concrete class name ahead of the contents, or a null marker.
        // This lets action be null or any DynamicAction subclass, provided the class loader on the
        // reading side can find that class.
        parcel.writeParcelable(action,    flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SwitchElement> {
        override fun createFromParcel(parcel: Parcel): SwitchElement {
            // Kotlin evaluates named arguments in the order they are written here, and that order
            // matches the write order. Reordering these arguments would read values into the wrong
            // fields.
            return SwitchElement(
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
                isOn = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                tintColorOn = parcel.readString(),
                tintColorOff = parcel.readString(),
                borderColorOn = parcel.readString(),
                borderColorOff = parcel.readString(),
                thumbTintColor = parcel.readString(),
                action = parcel.readParcelable<DynamicAction>(DynamicAction::class.java.classLoader)
            )
        }

        /**
         * Android uses this to create typed arrays when it reads several SwitchElements at once.
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<SwitchElement?> {
            return arrayOfNulls(size)
        }
    }
}
