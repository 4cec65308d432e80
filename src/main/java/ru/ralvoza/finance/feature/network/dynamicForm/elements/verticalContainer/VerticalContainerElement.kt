package ru.ralvoza.finance.feature.network.dynamicForm.elements.verticalContainer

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
import unnamed.ParcelCreator2
import unnamed.ShimmerAware
import unnamed.ShimmerType
import unnamed.tn0

/**
 * Every property defaults to null, so an instance can be built from any subset of fields, and each
 * absent one survives a parcel round trip as null.
 */
data class VerticalContainerElement(
    @tn0("id")
    override val id: String? = null,
    @tn0("type")
    override val type: String? = null,
    @tn0("backgroundColor")
    override val backgroundColor: String? = null,
    @tn0("visibility")
    override val visibility: String? = null,
    @tn0("style")
    override val style: String? = null,
    @tn0("margin")
    override val margin: ElementIndent? = null,
    @tn0("alpha")
    override val alpha: Float? = null,
    @tn0("calculatedFields")
    override val calculatedFields: Map<String, String>? = null,
    @tn0("calculatedEvents")
    override val calculatedEvents: Map<String, String>? = null,
    @tn0("shimmer")
    override val shimmer: ElementShimmer? = null,
    @tn0("gravity")
    override val gravity: Gravity? = null,

    @tn0("padding")
    val padding: ElementIndent? = null,
    @tn0("behavior")
    val behavior: Behavior? = null,
    @tn0("width")
    val width: Int? = null,
    @tn0("height")
    val height: Int? = null,
    @tn0("hAlignment")
    val hAlignment: String? = null,
    @tn0("vAlignment")
    val vAlignment: String? = null,
    @tn0("backgroundImage")
    val backgroundImage: String? = null,
    @tn0("background")
    val background: Background? = null,
    @tn0("borderColor")
    val borderColor: String? = null,
    @tn0("borderWidth")
    val borderWidth: Int? = null,
    @tn0("cornerRadius")
    val cornerRadius: Int? = null,
    @tn0("roundCorners")
    val roundCorners: RoundCorners? = null,
    @tn0("shadowRadius")
    val shadowRadius: Int? = null,
    @tn0("update")
    val update: UpdateData? = null,
    @tn0("sticky")
    val sticky: Boolean? = null,
    @tn0("clickSettings")
    val clickSettings: ClickSettings? = null,
    @tn0("blur")
    val blur: String? = null,

    @tn0("elements")
    override val elements: List<BaseElement>? = null,
    @tn0("action")
    val action: DynamicAction? = null,
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields),
    ContainerElement,
    ShimmerAware,
    Parcelable {

    override fun shimmerType(): ShimmerType = ShimmerType.DEFAULT

    // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The write order below is the parcel layout. A reader must consume values in exactly this
        // sequence, so adding, removing or reordering a field here needs the same change on the
        // reading side.
        writeString(id)
        writeString(type)
        writeString(backgroundColor)
        writeString(visibility)
        writeString(style)
        if (margin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            margin.writeToParcel(this, flags)
        }
        if (alpha == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(alpha)
        }
        if (calculatedFields == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Size goes first so the reader knows how many key/value pairs follow. An empty map
            // writes flag 1 and size 0, which keeps it distinct from null.
            writeInt(calculatedFields.size)
            for ((key, value) in calculatedFields) {
                writeString(key)
                writeString(value)
            }
        }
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
        if (sticky == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int after its own presence flag. So null, false and true
            // become 0, then 1 0, then 1 1.
            writeInt(if (sticky) 1 else 0)
        }
        if (clickSettings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            clickSettings.writeToParcel(this, flags)
        }
        writeString(blur)
        if (elements == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(elements.size)
            for (element in elements) {
                // writeParcelable records each child's class as well, so a list that mixes
                // BaseElement subclasses can be rebuilt with the right types.
                writeParcelable(element, flags)
            }
        }
        // No presence flag here because writeParcelable writes its own marker for a null action.
        writeParcelable(action, flags)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Only the child list is replaced. All other properties are carried over by the data class
    // copy.
    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement =
        copy(elements = elements)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerticalContainerElement> = ParcelCreator2(2)
    }
}
