/*
 * Edits a filter for one assignment type: a start date, an end date and a set of checked accounts,
 * held in the shared FilterController temp state and keyed by the type id passed in the arguments.
 * Date buttons open DatePickerSheetFragment sheets, which report back through onDateSelected. Each
 * pick is kept locally and written to the controller only when the action button runs
 * saveAndClose. Account choices are made on FilterOperationsSearchFragment and come back as
 * ScreenRouter change events that refresh the selector text. onCreate must set typeAssignmentsEnum
 * before onViewCreated uses it, and onDestroyView disposes the subscriptions made there.
 */
package ru.ralvoza.finance.feature.filter

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.filter.DatePickerSheetFragment.DatePickerInfo
import ru.ralvoza.finance.widgets.FilterSelectorView
import unnamed.AccountItem
import unnamed.DateFormatter
import unnamed.AssignmentsStore
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.PortfolioHolder
import unnamed.ScreenRouter
import unnamed.TypeAssignmentsEnum
import unnamed.ViewClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FilterFragment : AtonBaseFragment(), BackButtonHandler, DatePickerSheetFragment.DatePickerCallback {
    // layout resource of the filter screen
    private val layoutRes = R.layout.fragment_filter

    /**
     * Receives account-change events from ScreenRouter; it is recreated by subscribeActions on
     * every onViewCreated.
     */
    private var resultSubscription: Disposable? = null
    private var actionButtonSubscription: Disposable? = null
    private var fromDateSubscription: Disposable? = null
    private var toDateSubscription: Disposable? = null

    private lateinit var typeAssignmentsEnum: TypeAssignmentsEnum

    private lateinit var accountFilterSelector: FilterSelectorView
    private lateinit var actionButton: ActionButtonView
    private lateinit var filterChooseDateFromButton: LinearLayout
    private lateinit var filterChooseDateToButton: LinearLayout
    private lateinit var textViewDateFrom: TextView
    private lateinit var textViewDateTo: TextView

    /**
     * Only a date whose flag is set is written by saveAndClose, so a date the user never touched
     * keeps the controller's stored value.
     */
    private var fromDateChanged = false
    private var toDateChanged = false
    private var fromDateInfo: DatePickerInfo? = null
    private var toDateInfo: DatePickerInfo? = null
    /**
     * Both start at the current time and are overwritten by restoreDateViews with the controller's
     * dates.
     */
    private var fromCalendar: Calendar = Calendar.getInstance()
    private var toCalendar: Calendar = Calendar.getInstance()
    private val controller: FilterController = FilterController.getInstance()
    private val accountsCopy = ArrayList<AccountItem>()
    /**
     * Epoch millis of the end date picked here, passed to the start picker as maxDateFrom; it
     * stays -1L until an end date is picked and returns to -1L after a reset.
     */
    private var toDateMillis: Long = -1L

    private val disposables = SubscriptionGuard()

    override fun getLayoutId(): Int = layoutRes

    companion object {
        private const val TYPE_ASSIGNMENTS = "TYPE_ASSIGNMENTS"

        /**
         * The type id travels as an Int argument and is turned back into the enum in onCreate.
         */
        fun newInstance(typeAssignments: Int): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_ASSIGNMENTS, typeAssignments)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt is reached through a null-safe call, so fromId receives null when the fragment
        // has no arguments.
        typeAssignmentsEnum = TypeAssignmentsEnum.fromId(arguments?.getInt(TYPE_ASSIGNMENTS))
    }

    override fun onDateSelected(
        isStart: Boolean,
        calendar: Calendar,
        info: DatePickerInfo?
    ) {
        if (isStart) {
            fromDateChanged = true
            // Keeps the picker's Calendar object itself, since assignment does not copy it.
            fromCalendar = calendar
            fromDateInfo = info

            textViewDateFrom.text = DateFormatter.toUiString(calendar.time)
        } else {
            toDateChanged = true
            toCalendar = calendar
            toDateInfo = info

            textViewDateTo.text = DateFormatter.toUiString(calendar.time)
            toDateMillis = calendar.time.time

            // If the new end date falls before the start, the start is pulled forward to it so the
            // range is never inverted: with the start on March 10, picking March 5 as the end
            // moves the start to March 5. fromCalendar then refers to the same object as
            // toCalendar, and fromDateInfo keeps its earlier value.
            if (toCalendar.time < fromCalendar.time) {
                fromDateChanged = true
                fromCalendar = calendar
                textViewDateFrom.text = DateFormatter.toUiString(fromCalendar.time)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarTwoIconView = view.findViewById<ToolbarTwoIconView2>(R.id.filter_toolbar)!!
        toolbarTwoIconView.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // The right icon clears everything. The controller's temp state is reset before
        // restoreDateViews, so the dates shown afterwards come from the reset state rather than
        // from the old picks.
        toolbarTwoIconView.setOnRightClickListener {
            ScreenRouter.resetAccounts(typeAssignmentsEnum)
            accountFilterSelector.resetToHint()
            controller.temp.reset(typeAssignmentsEnum)
            resetDates()
            restoreDateViews()
        }

        filterChooseDateToButton = view.findViewById(R.id.filter_choose_date_to_button)!!
        filterChooseDateFromButton = view.findViewById(R.id.filter_choose_date_from_button)!!
        textViewDateFrom = view.findViewById(R.id.filter_text_date_from)!!
        textViewDateTo = view.findViewById(R.id.filter_text_date_to)!!
        accountFilterSelector = view.findViewById(R.id.filter_account)!!
        actionButton = view.findViewById(R.id.filter_action_button)!!

        // The account selector is shown only when the portfolio has more than one account; with
        // one account or none it stays hidden and the account filter is not edited here.
        if (PortfolioHolder.accounts.size > 1) {
            loadAccounts()
            refreshAccountSelection()
            accountFilterSelector.visibility = View.VISIBLE

            accountFilterSelector.setOnClickListener {
                FragmentNavigator.navigateTo(this, FilterOperationsSearchFragment())
            }

            accountFilterSelector.setActionButtonOnClickListener {
                FragmentNavigator.navigateTo(this, FilterOperationsSearchFragment())
            }

            // Cancel clears only the temp selection; the accounts saved in ScreenRouter change
            // only when the action button is pressed.
            accountFilterSelector.setCancelButtonOnClickListener {
                controller.temp.setCheckedAccounts(listOf())
                accountFilterSelector.resetToHint()
            }

        } else {
            accountFilterSelector.visibility = View.GONE

            resultSubscription?.dispose()
        }

        restoreDateViews()

        subscribeActions()
    }

    /**
     * Discards any unsaved account choice in the temp state and returns false.
     */
    override fun onBackPressed(): Boolean {
        controller.temp.setCheckedAccounts(listOf())
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        actionButtonSubscription?.dispose()
        fromDateSubscription?.dispose()
        toDateSubscription?.dispose()
        resultSubscription?.dispose()
    }

    /**
     * Puts the local date state back to its first values, so saveAndClose will not write dates
     * until new ones are picked.
     */
    private fun resetDates() {
        fromCalendar = Calendar.getInstance()
        toCalendar = Calendar.getInstance()

        fromDateInfo = null
        toDateInfo = null
        fromDateChanged = false
        toDateChanged = false
        toDateMillis = -1L
    }

    private fun subscribeActions() {
        // Each subscription disposes its previous one first, so a repeat call does not leave two
        // handlers on one view; clicks are dropped while the guard is not active.
        actionButtonSubscription?.dispose()
        actionButtonSubscription = ViewClicks.clicks(actionButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { _ ->
                val listTempAccounts = controller.temp.accountsChecked
                // The temp account selection is saved for this type before saveAndClose writes the
                // dates and notifies AssignmentsStore.
                ScreenRouter.saveAccounts(typeAssignmentsEnum, listTempAccounts)
                saveAndClose()
            }

        fromDateSubscription?.dispose()
        fromDateSubscription = ViewClicks.clicks(filterChooseDateFromButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { _ ->
                fragmentManager?.let { fragmentManager ->
                    val datePickerFragment = DatePickerSheetFragment.newInstance(
                        supportFragmentManager = fragmentManager,
                        datePickerCallback = this,
                        title = getString(R.string.start_period_date),
                        isFromDate = true,
                        pickerInfo = fromDateInfo,
                        maxDateFrom = toDateMillis,
                        enum = typeAssignmentsEnum.id
                    )
                    datePickerFragment.show(fragmentManager, DatePickerSheetFragment.TAG)
                }
            }

        toDateSubscription?.dispose()
        toDateSubscription = ViewClicks.clicks(filterChooseDateToButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables.isActive() }
            .subscribe { _ ->
                fragmentManager?.let { fragmentManager ->
                    val datePickerFragment = DatePickerSheetFragment.newInstance(
                        supportFragmentManager = fragmentManager,
                        datePickerCallback = this,
                        title = getString(R.string.end_period_date),
                        isFromDate = false,
                        pickerInfo = toDateInfo,
                        enum = typeAssignmentsEnum.id
                    )
                    datePickerFragment.show(fragmentManager, DatePickerSheetFragment.TAG)
                }
            }

        resultSubscription?.dispose()
        // Only events whose type equals 1 refresh the selector. There is no observeOn here, so
        // refreshAccountSelection runs on whatever thread emits.
        resultSubscription = ScreenRouter.observeAccountsChanges()
            .subscribe { type ->
                if (type != null && type == 1) {
                    refreshAccountSelection()
                }
            }
    }

    /**
     * An empty temp list shows the hint; otherwise the text depends on how many items are
     * selected.
     */
    private fun refreshAccountSelection() {
        val controllerAccs = controller.temp.accountsChecked
        if (controllerAccs.isNotEmpty()) {
            updateAccountSelectorText(controller.temp.accountsChecked)
        } else {
            accountFilterSelector.resetToHint()
        }
    }

    /**
     * Counts the selected items and keeps the type and cpId of the last selected one. For example,
     * one selected item gives the account_title text with its type and number, three give the
     * counter text "3", and a list with none selected falls back to the hint.
     */
    private fun updateAccountSelectorText(list: List<AccountItem>) {
        var selectedCount = 0
        var oneSelectedAccountNumber: String? = null
        var oneSelectedAccountDesc: String? = null

        for (account in list) {
            if (account.isSelected) {
                selectedCount += 1
                oneSelectedAccountNumber = account.cpId.toString()
                oneSelectedAccountDesc = account.accountType
            }
        }

        when {
            selectedCount == 1 -> {
                context?.let {
                    accountFilterSelector.setText(
                        String.format(
                            it.getString(R.string.account_title),
                            oneSelectedAccountDesc ?: it.getString(R.string.empty_string),
                            oneSelectedAccountNumber ?: it.getString(R.string.empty_string)
                        ))
                }
            }
            selectedCount > 0 -> {
                context?.let {
                    accountFilterSelector.setText(
                        String.format(
                            it.getString(R.string.filter_selector_counter),
                            selectedCount.toString()
                        ))
                }
            }
            else -> {
                accountFilterSelector.resetToHint()
            }
        }
    }

    /**
     * Loads both dates for this type from the controller's temp state into the calendars and
     * labels; a missing end date shows as the current time.
     */
    private fun restoreDateViews() {
        val fromDate = controller.temp.startDate(typeAssignmentsEnum)
        val toDate = controller.temp.getDateTo(typeAssignmentsEnum) ?: Date()

        fromCalendar.time = fromDate
        toCalendar.time = toDate

        textViewDateFrom.text = DateFormatter.toUiString(fromDate)
        textViewDateTo.text = DateFormatter.toUiString(toDate)
    }

    /**
     * Calls onBackPressed on the activity, which also runs this fragment's onBackPressed and
     * clears the temp checked accounts after they were saved above.
     */
    private fun saveAndClose() {
        if (fromDateChanged)
            controller.temp.setDateFrom(typeAssignmentsEnum, fromCalendar.time)
        if (toDateChanged)
            controller.temp.setDateTo(typeAssignmentsEnum, toCalendar.time)
        AssignmentsStore.notifyFilterChanged(typeAssignmentsEnum)
        activity?.onBackPressed()
    }

    /**
     * Builds fresh AccountItem copies from ScreenRouter's accounts for this type and makes them
     * the temp selection. This replaces whatever the temp state held, each time the view is
     * created with more than one account.
     */
    private fun loadAccounts() {
        accountsCopy.clear()
        for (portfolio in ScreenRouter.accountsFor(typeAssignmentsEnum)) {
            accountsCopy.add(AccountItem(portfolio.cpId, portfolio.accountType, portfolio.isSelected))
        }
        controller.temp.setCheckedAccounts(accountsCopy)
    }
}
