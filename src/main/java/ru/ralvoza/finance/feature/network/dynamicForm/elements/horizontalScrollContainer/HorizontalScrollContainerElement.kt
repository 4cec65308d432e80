/*
 * Models a horizontally scrolling container element: Gson fills its optional fields from JSON, and
 * the class can be passed through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Any field added,
 * removed or reordered in one method must therefore change the same way in the other. Child
 * elements and focus actions are written with writeParcelable, which records each value's concrete
 * class so the reader can rebuild it. copyContainerWithNewElements lets code outside the class
 * swap the children without touching any other field.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalScrollContainer

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity
import unnamed.ContainerElement
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional and read by its @SerializedName key. calculatedEvents is stored and parceled here,
 * but is not passed to the BaseElement constructor.
 */
data class HorizontalScrollContainerElement (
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
    @SerializedName("padding")
    val padding: ElementIndent? = null,
    @SerializedName("focusedItemIndex")
    val focusedItemIndex: Int? = null,
    @SerializedName("elements")
    override val elements: List<BaseElement>? = null,
    @SerializedName("snap")
    val snap: String? = null,
    @SerializedName("focusBeforeAction")
    val focusBeforeAction: Boolean? = null,
    @SerializedName("vibrateOnScroll")
    val vibrateOnScroll: Boolean? = null,
    @SerializedName("ignoreSnapOnEdges")
    val ignoreSnapOnEdges: Boolean? = null,
    @SerializedName("snapMargin")
    val snapMargin: Int? = null,
    @SerializedName("onFocusActions")
    val onFocusActions: Map<Int, DynamicAction>? = null,
    @SerializedName("focusActionDebounce")
    val focusActionDebounce: Long? = null
        ): BaseElement(
    id,
    gravity,
    type,
    backgroundColor,
    visibility,
    style,
    margin,
    alpha,
    calculatedFields
), ContainerElement,
    Parcelable {

    // Builds a new instance with the data-class copy, so every other field stays as it is,
    // including calculatedEvents, padding and onFocusActions. This instance is left unchanged, and
    // passing null produces a container with no child list.
    override fun copyContainerWithNewElements(elements: List<BaseElement>?): BaseElement {
        return copy(elements = elements)
    }

    // Returns 0 because no special content such as file descriptors is written.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null by itself, so these five strings and snap need no presence
        // flag. This position is also where createFromParcel starts reading.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        // The margin is written by its own writeToParcel. The reader uses
        // parcelableCreator<ElementIndent>, so both sides must keep ElementIndent's layout.
        if (margin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            margin.writeToParcel(parcel, flags)
        }
        if (alpha == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        }
        if (calculatedFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A map is written as its size followed by key/value pairs. For example,
            // {"a":"x","b":null} after the flag becomes 2, "a", "x", "b", null.
            parcel.writeInt(calculatedFields.size)
            for (entry in calculatedFields) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        // calculatedEvents is written from this class's own property and uses the same
        // count-and-pairs layout as calculatedFields.
        if (calculatedEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calculatedEvents.size)
            for (entry in calculatedEvents) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        // On the read side, gravity is rebuilt by calling Gravity.CREATOR directly.
        if (gravity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gravity.writeToParcel(parcel, flags)
        }
        if (padding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            padding.writeToParcel(parcel, flags)
        }
        if (focusedItemIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(focusedItemIndex)
        }
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Children are written one by one after their count, and each one carries its class
            // name through writeParcelable. This keeps subclasses of BaseElement intact when they
            // are read back.
            parcel.writeInt(elements.size)
            for (value in elements) {
                parcel.writeParcelable(value, flags)
            }
        }
        parcel.writeString(snap)
        if (focusBeforeAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes one byte, 1 or 0, after its flag. The reader treats any non-zero
            // byte as true.
            parcel.writeByte((if (focusBeforeAction) 1 else 0).toByte())
        }
        if (vibrateOnScroll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte((if (vibrateOnScroll) 1 else 0).toByte())
        }
        if (ignoreSnapOnEdges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte((if (ignoreSnapOnEdges) 1 else 0).toByte())
        }
        if (snapMargin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(snapMargin)
        }
        // Each entry is written as an Int key followed by the DynamicAction written with
        // writeParcelable. The reader consumes them in that same key-then-value order.
        if (onFocusActions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onFocusActions.size)
            for (entry in onFocusActions) {
                parcel.writeInt(entry.key)
                parcel.writeParcelable(entry.value, flags)
            }
        }
        // The debounce is written last. It is therefore the final value createFromParcel reads.
        if (focusActionDebounce == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(focusActionDebounce)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HorizontalScrollContainerElement> = object : Parcelable.Creator<HorizontalScrollContainerElement> {

            // The named arguments are evaluated in the order they appear, so each presence flag is
            // read just before its value. For example, if margin's flag is 0, margin becomes null
            // and the next readInt is already alpha's flag.
            override fun createFromParcel(parcel: Parcel): HorizontalScrollContainerElement? {
                return HorizontalScrollContainerElement(
                    id = parcel.readString(),
                    type = parcel.readString(),
                    backgroundColor = parcel.readString(),
                    visibility = parcel.readString(),
                    style = parcel.readString(),
                    margin = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    alpha = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    calculatedFields = if (parcel.readInt() == 0) null else mutableMapOf<String, String?>().apply {
                        // count-- > 0 runs the body exactly count times. A count of 0 leaves the
                        // map empty but still non-null.
                        var count = parcel.readInt()
                        while (count-- > 0) {
                            // A null key read here throws instead of being stored. A value may be
                            // null (a JSON null kept in the map).
                            this[parcel.readString()!!] = parcel.readString()
                        }
                    } as Map<String, String>,
                    calculatedEvents = if (parcel.readInt() == 0) null else mutableMapOf<String, String?>().apply {
                        // The map is built with nullable values and then cast to Map<String,
                        // String>. The cast is not checked at runtime, so null values written
                        // earlier are kept.
                        var count = parcel.readInt()
                        while (count-- > 0) {
                            this[parcel.readString()!!] = parcel.readString()
                        }
                    } as Map<String, String>,
                    gravity = if (parcel.readInt() == 0) null else Gravity.CREATOR.createFromParcel(parcel),
                    padding = if (parcel.readInt() == 0) null else parcelableCreator<ElementIndent>().createFromParcel(parcel),
                    focusedItemIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    elements = if (parcel.readInt() == 0) null else mutableListOf<BaseElement>().apply {
                        // The list is created only when the flag is 1. An empty list and a null
                        // list therefore come back as the distinct values they were written as.
                        var count = parcel.readInt()
                        while (count-- > 0) {
                            // BaseElement's class loader is used to find the concrete child class
                            // named in the parcel. A child read back as null fails the !! and
                            // throws.
                            this.add(parcel.readParcelable<BaseElement>(BaseElement::class.java.classLoader)!!)
                        }
                    },
                    snap = parcel.readString(),
                    focusBeforeAction = if (parcel.readInt() == 0) null else parcel.readByte().toInt() != 0,
                    vibrateOnScroll = if (parcel.readInt() == 0) null else parcel.readByte().toInt() != 0,
                    ignoreSnapOnEdges = if (parcel.readInt() == 0) null else parcel.readByte().toInt() != 0,
                    snapMargin = if (parcel.readInt() == 0) null else parcel.readInt(),
                    onFocusActions = if (parcel.readInt() == 0) null else mutableMapOf<Int, DynamicAction>().apply {
                        var count = parcel.readInt()
                        while (count-- > 0) {
                            // The Int key is read before its action, matching the order in
                            // writeToParcel.
                            this[parcel.readInt()] = parcel.readParcelable(DynamicAction::class.java.classLoader)!!
                        }
                    },
                    focusActionDebounce = if (parcel.readInt() == 0) null else parcel.readLong()
                )
                }

            // Creates an array of the requested size with every slot null, for code that unparcels
            // arrays of this type.
            override fun newArray(size: Int): Array<HorizontalScrollContainerElement?> {
                return arrayOfNulls(size)
            }
        }
    }

}
