/*
 * Describes a vertical container in a dynamic form, with its child elements, layout, styling,
 * click and update settings, and an action. Gson fills it from JSON through the SerializedName
 * keys, and hand-written Parcelable code carries it between Android components. writeToParcel
 * writes every field in a fixed order, with an int presence flag before each nullable non-string
 * value. CREATOR reads the fields back in exactly that order, so any field added or reordered must
 * change both sides at the same position. copyContainerWithNewElements swaps only the child list
 * and keeps every other property.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.verticalContainer

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Behavior
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import ru.ralvoza.finance.feature.network.dynamicForm.elements.UpdateData
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.RoundCorners
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background

import unnamed.ContainerElement
import unnamed.ShimmerAware
import unnamed.ShimmerType
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.readFlaggedStringMap

/**
 * Every constructor parameter is nullable and defaults to null, so a JSON key that is absent ends
 * up as null. Only id, gravity, type, backgroundColor, visibility, style, margin, alpha and
 * calculatedFields are passed to the BaseElement constructor. calculatedEvents, shimmer and
 * elements are overrides that live only on this class.
 */
data class VerticalContainerElement(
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
    @SerializedName("shimmer")
    override val shimmer: ElementShimmer? = null,
    @SerializedName("gravity")
    override val gravity: Gravity? = null,

    @SerializedName("padding")
    val padding: ElementIndent? = null,
    @SerializedName("behavior")
    val behavior: Behavior? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("hAlignment")
    val hAlignment: String? = null,
    @SerializedName("vAlignment")
    val vAlignment: String? = null,
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,
    @SerializedName("background")
    val background: Background? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("borderWidth")
    val borderWidth: Int? = null,
    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,
    @SerializedName("roundCorners")
    val roundCorners: RoundCorners? = null,
    @SerializedName("shadowRadius")
    val shadowRadius: Int? = null,
    @SerializedName("update")
    val update: UpdateData? = null,
    @SerializedName("sticky")
    val sticky: Boolean? = null,
    @SerializedName("clickSettings")
    val clickSettings: ClickSettings? = null,
    @SerializedName("blur")
    val blur: String? = null,

    @SerializedName("elements")
    override val elements: List<BaseElement>? = null,
    @SerializedName("action")
    val action: DynamicAction? = null,
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    ContainerElement,
    ShimmerAware,
    Parcelable {

    // Returns DEFAULT whatever the shimmer field holds.
    override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT

    // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Parcel.writeString records null by itself, so string fields get no separate presence
        // flag; readString on the other side returns the same null.
        writeString(id)
        writeString(type)
        writeString(backgroundColor)
        writeString(visibility)
        writeString(style)
        // A nested object is written as flag 1 followed by its own writeToParcel output. The
        // creator rebuilds it with parcelableCreator<ElementIndent>(), so both types must agree on
        // that object's layout.
        if (margin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            margin.writeToParcel(this, flags)
        }
        // A non-null alpha of 0.5 becomes int 1 followed by float 0.5; a null alpha becomes a
        // single int 0.
        if (alpha == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(alpha)
        }
        // The map layout is flag, entry count, then key and value strings in iteration order. For
        // {"a":"x"} that is 1, 1, "a", "x". The creator reads this section with
        // readFlaggedStringMap.
        if (calculatedFields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(calculatedFields.size)
            for ((key, value) in calculatedFields) {
                writeString(key)
                writeString(value)
            }
        }
        // calculatedEvents uses the same flag, count and pair layout as calculatedFields and sits
        // right after it.
        if (calculatedEvents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(calculatedEvents.size)
            for ((key, value) in calculatedEvents) {
                writeString(key)
                writeString(value)
            }
        }
        if (shimmer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            shimmer.writeToParcel(this, flags)
        }
        // Unlike the other nested objects, gravity is read back through Gravity.CREATOR rather
        // than parcelableCreator.
        if (gravity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            gravity.writeToParcel(this, flags)
        }
        if (padding == null) {
            writeInt(0)
        } else {
            writeInt(1)
            padding.writeToParcel(this, flags)
        }
        if (behavior == null) {
            writeInt(0)
        } else {
            writeInt(1)
            behavior.writeToParcel(this, flags)
        }
        // Each nullable Int takes two ints when present and one when null, so width 0 and a null
        // width stay distinct (1,0 versus 0).
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width)
        }
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(height)
        }
        // The alignments and backgroundImage are plain strings, so they go in directly with no
        // flag, between height and background.
        writeString(hAlignment)
        writeString(vAlignment)
        writeString(backgroundImage)
        if (background == null) {
            writeInt(0)
        } else {
            writeInt(1)
            background.writeToParcel(this, flags)
        }
        writeString(borderColor)
        if (borderWidth == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(borderWidth)
        }
        if (cornerRadius == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cornerRadius)
        }
        if (roundCorners == null) {
            writeInt(0)
        } else {
            writeInt(1)
            roundCorners.writeToParcel(this, flags)
        }
        if (shadowRadius == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(shadowRadius)
        }
        if (update == null) {
            writeInt(0)
        } else {
            writeInt(1)
            update.writeToParcel(this, flags)
        }
        // sticky takes two ints when present. true gives 1,1, false gives 1,0 and null gives 0.
        // The reader treats any nonzero second int as true.
        if (sticky == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (sticky) 1 else 0)
        }
        if (clickSettings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            clickSettings.writeToParcel(this, flags)
        }
        writeString(blur)
        // The children are written as flag, count, then one writeParcelable each. writeParcelable
        // stores the concrete class name, which lets the reader rebuild the right BaseElement
        // subclass. The reader applies !! to every child it reads.
        if (elements == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(elements.size)
            for (element in elements) {
                writeParcelable(element, flags)
            }
        }
        // action has no presence flag because writeParcelable encodes null itself, and
        // readParcelable on the reading side returns it as null.
        writeParcelable(action, flags)
    }

    // Returns 0, so no special contents such as file descriptors are declared.
    override fun describeContents(): Int = 0

    // Uses the data-class copy, so the new container shares every non-element property with this
    // one and only the child list differs.
    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement =
        copy(elements = elements)

    companion object {
        // @JvmField exposes CREATOR as a static field on the class, which is where the Android
        // framework looks for a Parcelable creator.
        @JvmField
        val CREATOR: Parcelable.Creator<VerticalContainerElement> = object : Parcelable.Creator<VerticalContainerElement> {
            // Kotlin evaluates arguments in the order they are written, even when they are named.
            // The order of this argument list is therefore the order the parcel is read, and it
            // must match writeToParcel line for line. One mismatch shifts every later read.
            override fun createFromParcel(parcel: Parcel): VerticalContainerElement {
                return VerticalContainerElement(
                    id = parcel.readString(),
                    type = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    visibility = parcel.readString(),
                    style = parcel.readString(),
                    margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    alpha = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    calculatedFields = parcel.readFlaggedStringMap(),
                    calculatedEvents = parcel.readFlaggedStringMap(),
                    shimmer = if (parcel.readInt() == 0) null else parcelableCreator<ElementShimmer>().createFromParcel(parcel),
                    gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),
                    padding = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    behavior = if (parcel.readInt() == 0) null else parcelableCreator<Behavior>().createFromParcel(parcel),
                    width = if (parcel.readInt() == 0) null else parcel.readInt(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    hAlignment = parcel.readString(),
                    vAlignment = parcel.readString(),
                    backgroundImage = parcel.readString(),
                    background = if (parcel.readInt() == 0) null else parcelableCreator<Background>().createFromParcel(parcel),
                    borderColor = parcel.readString(),
                    borderWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                    cornerRadius = if (parcel.readInt() == 0) null else parcel.readInt(),
                    roundCorners = if (parcel.readInt() == 0) null else parcelableCreator<RoundCorners>().createFromParcel(parcel),
                    shadowRadius = if (parcel.readInt() == 0) null else parcel.readInt(),
                    update = if (parcel.readInt() == 0) null else parcelableCreator<UpdateData>().createFromParcel(parcel),
                    sticky = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    clickSettings = if (parcel.readInt() == 0) null else parcelableCreator<ClickSettings>().createFromParcel(parcel),
                    blur = parcel.readString(),
                    elements = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!! },
                    action = parcel.readParcelable(DynamicAction::class.java.classLoader)
                )
            }

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int) = arrayOfNulls<VerticalContainerElement>(size)
        }
    }
}
