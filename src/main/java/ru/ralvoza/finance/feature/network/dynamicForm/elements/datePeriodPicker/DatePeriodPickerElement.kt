/*
 * A form element model that Gson fills from the JSON keys given in its annotations. It holds
 * preset periods with a selected index, start and end timestamps with their bounds and labels, a
 * format string and an action. It is Parcelable, so writeToParcel and createFromParcel must handle
 * the same fields in the same order, or every later read shifts.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.datePeriodPicker

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.picker.PickerItem

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so any key missing from the JSON stays null rather
 * than failing.
 */
data class DatePeriodPickerElement(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("periods") val periods : List<PickerItem>? = null,
    @SerializedName("selectedPeriodIndex") val selectedPeriodIndex: Int? = null,
    @SerializedName("startPeriodTimestamp") val startPeriodTimestamp: Long? = null,
    @SerializedName("startPeriodMinTimestamp") val startPeriodMinTimestamp: Long? = null,
    @SerializedName("startPeriodLabel") val startPeriodLabel: String? = null,
    @SerializedName("endPeriodTimestamp") val endPeriodTimestamp: Long? = null,
    @SerializedName("endPeriodMaxTimestamp") val endPeriodMaxTimestamp: Long? = null,
    @SerializedName("endPeriodLabel") val endPeriodLabel: String? = null,
    @SerializedName("periodFormat") val periodFormat: String? = null,
    @SerializedName("action") val action: DynamicAction? = null,
) : BaseElement(id, type = type), Parcelable {
    /**
     * Returning 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format that createFromParcel reads back step by step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(type)

            writeString(label)
            // A presence flag comes first: 0 means null and nothing follows. For two items the
            // parcel gets 1, then 2, then both items.
            if (periods == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(periods.size)
                // Each item writes its own fields, which PickerItem.CREATOR must read back in the
                // same layout.
                periods.forEach { it.writeToParcel(this, flags) }
            }
            // A null Int cannot go through writeInt, so it gets a 0 flag; a value of 3 is written
            // as 1 then 3.
            if (selectedPeriodIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selectedPeriodIndex)
            }

            if (startPeriodTimestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startPeriodTimestamp)
            }
            if (startPeriodMinTimestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startPeriodMinTimestamp)
            }
            // writeString accepts null directly, so strings need no flag.
            writeString(startPeriodLabel)

            if (endPeriodTimestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(endPeriodTimestamp)
            }
            if (endPeriodMaxTimestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(endPeriodMaxTimestamp)
            }
            writeString(endPeriodLabel)

            writeString(periodFormat)
            // writeParcelable also records the concrete class name, so a subclass of DynamicAction
            // can be restored.
            writeParcelable(action, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DatePeriodPickerElement> {
        override fun createFromParcel(parcel: Parcel): DatePeriodPickerElement {
            val id = parcel.readString()
            val type = parcel.readString()
            val label = parcel.readString()
            // When the flag is 0 the size is never read. This matches the writer, which writes no
            // size for a null list.
            val periods = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is created with capacity equal to the stored size before the items are
                // read.
                ArrayList<PickerItem>(size).apply {
                    repeat(size) {
                        add(PickerItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The value is read only after a nonzero flag, keeping the read position aligned with
            // what was written.
            val selectedPeriodIndex = if (parcel.readInt() == 0) null else parcel.readInt()
            val startPeriodTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            val startPeriodMinTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            val startPeriodLabel = parcel.readString()
            val endPeriodTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            val endPeriodMaxTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
            val endPeriodLabel = parcel.readString()
            val periodFormat = parcel.readString()
            // This class's loader resolves the class name stored by writeParcelable.
            val action = parcel.readParcelable<DynamicAction>(DatePeriodPickerElement::class.java.classLoader)
            // The arguments are passed by position, so they must follow the constructor's
            // parameter order.
            return DatePeriodPickerElement(id, type, label, periods, selectedPeriodIndex, startPeriodTimestamp, startPeriodMinTimestamp, startPeriodLabel, endPeriodTimestamp, endPeriodMaxTimestamp, endPeriodLabel, periodFormat, action)
        }

        /**
         * Android uses this to create typed arrays of nulls for batches of this element.
         */
        override fun newArray(size: Int): Array<DatePeriodPickerElement?> {
            return arrayOfNulls<DatePeriodPickerElement>(size)
        }
    }
}
