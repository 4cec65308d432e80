/*
 * Inflates a period picker with a title, from and to date labels and a list whose adapter
 * publishes PickerItem selections. subscribeToAdapter publishes the current selection, then
 * listens to the adapter: each PickerItem becomes the selection, refreshes both labels and is
 * republished with the view's tag through publisher before the caller's action runs. Labels are
 * epoch seconds formatted with dateFormat, so setupDateFormat must run before setupStartDates or a
 * selection. The adapter subscription is disposed when the view is detached.
 */
package ru.ralvoza.finance.core.view.dynamic.datePeriodPicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.network.dynamicForm.elements.picker.PickerItem
import unnamed.DisplayUtils
import unnamed.EventSource
import unnamed.EventSubject
import unnamed.LayoutIds
import unnamed.MarginItemDecoration
import unnamed.PublisherOwner
import unnamed.PublishingAdapter
import unnamed.Subscription
import unnamed.ValueProvider
import unnamed.ViewIds
import unnamed.formatTo

class DatePeriodPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValueProvider, PublisherOwner<ActionButtonView.ActionButtonPublishersData> {

    /**
     * The key map of the selected item; an empty PickerItem until setupSelectedItem or a list
     * selection sets one.
     */
    override val value: Any? get() =
        selectedItem.key

    /**
     * Publisher used to notify when the state of this view has changed
     */
    override val publisher: EventSource<ActionButtonView.ActionButtonPublishersData>
        get() = publisherSubject

    /**
     * With this view as root the layout is attached to it and the root is returned, so
     * containerView is this view itself.
     */
    private val containerView = View.inflate(context, LayoutIds.view_date_period_picker, this) as ConstraintLayout

    private val publisherSubject = EventSubject.create<ActionButtonView.ActionButtonPublishersData>()

    /**
     * Both halves contain children with the same ids, so the title and value lookups are scoped to
     * each half's container.
     */
    private val dateFromView = containerView.findViewById<ConstraintLayout>(ViewIds.datePeriodFrom)
    private val dateFromTitle = dateFromView.findViewById<TextView>(ViewIds.textTitle)
    private val dateFromValue = dateFromView.findViewById<TextView>(ViewIds.textValue)

    private val dateToView = containerView.findViewById<ConstraintLayout>(ViewIds.datePeriodTo)
    private val dateToTitle = dateToView.findViewById<TextView>(ViewIds.textTitle)
    private val dateToValue = dateToView.findViewById<TextView>(ViewIds.textValue)

    private var dateFormat: String? = null

    /**
     * These hold the values passed to setupStartDates; updateDateLabels falls back to them when a
     * selected item lacks a date.
     */
    private var startDateMillis: Long? = null
    private var endDateMillis: Long? = null

    private var selectedItem: PickerItem = PickerItem()

    private var dateSubscription: Subscription? = null

    fun subscribeToAdapter(adapter: RecyclerView.Adapter<*>?, action: () -> Unit) {
        // Emitted before the adapter check, so the current selection is published even when a null
        // adapter then throws.
        publisherSubject.onNext(
            ActionButtonView.ActionButtonPublishersData(
                tag as? String ?: "",
                selectedItem,
            )
        )
        if (adapter == null) return throw NullPointerException("Recycler's adapter is null. Need to initialize adapter and attach to RecyclerView.")
        // An adapter that is not a PublishingAdapter leaves no subscription, and events that are
        // not PickerItem are ignored.
        dateSubscription = (adapter as? PublishingAdapter)?.publisher?.subscribe(
            {
                (it as? PickerItem)?.let {
                    selectedItem = it
                    updateDateLabels(it)
                    // The selection and labels are updated before publishing, so subscribers and
                    // action see the new state.
                    publisherSubject.onNext(ActionButtonView.ActionButtonPublishersData((tag as? String)?: "", it))
                    action()
                }
            },
            { it.message }
        )
    }

    private fun updateDateLabels(it: PickerItem) {
        // A key value of 1500.0 becomes 1500 seconds and is formatted from 1500000 ms; a missing
        // or non-Double entry falls back to the stored date.
        var startDate = (it.key?.get("startDate") as? Double)?.toLong() ?: startDateMillis
        var endDate = (it.key?.get("endDate") as? Double)?.toLong() ?: endDateMillis

        // Dates are stored in seconds and formatted from milliseconds
        val startDateString = startDate?.let { date -> (date * 1000).formatTo(dateFormat) }
        val endDateString = endDate?.let { date -> (date * 1000).formatTo(dateFormat) }
        dateFromValue.text = startDateString
        dateToValue.text = endDateString
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching ends updates; after re-attaching, subscribeToAdapter has to be called again.
        dateSubscription?.dispose()
    }

    fun addItemDecorations() {
        // Any existing decoration, including one from an earlier call, makes this a no-op, so
        // repeated calls add at most one.
        if (containerView.findViewById<RecyclerView>(ViewIds.datePeriodPickerList).itemDecorationCount != 0) {
            return
        }
        MarginItemDecoration(0, 0, 0, DisplayUtils.dpToPx(context, 8f)).also { itemDecoration ->
            containerView.findViewById<RecyclerView>(ViewIds.datePeriodPickerList)
                .addItemDecoration(itemDecoration)
        }
    }

    fun setupTitle(title: String?) {
        containerView.findViewById<TextView>(ViewIds.datePeriodPickerTitle).text = title
    }

    fun setupLabels(fromDateLabel: String, toDateLabel: String) {
        dateFromTitle.text = fromDateLabel
        dateToTitle.text = toDateLabel
    }

    fun setupDateFormat(dateFormat: String) {
        this.dateFormat = dateFormat
    }

    fun setupStartDates(startDate: Long?, endDate: Long?, startDateOverride: Long?, endDateOverride: Long?) {
        startDateMillis = startDate
        endDateMillis = endDate
        // The overrides are shown but not stored: with startDate 100 and override 200 the label
        // shows 200, yet a later item without startDate shows 100.
        val from = (startDateOverride ?: startDate)?.let { (it * 1000).formatTo(dateFormat) }
        val to = (endDateOverride ?: endDate)?.let { (it * 1000).formatTo(dateFormat) }
        dateFromValue.text = from
        dateToValue.text = to
    }

    fun setupSelectedItem(item: PickerItem?) {
        // A null item keeps the current selection.
        item?.let { selectedItem = it }
    }

    fun setupAdapter(adapter: RecyclerView.Adapter<*>) {
        // Sets the list's adapter only; the adapter must also be passed to subscribeToAdapter for
        // selections to reach this view.
        containerView.findViewById<RecyclerView>(ViewIds.datePeriodPickerList).adapter = adapter
    }
}
