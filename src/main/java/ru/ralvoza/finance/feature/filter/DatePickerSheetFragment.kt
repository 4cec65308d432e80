/*
 * Shows a bottom-sheet date picker that picks either the start or the end date of a filter.
 * newInstance reuses any sheet already under TAG, attaches the callback and writes the arguments,
 * and onCreate reads those arguments back into fields. onCreateDialog inflates the sheet and uses
 * isFromDate to choose an init path. Both paths seed a shared Calendar from FilterController's
 * temp dates, let a passed DatePickerInfo override that seed, set maxDate, and install a listener
 * that copies each pick into the calendar. Accept sends the flag, that calendar and a fresh
 * DatePickerInfo to the callback, then hides the sheet.
 */
package ru.ralvoza.finance.feature.filter

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Date
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.view.dialogs.callerInManager
import unnamed.FilterController
import unnamed.TypeAssignmentsEnum

class DatePickerSheetFragment : BaseBottomSheetDialogFragment() {
    private var title: String? = null
    private var isFromDate = false

    private var pickerInfo: DatePickerInfo? = null
    /**
     * A value of -1 means no explicit limit, and only values above 0 are applied in
     * initPickerWithMaxDate.
     */
    private var maxDateFrom: Long = -1
    /**
     * One instance is seeded by the init path, updated by the listeners and handed to the callback
     * as-is, so the receiver gets this same object.
     */
    private val calendar = Calendar.getInstance()
    private lateinit var calendarDatePicker: DatePicker
    lateinit var datePickerCallback: DatePickerCallback
    private var assignmentsHolder: FilterController = FilterController.getInstance()
    /**
     * This is set only when arguments exist, and both init paths read it, so the sheet must be
     * created with arguments.
     */
    private lateinit var typeAssignmentsEnum: TypeAssignmentsEnum

    interface DatePickerCallback {
        fun onDateSelected(isFromDate: Boolean, calendar: Calendar, pickerInfo: DatePickerInfo?)
    }

    /**
     * The indexed set calls Calendar.set(year, month, day), where month is zero-based (the third
     * month arrives as 2). The time-of-day from the seed date is kept.
     */
    private val onDateChangedIsMaxLimited = DatePicker.OnDateChangedListener { _, year, month, dayOfMonth ->
        calendar[year, month] = dayOfMonth
    }
    private val onDateChangedIsToday = DatePicker.OnDateChangedListener { _, year, month, dayOfMonth ->
        calendar[year, month] = dayOfMonth
    }
    private val onCancelClick = View.OnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
    /**
     * The DatePickerInfo is built from the picker's current fields rather than the calendar, so
     * the caller can pass it back to reopen the sheet on the same day.
     */
    private val onAcceptClick = View.OnClickListener {
        datePickerCallback.onDateSelected(
            isFromDate, calendar,
            DatePickerInfo(
                calendarDatePicker.year, calendarDatePicker.month, calendarDatePicker.dayOfMonth
            )
        )
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
    /**
     * This is assigned in onCreateDialog, before the sheet's buttons can be clicked.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    class DatePickerInfo(val calendarYear: Int, val calendarMonth: Int, val calendarDay: Int) : Parcelable {

        // The fields are read in the same order writeToParcel writes them: year, month, then day.
        constructor(`in`: Parcel) : this(`in`.readInt(), `in`.readInt(), `in`.readInt())

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(calendarYear)
            dest.writeInt(calendarMonth)
            dest.writeInt(calendarDay)
        }

        // Parcelable looks up a static CREATOR, which is why the companion carries that name.
        companion object CREATOR : Parcelable.Creator<DatePickerInfo> {
            override fun createFromParcel(`in`: Parcel): DatePickerInfo {
                return DatePickerInfo(`in`)
            }

            override fun newArray(size: Int): Array<DatePickerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The arguments are copied before super.onCreate, so the fields are ready by the time
     * onCreateDialog runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            title = getString(ARG_TITLE)
            isFromDate = getBoolean(ARG_IS_FROM_DATE, false)
            maxDateFrom = getLong(ARG_MAX_DATE_FROM, -1)
            pickerInfo = getParcelable(ARG_DATE_PICKER_INFO)
            typeAssignmentsEnum = TypeAssignmentsEnum.fromId(getInt(TYPE_ASSIGNMENTS))
        }
        super.onCreate(savedInstanceState)
        // A sheet the system made again (after a rotation) has no callback: its caller is found in
        // the same manager.
        if (!::datePickerCallback.isInitialized) callerInManager<DatePickerCallback>()?.let { datePickerCallback = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.fragment_date_picker_sheet, null)
        val sheetTitle = view.findViewById<TextView>(R.id.sheet_date_picker_title)!!
        val cancelButton = view.findViewById<FrameLayout>(R.id.sheet_date_picker_close_button)!!
        val acceptButton = view.findViewById<FrameLayout>(R.id.sheet_date_picker_accept_button)!!
        calendarDatePicker = view.findViewById<DatePicker>(R.id.sheet_date_picker)!!
        sheetTitle.text = title
        if (isFromDate) {
            initPickerWithMaxDate()
        } else {
            initPickerToday()
        }
        cancelButton.setOnClickListener(onCancelClick)
        acceptButton.setOnClickListener(onAcceptClick)
        dialog.setContentView(view)

        // retrieve the behavior of the layout containing the whole sheet
        val parent = view.parent as View
        // The parent exists only after setContentView, so this lookup has to follow it.
        behavior = BottomSheetBehavior.from(parent)
        return dialog
    }

    private fun initPickerWithMaxDate() {
        // This is the start-date path, seeded from the filter's stored start date for the selected
        // assignment type.
        calendar.time = assignmentsHolder.temp.startDate(typeAssignmentsEnum)
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        // A passed DatePickerInfo takes priority over the filter date for both the picker and the
        // calendar.
        if(pickerInfo != null) {
            year = pickerInfo!!.calendarYear
            month = pickerInfo!!.calendarMonth
            dayOfMonth = pickerInfo!!.calendarDay
            calendar[year, month] = dayOfMonth
        }
        // A positive maxDateFrom caps the picker. Otherwise, the filter's end date is the cap, or
        // the current moment when no end date is set, so a start date cannot fall after the chosen
        // end.
        if (maxDateFrom > 0) {
            calendarDatePicker!!.maxDate = maxDateFrom
        } else {
            calendarDatePicker!!.maxDate = (assignmentsHolder.temp.getDateTo(typeAssignmentsEnum) ?: Date()).time
        }
        calendarDatePicker!!.init(year, month, dayOfMonth, onDateChangedIsMaxLimited)
    }

    /**
     * This is the end-date path, seeded from the filter's end date or from now.
     */
    private fun initPickerToday() {
        calendar.time = assignmentsHolder.temp.getDateTo(typeAssignmentsEnum) ?: Date()
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        if(pickerInfo != null) {
            year = pickerInfo!!.calendarYear
            month = pickerInfo!!.calendarMonth
            dayOfMonth = pickerInfo!!.calendarDay
            calendar[year, month] = dayOfMonth
        }
        // The cap is always the current moment, so future end dates cannot be picked.
        calendarDatePicker!!.maxDate = Date().time
        calendarDatePicker!!.init(year, month, dayOfMonth, onDateChangedIsToday)
    }

    companion object {
        val TAG = DatePickerSheetFragment::class.java.simpleName
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_IS_FROM_DATE = "ARG_IS_FROM_DATE"
        private const val ARG_MAX_DATE_FROM = "ARG_MAX_DATE_FROM"
        private const val ARG_DATE_PICKER_INFO = "ARG_DATE_PICKER_INFO"
        private const val TYPE_ASSIGNMENTS = "TYPE_ASSIGNMENTS"
        fun newInstance(
            supportFragmentManager: FragmentManager, datePickerCallback: DatePickerCallback,
            title: String, isFromDate: Boolean, pickerInfo: DatePickerInfo?,
            maxDateFrom: Long = -1, enum: Int
        ): DatePickerSheetFragment {
            // An existing sheet under TAG gets the new callback and a freshly built arguments
            // Bundle instead of being replaced by a new instance.
            var fragment = supportFragmentManager.findFragmentByTag(TAG) as DatePickerSheetFragment?
            if (fragment == null) {
                fragment = DatePickerSheetFragment()
            }
            fragment.datePickerCallback = datePickerCallback
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putBoolean(ARG_IS_FROM_DATE, isFromDate)
            // The default of -1 is stored as given, so onCreate sees the same "no limit" marker.
            args.putLong(ARG_MAX_DATE_FROM, maxDateFrom)
            args.putParcelable(ARG_DATE_PICKER_INFO, pickerInfo)
            args.putInt(TYPE_ASSIGNMENTS, enum)
            fragment.arguments = args
            return fragment
        }
    }
}
