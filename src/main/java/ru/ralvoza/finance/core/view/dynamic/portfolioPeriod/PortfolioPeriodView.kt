/*
 * Shows the current portfolio period as a label, offers the period options of a
 * `PortfolioPeriodElement` in a popup, and reports the chosen option through a publisher and
 * `getValue`. `setData` sets the label, turns each item into a row by its `type` and wires the
 * selector click to build and show a popup. Rows and date range pickers end in `selectItem`, which
 * updates the selected flags, publishes the item, runs the caller's callback and closes the popup.
 * `selectedItem`, `adapter` and `dialog` are shared between these steps, and `setData` must run
 * before any row can be chosen.
 */
package ru.ralvoza.finance.core.view.dynamic.portfolioPeriod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.dynamic.databinding.ViewPortfolioPeriodBinding
import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioPeriod.PortfolioPeriodElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.portfolioPeriod.PortfolioPeriodItem
import unnamed.CalendarPeriodItem
import unnamed.DateRangePeriodItem
import unnamed.DateUtils
import unnamed.LeftRightTextPeriodItem
import unnamed.PeriodItemHolder
import unnamed.PopupBuilder
import unnamed.PublisherProvider
import unnamed.SubTitlePeriodItem
import unnamed.ValueProvider
import unnamed.l83
import unnamed.pk2
import unnamed.sk2
import unnamed.yt2

class PortfolioPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ValueProvider, PublisherProvider<ActionButtonView.ActionButtonPublishersData> {

    /**
     * Emits the view's tag with an item, once per `setData` call and once per selection.
     */
    private val publisher = l83.d<ActionButtonView.ActionButtonPublishersData>()
    private val binding = ViewPortfolioPeriodBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until `setData`; `selectItem` then treats it as having zero rows.
     */
    private var adapter: pk2<sk2>? = null
    /**
     * Holds the most recently built popup so `selectItem` can close it.
     */
    private var dialog: AppCompatDialogFragment? = null

    /**
     * Before any choice, `getValue` returns the key of this default item.
     */
    private var selectedItem: PortfolioPeriodItem = PortfolioPeriodItem()

    override fun getPublisher(): yt2<ActionButtonView.ActionButtonPublishersData> = publisher

    override fun getValue() = selectedItem.key

    fun setData(
        data: PortfolioPeriodElement,
        popupBuilder: PopupBuilder,
        onClickAction: (DialogFragment) -> Unit,
        selectAction: (() -> Unit)?,
    ) {
        // Sends the current `selectedItem` first, so a first call publishes the default item; a
        // tag that is not a String is sent as "".
        publisher.onNext(ActionButtonView.ActionButtonPublishersData(tag as? String ?: "", selectedItem))
        // Takes the first item whose `selected` is exactly true, since null counts as not
        // selected; with none it falls back to the label, and with no label the text is empty.
        val selectedItemValue = data.items?.firstOrNull { it.selected == true }?.value ?: data.label
        with(binding) {
            periodValue.text = selectedItemValue ?: ""
        }
        // Items of an unknown type are dropped, and `subTitle` rows get no selection action.
        val feed = data.items?.mapIndexedNotNull { index: Int, item: PortfolioPeriodItem ->
            when (item.type) {
                "leftRightText" -> LeftRightTextPeriodItem(item) { selectItem(index, item, selectAction) }
                "subTitle" -> SubTitlePeriodItem(item.value)
                "dateRange" -> DateRangePeriodItem(
                    item,
                    openDateRangePickerAction = { openDateRangePicker(item) { from, to ->
                        val f = DateUtils.formatDate(Date(from ?: 0))
                        // A missing bound becomes `Date(0)`, so the epoch date is stored rather
                        // than nothing.
                        val t = DateUtils.formatDate(Date(to ?: 0))
                        // The chosen range is stored as the item's key
                        item.key = mapOf("from" to f, "to" to t)
                        selectItem(index, item, selectAction)
                    } })
                "calendar" -> CalendarPeriodItem(
                    item,
                    openDateRangePickerAction = { openDateRangePicker(item) { from, to ->
                        val f = DateUtils.formatDate(Date(from ?: 0))
                        val t = DateUtils.formatDate(Date(to ?: 0))
                        // Overwrites the key that `getValue` will return with the picked from/to
                        // strings.
                        item.key = mapOf("from" to f, "to" to t)
                        selectItem(index, item, selectAction)
                    } })
                else -> null
            }
        }
        // A null item list yields an empty feed.
        adapter = pk2<sk2>().apply { j(feed.orEmpty()) }
        with(binding) {
            periodSelector.setOnClickListener {
                // Each click builds a new popup from whatever adapter the latest `setData` call
                // installed.
                val dialog = popupBuilder.buildPopup(data.label ?: "", adapter!!)
                // Stored before showing so that a later `selectItem` can dismiss this popup.
                this@PortfolioPeriodView.dialog = dialog
                onClickAction(dialog)
            }
        }
    }

    private fun openDateRangePicker(item: PortfolioPeriodItem, onSelected: (Long?, Long?) -> Unit) {
        val builder =
            MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
        // When `parseCalendar` yields null, that side of the range stays unbounded.
        DateUtils.parseCalendar(item.availableFrom ?: "")?.let { calendarFrom ->
            constraintsBuilderRange.setStart(calendarFrom.timeInMillis)
        }
        DateUtils.parseCalendar(item.availableTo ?: "")?.let { calendarTo ->
            constraintsBuilderRange.setEnd(calendarTo.timeInMillis)
        }

        // Any `IllegalArgumentException` raised while building or showing ends the call silently,
        // with no picker shown.
        try {
            builder.setCalendarConstraints(constraintsBuilderRange.build())
            val datePicker = builder.build()
            datePicker.addOnPositiveButtonClickListener {
                // Passes the range's start and end millis, either of which may be null.
                onSelected(it.first, it.second)
            }
            (context as? FragmentActivity)?.supportFragmentManager?.run {
                // The picker is only shown when the context is a `FragmentActivity`; it uses its
                // own `toString` as the fragment tag.
                datePicker.show(this, datePicker.toString())
            }
        } catch (ignored: IllegalArgumentException) {
        }
    }

    private fun selectItem(index: Int, item: PortfolioPeriodItem, selectAction: (() -> Unit)?) {
        // Set before the loop so that `getValue` already reflects the choice when listeners react.
        selectedItem = item
        (0 until (adapter?.n() ?: 0)).map { adapter?.m(it) }.forEachIndexed { i, iAdapterItem ->
            when (iAdapterItem) {
                is PeriodItemHolder -> {
                    // Only the holder wrapping the chosen item is marked selected, and every other
                    // holder is cleared.
                    iAdapterItem.periodItem().selected = iAdapterItem.periodItem() === item
                    // Every holder row is refreshed, not just the rows whose flag changed.
                    adapter?.notifyItemChanged(i)
                }
            }
        }
        publisher.onNext(ActionButtonView.ActionButtonPublishersData(tag as? String ?: "", item))
        // Runs the caller's callback after publishing and before the popup closes.
        selectAction?.invoke()
        // Does nothing if the popup was never opened.
        dialog?.dismiss()
    }
}
