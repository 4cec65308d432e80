/*
 * Models a checkbox element of a dynamic form whose fields map to JSON keys through Gson
 * SerializedName, and transfers it across a Parcel. writeToParcel and CREATOR.createFromParcel
 * form one pair. Both walk the thirteen fields in the same fixed order, so reordering either side
 * shifts every later read. equals, hashCode and toString are written out by hand over the same
 * thirteen fields.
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

/**
 * Nine of the properties are also passed to the BaseElement constructor. calculatedEvents, isOn,
 * enabled and action are held only by this class.
 */
data class CheckboxElement(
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

    @SerializedName("isOn")
    val isOn: Boolean? = null,

    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("action")
    val action: DynamicAction? = null

) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields), Parcelable {

    override fun toString() =
        "CheckboxElement(id=$id, type=$type, backgroundColor=$backgroundColor, visibility=$visibility, style=$style, margin=$margin, alpha=$alpha, calculatedFields=$calculatedFields, calculatedEvents=$calculatedEvents, gravity=$gravity, isOn=$isOn, enabled=$enabled, action=$action)"

    /**
     * The five String fields go straight to writeString, which records null itself. Every later
     * nullable field is preceded by a 0/1 presence int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(backgroundColor)
        out.writeString(visibility)
        out.writeString(style)
        if (margin == null) out.writeInt(0) else {
            out.writeInt(1)
            // margin writes itself inline without a class name, so the reader must call the
            // ElementIndent creator directly rather than use readParcelable.
            margin.writeToParcel(out, flags)
        }
        if (alpha == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(alpha.toFloat())
        }
        // A map is written as a flag, its size, then alternating key and value strings in
        // iteration order. For example, {"a":"b"} becomes 1,1,"a","b", and a null map is a single
        // 0.
        if (calculatedFields == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(calculatedFields.size)
            val inut = calculatedFields.entries.iterator()
            while (inut.hasNext()) {
                val it = inut.next()
                out.writeString(it.key as String)
                out.writeString(it.value as String)
            }
        }
        if (calculatedEvents == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(calculatedEvents.size)
            val inut = calculatedEvents.entries.iterator()
            while (inut.hasNext()) {
                val it = inut.next()
                out.writeString(it.key as String)
                out.writeString(it.value as String)
            }
        }
        if (gravity == null) out.writeInt(0) else {
            out.writeInt(1)
            gravity.writeToParcel(out, flags)
        }
        // A Boolean takes a flag and then 1 or 0. So null gives 0, false gives 1,0 and true gives
        // 1,1.
        if (isOn == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isOn) 1 else 0)
        }
        if (enabled == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (enabled) 1 else 0)
        }
        // writeParcelable records the concrete class of action with its data, and that is why the
        // reader passes a ClassLoader.
        out.writeParcelable(action, flags)
    }

    /**
     * This uses the usual multiply-by-31 fold over the same fields that equals compares, and a
     * null field contributes 0. Objects that are equal therefore hash the same.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (margin?.hashCode() ?: 0)
        result = 31 * result + (alpha?.hashCode() ?: 0)
        result = 31 * result + (calculatedFields?.hashCode() ?: 0)
        result = 31 * result + (calculatedEvents?.hashCode() ?: 0)
        result = 31 * result + (gravity?.hashCode() ?: 0)
        result = 31 * result + (isOn?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    /**
     * Two elements are equal only when all thirteen fields match, and comparing the maps compares
     * their contents.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckboxElement) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (backgroundColor != other.backgroundColor) return false
        if (visibility != other.visibility) return false
        if (style != other.style) return false
        if (margin != other.margin) return false
        if (alpha != other.alpha) return false
        if (calculatedFields != other.calculatedFields) return false
        if (calculatedEvents != other.calculatedEvents) return false
        if (gravity != other.gravity) return false
        if (isOn != other.isOn) return false
        if (enabled != other.enabled) return false
        return action == other.action
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckboxElement> = object : Parcelable.Creator<CheckboxElement> {
            // The fields are read back in exactly the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): CheckboxElement {
                val id: String? = parcel.readString()
                val type: String? = parcel.readString()
                val backgroundColor: String? = parcel.readString()
                val visibility: String? = parcel.readString()
                val style: String? = parcel.readString()
                var margin: ElementIndent? = null
                // parcelableCreator from kotlinx.parcelize looks up the CREATOR of ElementIndent,
                // which matches the inline write of margin.
                if (parcel.readInt() != 0) margin = parcelableCreator<ElementIndent>().createFromParcel(parcel)
                val alpha: Float? = if (parcel.readInt() == 0) null else parcel.readFloat()
                var calculatedFields: LinkedHashMap<String, String>? = null
                if (parcel.readInt() != 0) {
                    // LinkedHashMap keeps the entries in the order they were written.
                    calculatedFields = LinkedHashMap()
                    var fieldCount = parcel.readInt()
                    // The post-decrement runs the body exactly fieldCount times. A count of 2
                    // reads two pairs, and a count of 0 reads none.
                    while (fieldCount-- != 0) {
                        calculatedFields.put(parcel.readString() as String, parcel.readString() as String)
                    }
                }
                var calculatedEvents: LinkedHashMap<String, String>? = null
                if (parcel.readInt() != 0) {
                    calculatedEvents = LinkedHashMap()
                    var eventCount = parcel.readInt()
                    while (eventCount-- != 0) {
                        calculatedEvents.put(parcel.readString() as String, parcel.readString() as String)
                    }
                }
                var gravity: Gravity? = null
                if (parcel.readInt() != 0) gravity = Gravity.CREATOR.createFromParcel(parcel)
                // The first int is the presence flag and the second is the value, so 1,0 gives
                // false and a single 0 gives null.
                val isOn: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val enabled: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // The class loader of CheckboxElement resolves the concrete action class recorded
                // by writeParcelable.
                val action: DynamicAction? = parcel.readParcelable(CheckboxElement::class.java.classLoader)
                // The arguments are positional and must follow the order of the constructor's
                // parameters.
                return CheckboxElement(
                    id, type, backgroundColor, visibility, style, margin, alpha,
                    calculatedFields, calculatedEvents, gravity, isOn, enabled, action
                )
            }

            override fun newArray(size: Int): Array<CheckboxElement?> = arrayOfNulls(size)
        }
    }
}
