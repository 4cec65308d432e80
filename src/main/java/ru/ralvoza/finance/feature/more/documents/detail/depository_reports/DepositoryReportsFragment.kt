/*
 * Shows a paged, filterable list of depository reports for a date range shown in the toolbar.
 * onViewCreated resets the period, binds views, fills the toolbar and builds the adapter before
 * subscribing to streams, because the subscriptions use the adapter and toolbar. Filter changes,
 * filter resets, portfolio updates, session changes, scrolling near the end and pull-to-refresh
 * call presenter.refreshAssignments with TYPE_DEPOSITORY_REPORTS. The presenter answers through
 * the Assignments2View methods below. All subscriptions live in one CompositeDisposable and one
 * SubscriptionGuard, and onDestroyView ends both.
 */
package ru.ralvoza.finance.feature.more.documents.detail.depository_reports

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.util.Date

import kotlin.math.ceil

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignment.Assignments2Presenter
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.filter.FilterFragment
import ru.ralvoza.finance.feature.sign.doc.SignDocType
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.widgets.ToolbarStartTextView

import unnamed.AccountAnalytics
import unnamed.AssignmentsResult
import unnamed.CounterBadge
import unnamed.AssignmentsAdapter
import unnamed.AssignmentsStore
import unnamed.DateFormatter
import unnamed.Assignments2View
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.Period
import unnamed.ListItemDecoration
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.ScreenRouter
import unnamed.SessionStore
import unnamed.SnackbarHelper
import unnamed.TypeAssignmentsEnum
import io.reactivex.android.schedulers.AndroidSchedulers

class DepositoryReportsFragment : AtonBaseFragment(), Assignments2View {

    @InjectPresenter
    lateinit var presenter: Assignments2Presenter

    private var alertDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    private lateinit var toolbar: ToolbarStartTextView
    private lateinit var assignmentsRecyclerView: RecyclerView
    private lateinit var layoutSwipeRefresh: SwipeRefreshLayout
    private lateinit var layoutEmpty: EmptyDataStubView
    private lateinit var progress: ProgressAnimator
    private lateinit var filterCounter: ImageView

    private lateinit var reportsRecyclerAdapter: AssignmentsAdapter
    /**
     * Shared FilterController instance; its temp object holds the per-type start and end dates
     * that the toolbar shows and that reset requests clear.
     */
    private val assignmentsRepository = FilterController.getInstance()

    /**
     * Both are replaced on every subscribeToStreams call and ended in onDestroyView. The guard
     * also gates item clicks.
     */
    private var disposables: CompositeDisposable? = null
    private var subscriptions: SubscriptionGuard? = null
    private var sourceScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same key newInstance writes; it stays null when the fragment was built without
        // arguments, and orEmpty later turns that into an empty string.
        sourceScreen = arguments?.getString("ARG_SOURCE_SCREEN")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_assignments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the view is created, so coming back to the screen puts the controller
        // back to DEFAULT_PERIOD.
        assignmentsRepository.setPeriod(DEFAULT_PERIOD)
        bindViews(view)
        updateToolbar()
        setupRecyclerView()
        // Must come after setupRecyclerView: it reads the lateinit adapter, which would throw if
        // not yet assigned.
        subscribeToStreams()
        AccountAnalytics.setSourceScreen(sourceScreen.orEmpty())
        layoutSwipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads page 0. Its flags differ from the filter and session reloads
            // only in the fourth argument.
            presenter.refreshAssignments(
                activity,
                true,
                0,
                true,
                true,
                false,
                TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS
            )
        }

        val btnBack = view.findViewById<View>(R.id.btnBack) as FrameLayout
        // Does nothing once the fragment is detached and activity is null.
        btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        val btnFilter = view.findViewById<View>(R.id.btnFilter) as FrameLayout
        btnFilter.setOnClickListener {
            // Opens the filter screen for this report type; the chosen filter comes back through
            // AssignmentsStore.filterChanges below.
            FragmentNavigator.navigateTo(this, FilterFragment.newInstance(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS.id))
        }
    }

    private fun bindViews(view: View) {
        // The !! makes a missing view id fail here, at binding, rather than later on first use.
        toolbar = view.findViewById(R.id.reportsToolbar)!!
        layoutSwipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)!!
        layoutEmpty = view.findViewById(R.id.layoutEmpty)!!
        progress = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress))
        filterCounter = view.findViewById(R.id.reports_filter_counter)!!
        assignmentsRecyclerView = view.findViewById(R.id.assignmentsRecyclerView)!!
    }

    private fun setupRecyclerView() {
        reportsRecyclerAdapter = AssignmentsAdapter()
        assignmentsRecyclerView.layoutManager = LinearLayoutManager(context)
        assignmentsRecyclerView.addItemDecoration(ListItemDecoration(requireContext()))
        assignmentsRecyclerView.adapter = reportsRecyclerAdapter
        // Fixed size lets item changes skip relayout of the list. The next line turns off change
        // cross-fades so updated rows redraw in place.
        assignmentsRecyclerView.setHasFixedSize(true)
        (assignmentsRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the streams and cancelling the guard stops callbacks from reaching views that
        // no longer exist. Clearing the adapter detaches it from the destroyed list.
        disposables?.dispose()
        subscriptions?.cancel()
        snackbar?.dismiss()
        assignmentsRecyclerView.adapter = null
        progress.hide()
    }

    private fun subscribeToStreams() {
        // Ending the old guard and disposables before making new ones keeps a repeated call from
        // leaving two sets of subscriptions running.
        subscriptions?.cancel()
        subscriptions = SubscriptionGuard()

        disposables?.dispose()
        disposables = CompositeDisposable()

        disposables?.add(
            ScreenRouter.counterChanges(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS).subscribe { counter ->
                updateFilterCounter(counter)
            }
        )

        disposables?.add(
            AssignmentsStore.resetRequests().subscribe {
                // After the reset, the toolbar is redrawn from the cleared dates. When no end date
                // is stored, the current date is shown.
                assignmentsRepository.temp.reset(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
                val dateStart = assignmentsRepository.temp.startDate(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
                toolbar.setDate(
                    String.format(
                        "%s - %s",
                        DateFormatter.toUiString(dateStart),
                        DateFormatter.toUiString(
                            assignmentsRepository.temp.getDateTo(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS) ?: Date()
                        )
                    )
                )
            }
        )

        disposables?.add(
            AssignmentsStore.filterChanges(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS).subscribe {
                // A changed filter reloads from page 0, then the toolbar shows the range the
                // filter now holds.
                presenter.refreshAssignments(activity, true, 0, false, true, false, TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
                toolbar.setDate(
                    String.format(
                        "%s - %s",
                        DateFormatter.toUiString(
                            assignmentsRepository.temp.startDate(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
                        ),
                        DateFormatter.toUiString(
                            assignmentsRepository.temp.getDateTo(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS) ?: Date()
                        )
                    )
                )
            }
        )

        disposables?.add(
            // the holder tells only of later changes: the first load starts with the view
            PortfolioHolder.portfolioUpdates().startWith(Unit).subscribe {
                // This reload is the only one with the last flag set, and the only one with both
                // the fourth and fifth flags off.
                presenter.refreshAssignments(activity, true, 0, false, false, true, TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
            }
        )

        // Only a session state equal to 2 triggers a reload; null and every other value are
        // ignored.
        disposables?.add(SessionStore.observeSessionState().subscribe { updateType ->
            if (updateType != null && updateType == 2) {
                presenter.refreshAssignments(activity, true, 0, false, true, false, TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
            }
        })

        // The adapter emits its current item count; loadPageForCount turns that into the next page
        // number on the main thread.
        disposables?.add(reportsRecyclerAdapter.loadMoreRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { currentCount ->
                loadPageForCount(currentCount)
            })

        // Clicks pass only while a guard exists and is still active, so a click arriving after
        // onDestroyView cancels it is dropped.
        disposables?.add(
            reportsRecyclerAdapter.itemClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { subscriptions != null && subscriptions!!.isActive() }
                .subscribe { assignment ->
                    openSignDocument(assignment)
                    // Logs true for every status code except 4.
                    AccountAnalytics.logReportStatus(assignment.statusCode != 4)
                    AccountAnalytics.logReportName(assignment.name)
                    ProductAnalytics.logDocumentOpened(assignment.name)
                }
        )
    }

    private fun updateToolbar() {
        toolbar.setTitle(getString(R.string.depository_reports))
        val dateStart = assignmentsRepository.temp.startDate(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
        toolbar.setDate(
            String.format(
                "%s - %s",
                DateFormatter.toUiString(dateStart),
                DateFormatter.toUiString(
                    assignmentsRepository.temp.getDateTo(TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS) ?: Date()
                )
            )
        )
    }

    override fun showAssignments(res: AssignmentsResult, reset: Boolean, page: Int) {
        // A reset replaces the whole list. Otherwise the page is appended, and an empty page
        // leaves the adapter untouched.
        if (reset) {
            reportsRecyclerAdapter.setItems(res.assignments)
        } else if (res.assignments.size != 0) {
            reportsRecyclerAdapter.addItems(res.assignments)
        }
    }

    // A page holds 40 items
    private fun loadPageForCount(count: Int) {
        // The page index is ceil(count / 40). For example, 40 items gives page 1, 41 gives page 2
        // (ceil of 1.025), and 0 gives page 0. This load keeps the existing list, since its first
        // flag is false.
        presenter.refreshAssignments(
            activity,
            false,
            ceil((count / 40f).toDouble()).toInt(),
            false,
            false,
            false,
            TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS
        )
    }

    private fun openSignDocument(assignment: Assignment) {
        // Navigates to the signing screen with the report's id widened to Long, its item type and
        // its name.
        FragmentNavigator.navigate(
            this, SignDocumentFragment.newInstance(
                SignDocType.DepositoryReport(assignment.requireId.toLong(), assignment.itemTypeEnum, assignment.name)
            )
        )
    }

    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progress.show()
        } else {
            progress.hide()
        }
    }

    override fun showEmptyState(empty: Boolean, typeAssignmentsEnum: TypeAssignmentsEnum) {
        // The empty stub and the list are shown one at a time. Emptying the text in the other
        // branch keeps no stale message behind the hidden stub.
        if (empty) {
            layoutEmpty.setupEmptyText(R.string.empty_depository_reports)
            layoutEmpty.setupEmptyImage(R.drawable.ic_depository_reports_empty)
            layoutEmpty.setVisibility(View.VISIBLE)
            assignmentsRecyclerView.setVisibility(View.GONE)
        } else {
            layoutEmpty.setupEmptyText("")
            layoutEmpty.setVisibility(View.GONE)
            assignmentsRecyclerView.setVisibility(View.VISIBLE)
        }
    }

    override fun showAlert(message: String) {
        // The previous dialog is passed in and the returned one is kept, so each call gets the
        // dialog from the call before.
        alertDialog = ErrorDisplayHelper.showAlertDialog(activity, alertDialog, message)
    }

    override fun showSnackbar(message: String) {
        snackbar = ErrorDisplayHelper.showSnackbar(
            view,
            snackbar,
            message
        ) {
            // The snackbar action retries from page 0 with the same flags as pull-to-refresh,
            // except the fifth is off.
            presenter.refreshAssignments(activity, true, 0, true, false, false, TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS)
        }
    }

    override fun dismissSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        // Cleared so the next showSnackbar and onDestroyView no longer see the dismissed snackbar.
        snackbar = null
    }

    override fun hideProgress() {
        // Stops both the pull-to-refresh spinner and the central progress indicator.
        layoutSwipeRefresh.setRefreshing(false)
        progress.hide()
    }

    private fun updateFilterCounter(count: Int) {
        val context = context
        // A zero or negative count, or a detached fragment, hides the badge instead of drawing it.
        if (count > 0 && context != null) {
            val countStr = CounterBadge.formatCount(count)
            val bitmap = CounterBadge.createBitmap(context, R.drawable.filter_counter, countStr, 36)
            // The badge view is made half as wide as the measured width of the count text drawn at
            // size 36, the same size used for the bitmap.
            filterCounter.layoutParams.width =
                CounterBadge.measureWidth(context, countStr, 36) / 2
            filterCounter.visibility = View.VISIBLE
            filterCounter.setImageBitmap(bitmap)
        } else {
            filterCounter.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Applied by onViewCreated every time the view is created.
         */
        @JvmField
        val DEFAULT_PERIOD = Period.YEAR

        fun newInstance(source: String): DepositoryReportsFragment {
            val fragment = DepositoryReportsFragment()
            // A newly built fragment normally has no arguments, so the first branch creates the
            // Bundle. The second only adds the key to an existing one.
            val args = fragment.arguments
            if (args == null) {
                val args2 = Bundle()
                args2.putString("ARG_SOURCE_SCREEN", source)
                fragment.arguments = args2
            } else {
                args.putString("ARG_SOURCE_SCREEN", source)
            }
            return fragment
        }
    }
}
