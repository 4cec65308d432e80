/*
 * Describes a timer element of a dynamic form, read from JSON by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a matched pair that must handle the same fields in the same order:
 * id, type, the two maps, gravity, interval, enabled, then onFinish. Each nullable field other
 * than the strings and onFinish is preceded by an int flag, 0 for null and 1 for present, so any
 * new or reordered field must be changed on both sides.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.timer

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

import com.google.gson.annotations.SerializedName

data class TimerElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("calculatedFields") override val calculatedFields: Map<String, String>? = null,
    @SerializedName("calculatedEvents") override val calculatedEvents: Map<String, String>? = null,
    @SerializedName("gravity") override val gravity: Gravity? = null,
    @SerializedName("interval") val interval: Long? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("onFinish") val onFinish: DynamicAction? = null
): BaseElement(
    id = id,
    gravity = gravity,
    type = type,
    calculatedFields = calculatedFields
),Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimerElement> = object : Parcelable.Creator<TimerElement> {
            override fun createFromParcel(parcel: Parcel): TimerElement = TimerElement(
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The entry count follows the presence flag, and LinkedHashMap keeps entries
                    // in the order they were written.
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String, String?>(size)
                    // Each entry is read as a key followed by its value; the key is asserted
                    // non-null because the writer iterates a Map with String keys.
                    repeat(size) { map[parcel.readString()!!] = parcel.readString() }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String, String?>(size)
                    repeat(size) { map[parcel.readString()!!] = parcel.readString() }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) null else {
                    // Gravity's own creator must consume exactly the bytes that
                    // gravity.writeToParcel produced.
                    Gravity.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                onFinish = parcel.readParcelable(DynamicAction::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<TimerElement?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "TimerElement(id=$id, type=$type, calculatedFields=$calculatedFields, calculatedEvents=$calculatedEvents, gravity=$gravity, interval=$interval, enabled=$enabled, onFinish=$onFinish)"
    }

    /**
     * For example, interval = 500 with enabled = false writes 1, 500L, 1, 0, while interval = null
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // Maps are written as their size followed by key/value pairs
        if (calculatedFields == null) {
            parcel.writeInt(0)
        } else {
            // For calculatedFields = {"a" to "x"}, this writes 1, 1, "a", "x".
            parcel.writeInt(1)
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
            gravity.writeToParcel(parcel, flags)
        }
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(interval)
        }
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, and the reader treats any non-zero value as true.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // writeParcelable records the concrete class along with its contents, or a null marker, so
        // onFinish needs no separate presence flag.
        parcel.writeParcelable(onFinish, flags)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents() = 0
}
