/*
 * Holds a date-period action that Gson fills from JSON and that Android passes between components
 * as a Parcelable. The range bounds, the current start and end, and the two parameter names are
 * all optional. onFinish can hold a nested DynamicAction. writeToParcel and createFromParcel must
 * handle fields in the same order: four flagged longs, two strings, the nested onFinish
 * parcelable, then flagged analytics.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind
import com.google.gson.annotations.SerializedName

data class DatePeriodAction(
    @SerializedName("minTimestamp")
    val minTimestamp: Long? = null,
    @SerializedName("maxTimestamp")
    val maxTimestamp: Long? = null,
    @SerializedName("currentTimestampStart")
    val currentTimestampStart: Long? = null,
    @SerializedName("currentTimestampEnd")
    val currentTimestampEnd: Long? = null,
    @SerializedName("paramNameStart")
    val paramNameStart: String? = null,
    @SerializedName("paramNameEnd")
    val paramNameEnd: String? = null,
    @SerializedName("onFinish")
    val onFinish: DynamicAction? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null
) : DynamicAction(
    ActionKind.DATE_PERIOD
) {
    companion object CREATOR : Parcelable.Creator<DatePeriodAction> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads follow the write
         * order. For example, with minTimestamp null and maxTimestamp 100, the parcel holds int 0,
         * then int 1, then long 100, and this yields null and 100.
         */
        override fun createFromParcel(parcel: Parcel): DatePeriodAction = DatePeriodAction(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(DatePeriodAction::class.java.classLoader),
            if (parcel.readInt() == 0) null else Analytics.CREATOR.createFromParcel(parcel)
        )

        /**
         * Parcelable.Creator requires this method to build typed arrays during array unparceling.
         */
        override fun newArray(size: Int): Array<DatePeriodAction?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nullable values are preceded by a presence flag: 0 = null, 1 = present
            if (minTimestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(minTimestamp)
            }
            if (maxTimestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(maxTimestamp)
            }
            if (currentTimestampStart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(currentTimestampStart)
            }
            if (currentTimestampEnd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(currentTimestampEnd)
            }
            writeString(paramNameStart)
            writeString(paramNameEnd)
            // writeParcelable records the concrete class before the contents, so the reader can
            // rebuild whichever DynamicAction subtype was stored. A null onFinish is written as a
            // null marker.
            writeParcelable(onFinish, flags)
            if (analytics == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Analytics is written inline without its class name, so the read side calls
                // Analytics.CREATOR directly. Only the preceding flag tells it whether an object
                // follows.
                analytics.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
