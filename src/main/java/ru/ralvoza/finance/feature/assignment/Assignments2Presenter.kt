/*
 * Loads a paged list of assignments for one assignment tab and pushes the results into a Moxy view
 * state. refreshAssignments is the entry point. It can save the previous account selection,
 * records a step value in ScreenRouter, and then passes either every PortfolioHolder account or
 * only those matching selected account items to loadAssignments. loadAssignments builds an
 * AssignmentListRequest from the FilterController temp dates and type settings, runs it on the io
 * scheduler and reports on the main thread. After a successful load, routeType may start a second
 * request for a count, which is stored in SessionStore. The two disposables and selectedPortfolios
 * are the shared state: selectPortfolios fills selectedPortfolios and persistSelection reads it on
 * a later refresh.
 */
package ru.ralvoza.finance.feature.assignment

import android.content.Context
import java.util.Calendar
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.AccountItem
import unnamed.ApiErrors
import unnamed.AssignmentFilterRequest
import unnamed.AssignmentFilterType
import unnamed.AssignmentListRequest
import unnamed.TypeAssignmentsEnum
import unnamed.Assignments2View
import unnamed.DateFormatter
import unnamed.FilterController
import unnamed.NetworkUtils
import unnamed.PortfolioHolder
import unnamed.RxTransformers
import unnamed.ScreenRouter
import unnamed.SessionStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class Assignments2Presenter : MvpPresenter<Assignments2View>() {

    /**
     * Holds the list request; it is disposed before each new load and in onDestroy, so only one
     * list request is live at a time.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Holds the count request started from routeType; each new load disposes it first, and a
     * successful load may start a fresh one.
     */
    private var filterDisposable: Disposable? = null
    /**
     * Last result of selectPortfolios; persistSelection reads it on the next refresh that has
     * saveSelectedAccounts set, and does nothing while it is empty.
     */
    private var selectedPortfolios = emptyList<PortfolioData>()

    /**
     * refreshAssignments treats a result of 0 as no selection and then loads every held portfolio.
     */
    fun countSelected(
        typeAssignmentsEnum: TypeAssignmentsEnum
    ): Int {
        return ScreenRouter.instance
            .accountsFor(typeAssignmentsEnum)
            .count { it.isSelected }
    }

    /**
     * For each selected account item, adds every PortfolioHolder account with the same cpId, so
     * repeats in either list give repeated entries: two selected items with cpId 7 and one
     * matching account give that account twice. The result also overwrites selectedPortfolios.
     */
    fun selectPortfolios(
        typeAssignmentsEnum: TypeAssignmentsEnum
    ): List<PortfolioData> {
        val portfolios = mutableListOf<PortfolioData>()
        ScreenRouter.instance.accountsFor(typeAssignmentsEnum).forEach { accountItem ->
            if (accountItem.isSelected) {
                portfolios.addAll(
                    PortfolioHolder.instance.accounts.filter { it.cpId == accountItem.cpId }
                )
            }
        }
        selectedPortfolios = portfolios
        return portfolios
    }

    private fun loadAssignments(
        context: Context?,
        renew: Boolean,
        offset: Int,
        showProgress: Boolean,
        isChecking: Boolean,
        portfolios: List<PortfolioData>,
        typeAssignmentsEnum: TypeAssignmentsEnum,
        keepAssignmentTypes: Boolean
    ) {
        // Disposing both earlier subscriptions first keeps a slower old response from overwriting
        // the view after a newer request has started.
        loadDisposable?.dispose()
        filterDisposable?.dispose()
        viewState.dismissSnackbar()
        viewState.setProgressVisible(showProgress)
        // Copies the temp filter's start date into a Calendar through its millis; with no start
        // date this is null, and the request's from field is then null too.
        val fromCalendar = FilterController.getInstance().temp.getDateFrom(typeAssignmentsEnum)?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.time
            calendar
        }
        val toCalendar = FilterController.getInstance().temp.getDateTo(typeAssignmentsEnum)?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.time
            calendar
        }
        // Null type settings leave this list empty, so nothing is kept from before.
        val previousTypes = mutableListOf<String>()
        FilterController.getInstance().settings.types?.let { previousTypes.addAll(it) }
        val assignmentTypes = mutableSetOf<String>()
        // Earlier types are kept only when the caller asks for it and some exist; the set drops
        // overlaps, so previous A and B plus the tab's B and C give three types.
        if(keepAssignmentTypes && previousTypes.isNotEmpty()){
            assignmentTypes.addAll(previousTypes)
        }
        assignmentTypes.addAll(typeAssignmentsEnum.type)
        // Dates are sent date-only, and offset is forced to 0 on renew, so a renewed load starts
        // at the first page whatever offset was passed.
        val request = AssignmentListRequest(
            types = assignmentTypes.toTypedArray(),
            from = fromCalendar?.let {
                DateFormatter.format(
                    date = it.time,
                    formatDateOnly = true
                )
            },
            to = toCalendar?.let {
                DateFormatter.format(
                    date = it.time,
                    formatDateOnly = true
                )
            },
            accounts = PortfolioData.fromList(portfolios),
            offset = if (renew) 0 else offset,
            isSigned = isSignedFilter(typeAssignmentsEnum)
        )
        // With no connection no request is made; progress is hidden, and the snackbar appears only
        // when a context is present.
        if (NetworkUtils.isOnline(context)) {
            loadDisposable = QuestionnaireCache.instance
                .fetchAssignments(true, request)
                .compose(RxTransformers.getInstance().transformers().defaultSingle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The empty state is shown only for a renewed load with no items; an empty
                        // later page does not trigger it.
                        viewState.showEmptyState(
                            renew && it.items.isEmpty(),
                            typeAssignmentsEnum
                        )
                        viewState.hideProgress()
                        // The view receives renew and the offset the caller passed, not the offset
                        // sent in the request.
                        viewState.showAssignments(
                            it,
                            renew,
                            offset
                        )
                        // The count request is started only after a successful list load.
                        routeType(typeAssignmentsEnum)
                    },
                    {
                        viewState.hideProgress()
                        // Auth failures get an alert and every other error a snackbar; a null
                        // message becomes an empty string.
                        if (it is AuthException) {
                            viewState.showAlert(it.message ?: "")
                        } else {
                            viewState.showSnackbar(it.message ?: "")
                        }
                    }
                )
        } else {
            viewState.hideProgress()
            context?.let {
                viewState.showSnackbar(it.getString(ApiErrors.NO_CONNECTION))
            }
        }
    }

    /**
     * Only the signed tab sends isSigned as true; every other tab sends null.
     */
    private fun isSignedFilter(
        typeAssignments: TypeAssignmentsEnum
    ): Boolean? {
        return when (typeAssignments) {
            TypeAssignmentsEnum.TYPE_SIGNED -> true
            else -> null
        }
    }

    /**
     * The events count covers TRADE, REPO and GENERIC and is stored as tradesCount; the reports
     * count is stored as reportsCount; other tabs start no count request.
     */
    private fun routeType(assignmentType: TypeAssignmentsEnum){
        when(assignmentType){
            TypeAssignmentsEnum.TYPE_EVENTS ->{
                getTypeFilterDisposable(
                    assignmentTypes = arrayOf(
                        "TRADE",
                        "REPO",
                        "GENERIC"
                    ),
                    typeAssignmentsFilter = AssignmentFilterType.TRADE
                )
            }

            TypeAssignmentsEnum.TYPE_REPORTS -> {
                getTypeFilterDisposable(
                    assignmentTypes = arrayOf(
                        "REPORTS"
                    ),
                    typeAssignmentsFilter = AssignmentFilterType.REPORTS
                )
            }

            else -> {}
        }
    }

    /**
     * Resets ScreenRouter for the events type only, whichever tab was shown, then cancels both
     * requests.
     */
    override fun onDestroy() {
        super.onDestroy()
        ScreenRouter.instance.reset(TypeAssignmentsEnum.TYPE_EVENTS)
        loadDisposable?.dispose()
        filterDisposable?.dispose()
    }

    /**
     * The saved step is 0 for default dates or 1 for custom dates, plus 1 when any account is
     * selected: default dates with a selection give 1, custom dates with a selection give 2.
     */
    fun refreshAssignments(
        context: Context?,
        renew: Boolean,
        offset: Int,
        showProgress: Boolean,
        checkProgress: Boolean,
        saveSelectedAccounts: Boolean,
        typeAssignmentsEnum: TypeAssignmentsEnum = TypeAssignmentsEnum.TYPE_EVENTS,
        keepAssignmentTypes: Boolean = false
    ) {
        if (saveSelectedAccounts) {
            // Saving runs before countSelected reads the account items for this type.
            persistSelection(typeAssignmentsEnum)
        }
        val isDefaultDate: Boolean = FilterController.getInstance().temp.isDefault(typeAssignmentsEnum)
        val filterIsNotDef = if (isDefaultDate) 0 else 1
        if (countSelected(typeAssignmentsEnum) == 0) {
            ScreenRouter.instance.saveStep(
                assignmentType = typeAssignmentsEnum,
                step = filterIsNotDef
            )
            loadAssignments(
                context = context,
                renew = renew,
                offset = offset,
                showProgress = showProgress,
                isChecking = checkProgress,
                portfolios = PortfolioHolder.instance.accounts,
                typeAssignmentsEnum = typeAssignmentsEnum,
                keepAssignmentTypes = keepAssignmentTypes
            )
        } else {
            ScreenRouter.instance.saveStep(
                assignmentType = typeAssignmentsEnum,
                step = filterIsNotDef + 1
            )
            loadAssignments(
                context = context,
                renew = renew,
                offset = offset,
                showProgress = showProgress,
                isChecking = checkProgress,
                portfolios = selectPortfolios(typeAssignmentsEnum),
                typeAssignmentsEnum = typeAssignmentsEnum,
                keepAssignmentTypes = keepAssignmentTypes
            )
        }
    }

    /**
     * Builds one selected AccountItem per distinct cpId found both in selectedPortfolios and in
     * the current PortfolioHolder accounts, so portfolios no longer held are dropped; the none
     * check stops a repeated cpId from being added twice.
     */
    private fun persistSelection(typeAssignmentsEnum: TypeAssignmentsEnum) {
        if (selectedPortfolios.isNotEmpty()) {
            val selected = mutableListOf<AccountItem>()
            PortfolioHolder.instance.accounts.forEach { portfolioData ->
                selectedPortfolios.forEach { selectedPortfolioData ->
                    if (selectedPortfolioData.cpId == portfolioData.cpId &&
                        selected.none { it.cpId == selectedPortfolioData.cpId }
                    ) {
                        selected.add(
                            AccountItem(
                                cpId = selectedPortfolioData.cpId,
                                accountType = selectedPortfolioData.accountTypeString,
                                isSelected = true
                            )
                        )
                    }
                }
            }
            ScreenRouter.instance.saveAccounts(
                assignmentType = typeAssignmentsEnum,
                accounts = selected
            )
        }
    }

    /**
     * Counts the given types over all held portfolios, not only the selected ones; errors are
     * ignored, so a failed count leaves the SessionStore value unchanged.
     */
    private fun getTypeFilterDisposable(
        assignmentTypes: Array<String>,
        typeAssignmentsFilter: AssignmentFilterType = AssignmentFilterType.TRADE
    ) {
        filterDisposable = QuestionnaireCache.instance
            .loadFilteredAssignments(
                data = AssignmentFilterRequest(
                    accounts = PortfolioData.fromList(PortfolioHolder.instance.accounts),
                    types = assignmentTypes
                )
            ).compose(RxTransformers.getInstance().transformers().defaultSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ root ->
                val count = root.count
                when (typeAssignmentsFilter) {
                    AssignmentFilterType.REPORTS -> {
                        SessionStore.instance.reportsCount = count
                    }

                    else -> {
                        SessionStore.instance.tradesCount = count
                    }
                }
            }) {
                // no-op
            }
    }

    private companion object {

        val tag = Assignments2Presenter::class.simpleName
    }
}
