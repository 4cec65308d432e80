/*
 * Describes a calendar element of a server-driven form: Gson fills its nullable fields from the
 * JSON keys named by @SerializedName, and Android's Parcelable mechanism copies it across
 * components. writeToParcel writes the fields in one fixed order, and the Parcel constructor reads
 * them back by position in that same order, so the two must always change together. Strings carry
 * null on their own, while nullable Float, Long and nested values are preceded by an Int flag: 0
 * for null, 1 for present. The companion CREATOR builds new instances through the Parcel
 * constructor.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.calendar

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity

/**
 * Every property defaults to null, so a JSON object that lacks a key leaves that field null. The
 * nine overridden properties are also passed up to BaseElement.
 */
data class CalendarElement(
    @SerializedName(value = "id")
    override val id: String? = null,

    @SerializedName(value = "type")
    override val type: String? = null,

    @SerializedName(value = "backgroundColor")
    override val backgroundColor: String? = null,

    @SerializedName(value = "visibility")
    override val visibility: String? = null,

    @SerializedName(value = "style")
    override val style: String? = null,

    @SerializedName(value = "margin")
    override val margin: ElementIndent? = null,

    @SerializedName(value = "alpha")
    override val alpha: Float? = null,

    @SerializedName(value = "calculatedFields")
    override val calculatedFields: Map<String, String>? = null,

    @SerializedName(value = "gravity")
    override val gravity: Gravity? = null,

    @SerializedName(value = "padding")
    val padding: ElementIndent? = null,

    @SerializedName(value = "minTimestamp")
    val minTimestamp: Long? = null,

    @SerializedName(value = "maxTimestamp")
    val maxTimestamp: Long? = null,

    @SerializedName(value = "monthFontSize")
    val monthFontSize: Float? = null,

    @SerializedName(value = "monthFontFamily")
    val monthFontFamily: String? = null,

    @SerializedName(value = "monthColor")
    val monthColor: String? = null,

    @SerializedName(value = "weekFontSize")
    val weekFontSize: Float? = null,

    @SerializedName(value = "weekFontFamily")
    val weekFontFamily: String? = null,

    @SerializedName(value = "weekColor")
    val weekColor: String? = null,

    @SerializedName(value = "currentTimestampStart")
    val currentTimestampStart: Long? = null,

    @SerializedName(value = "currentTimestampEnd")
    val currentTimestampEnd: Long? = null,

    @SerializedName(value = "currentTimestamp")
    val currentTimestamp: Long? = null,

    @SerializedName(value = "dayFontSize")
    val dayFontSize: Float? = null,

    @SerializedName(value = "dayFontFamily")
    val dayFontFamily: String? = null,

    @SerializedName(value = "selection")
    val selection: String? = null,

    @SerializedName(value = "dayColor")
    val dayColor: String? = null,

    @SerializedName(value = "dayCurrentColor")
    val dayCurrentColor: String? = null,

    @SerializedName(value = "daySelectedColor")
    val daySelectedColor: String? = null,

    @SerializedName(value = "daySelectedBackgroundColor")
    val daySelectedBackgroundColor: String? = null,

    @SerializedName(value = "daySelectedRangeColor")
    val daySelectedRangeColor: String? = null,

    @SerializedName(value = "dayUnavailableColor")
    val dayUnavailableColor: String? = null
) : BaseElement(id, gravity, type, backgroundColor, visibility, style, margin, alpha, calculatedFields), Parcelable {
    // Arguments are positional, so adding, removing or reordering a field here but not in
    // writeToParcel shifts every later read onto the wrong bytes. Each conditional reads the Int
    // flag first and only then the value. For example, a stored alpha of 0.5 reads flag 1 and then
    // 0.5f, while a null alpha reads flag 0 and consumes nothing more.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 1) parcelableCreator<ElementIndent>().createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) parcel.readFloat() else null,
        if (parcel.readInt() == 1) (HashMap<String, String?>().apply { repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()) } } as Map<String, String>) else null,
        if (parcel.readInt() == 1) Gravity.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) parcelableCreator<ElementIndent>().createFromParcel(parcel) else null,
        if (parcel.readInt() == 1) parcel.readLong() else null,
        if (parcel.readInt() == 1) parcel.readLong() else null,
        if (parcel.readInt() == 1) parcel.readFloat() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 1) parcel.readFloat() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 1) parcel.readLong() else null,
        if (parcel.readInt() == 1) parcel.readLong() else null,
        if (parcel.readInt() == 1) parcel.readLong() else null,
        if (parcel.readInt() == 1) parcel.readFloat() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Returns 0 because none of the fields written here is a file descriptor or other special
    // object.
    override fun describeContents(): Int {
         return 0
    }

    // The write order must match the order of the Parcel constructor's parameters, and flags is
    // passed unchanged to the nested margin, gravity and padding writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plain Strings need no presence flag, because writeString encodes null itself and
        // readString returns it as null.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(backgroundColor)
        parcel.writeString(visibility)
        parcel.writeString(style)
        // Nested objects get the same 0/1 flag. parcelableCreator<ElementIndent>().createFromParcel(parcel) and Gravity.CREATOR.createFromParcel(parcel) must
        // read back exactly what their writeToParcel emits here.
        if (margin == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.run { margin.writeToParcel(parcel, flags) }
        }
        // A Float cannot hold null in a parcel, so the flag 1 comes before it and the reader reads
        // the float only after seeing that 1.
        if (alpha == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(alpha)
        }
        // The map is written as a flag, then the entry count, then a key and a value string for
        // each entry, so {"a" to "b"} becomes 1, 1, "a", "b". The reader repeats its pair reads
        // count times into a HashMap and applies !! to each key, so every key must be non-null.
        if (calculatedFields == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.run { writeInt(calculatedFields.size)
                calculatedFields.forEach { writeString(it.key)
                    writeString(it.value) }
            }
        }
        // gravity is written after calculatedFields and before padding, to match its ninth
        // position in the constructor call rather than its place in the BaseElement argument list.
        if (gravity == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.run { gravity.writeToParcel(parcel, flags) }
        }
        // padding uses the same ElementIndent encoding as margin and is read back with
        // parcelableCreator<ElementIndent>().
        if (padding == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.run { padding.writeToParcel(parcel, flags) }
        }
        // The Long timestamps and Float font sizes below follow the same flag-then-value pattern,
        // so a missing minTimestamp writes only 0.
        if (minTimestamp == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(minTimestamp)
        }
        if (maxTimestamp == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(maxTimestamp)
        }
        if (monthFontSize == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(monthFontSize)
        }
        // These font family and color strings sit between the size values and are read back with
        // bare readString calls, with no flag.
        parcel.writeString(monthFontFamily)
        parcel.writeString(monthColor)
        if (weekFontSize == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(weekFontSize)
        }
        parcel.writeString(weekFontFamily)
        parcel.writeString(weekColor)
        // The three current timestamps are written start, then end, then current, and are read
        // back in that order.
        if (currentTimestampStart == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(currentTimestampStart)
        }
        if (currentTimestampEnd == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(currentTimestampEnd)
        }
        if (currentTimestamp == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(currentTimestamp)
        }
        if (dayFontSize == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(dayFontSize)
        }
        // The last eight strings close the parcel and line up, in this order, with the
        // constructor's final eight readString calls.
        parcel.writeString(dayFontFamily)
        parcel.writeString(selection)
        parcel.writeString(dayColor)
        parcel.writeString(dayCurrentColor)
        parcel.writeString(daySelectedColor)
        parcel.writeString(daySelectedBackgroundColor)
        parcel.writeString(daySelectedRangeColor)
        parcel.writeString(dayUnavailableColor)
    }

    // Android finds a Parcelable's static CREATOR field to rebuild instances, and naming the
    // companion CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<CalendarElement> {
        override fun createFromParcel(parcel: Parcel): CalendarElement {
            return CalendarElement(parcel)
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<CalendarElement?> {
            return arrayOfNulls(size)
        }
    }
}
