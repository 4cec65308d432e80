/*
 * Holds one badge button of a dynamic form, filled by Gson from the JSON keys in @SerializedName
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in exactly that order, so the two must always change
 * together. Each nullable value that is not a string is preceded by an int flag, 0 for null and 1
 * for present. calculatedEvents is stored only on this class and is not passed to the BaseElement
 * constructor.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.badgeButton

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

/**
 * Every property defaults to null, so Gson can leave out any key missing from the JSON and callers
 * can name only the arguments they need.
 */
data class BadgeButtonElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("backgroundColor") override val backgroundColor: String? = null,
    @SerializedName("style") override val style: String? = null,
    @SerializedName("margin") override val margin: ElementIndent? = null,
    @SerializedName("alpha") override val alpha: Float? = null,
    @SerializedName("visibility") override val visibility: String? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("badgeColor") val badgeColor: String? = null,
    @SerializedName("badgeTextColor") val badgeTextColor: String? = null,
    @SerializedName("badgeCaption") val badgeCaption: String? = null,
    @SerializedName("textPadding") val textPadding: Int? = null,
    @SerializedName("action") val action: DynamicAction? = null,
) : BaseElement(
    id,
    gravity,
    type,
    backgroundColor,
    visibility,
    style,
    margin,
    alpha,
    calculatedFields
), Parcelable {

    /**
     * This override replaces the data class's generated toString, so a newly added property
     * appears here only if it is added by hand.
     */
    override fun toString(): String {
        return "BadgeButtonElement(" +
                "id=$id, " +
                "type=$type, " +
                "backgroundColor=$backgroundColor, " +
                "style=$style, " +
                "margin=$margin, " +
                "alpha=$alpha, " +
                "visibility=$visibility, " +
                "calculatedFields=$calculatedFields, " +
                "calculatedEvents=$calculatedEvents, " +
                "gravity=$gravity, " +
                "caption=$caption, " +
                "icon=$icon, " +
                "badgeColor=$badgeColor, " +
                "badgeTextColor=$badgeTextColor, " +
                "badgeCaption=$badgeCaption, " +
                "textPadding=$textPadding, " +
                "action=$action" +
                ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(style)
        // A null margin writes a single 0 and nothing else. A present margin writes 1 and then
        // ElementIndent's own fields, which createFromParcel reads with that type's creator.
        if (margin == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            margin?.writeToParcel(parcel, flags)
        }
        // alpha 0.5f is written as 1 followed by the float 0.5, while null is written as a lone 0.
        if (alpha == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        }
        parcel.writeString(visibility)
        // The map format is flag, size, then key and value strings for each entry, so
        // {"sum":"a+b"} is written as 1, 1, "sum", "a+b". readFlaggedStringMap in createFromParcel
        // has to read this same layout.
        if (calculatedFields == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedFields.size)
            for (map in calculatedFields.entries) {
                parcel.writeString(map.key)
                parcel.writeString(map.value)
            }
        }
        // This uses the same flag, size and pairs layout as calculatedFields, and it is read back
        // by a second readFlaggedStringMap call.
        if (calculatedEvents == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents.size)
            for (map in calculatedEvents.entries) {
                parcel.writeString(map.key)
                parcel.writeString(map.value)
            }
        }
        // Gravity writes its own fields after the flag, and Gravity.CREATOR reads them on the
        // other side.
        if (gravity == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            gravity.writeToParcel(parcel, flags)
        }
        parcel.writeString(caption)
        parcel.writeString(icon)
        parcel.writeString(badgeColor)
        parcel.writeString(badgeTextColor)
        parcel.writeString(badgeCaption)
        // A textPadding of 8 is written as 1 then 8, so a stored 0 can be told apart from a
        // missing value.
        if (textPadding == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(textPadding)
        }
        // writeParcelable accepts null and records the concrete class of the action, so subclasses
        // of DynamicAction come back as the same class.
        parcel.writeParcelable(action, flags)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeButtonElement> = object : Parcelable.Creator<BadgeButtonElement> {
            override fun createFromParcel(parcel: Parcel): BadgeButtonElement {
                val id = parcel.readString()
                val type = parcel.readString()
                val backgroundColor = parcel.readString()
                val style = parcel.readString()
                // parcelableCreator from kotlinx.parcelize looks up the creator that ElementIndent
                // provides.
                val margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel)
                val alpha = if (parcel.readInt() == 0) null else parcel.readFloat()
                val visibility = parcel.readString()
                // The flag, size and pair reads happen inside readFlaggedStringMap, so this call
                // must stay between visibility and calculatedEvents.
                val calculatedFields = parcel.readFlaggedStringMap()
                val calculatedEvents = parcel.readFlaggedStringMap()
                val gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel)
                val caption = parcel.readString()
                val icon = parcel.readString()
                val badgeColor = parcel.readString()
                val badgeTextColor = parcel.readString()
                val badgeCaption = parcel.readString()
                val textPadding = if (parcel.readInt() == 0) null else parcel.readInt()
                // The class loader of this class is passed so that the concrete DynamicAction
                // class recorded by writeParcelable can be found.
                val action: DynamicAction? = parcel.readParcelable(BadgeButtonElement::class.java.classLoader)
                return BadgeButtonElement(
                    id,
                    type,
                    backgroundColor,
                    style,
                    margin,
                    alpha,
                    visibility,
                    calculatedFields,
                    calculatedEvents,
                    gravity,
                    caption,
                    icon,
                    badgeColor,
                    badgeTextColor,
                    badgeCaption,
                    textPadding,
                    action
                )
            }

            // Creates an array of nulls of the requested size, as Parcel needs when it reads typed
            // arrays of this element.
            override fun newArray(size: Int): Array<BadgeButtonElement?> = arrayOfNulls(size)
        }
    }
}
