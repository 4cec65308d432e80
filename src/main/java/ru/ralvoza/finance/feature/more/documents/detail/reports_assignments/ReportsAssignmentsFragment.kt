/*
 * Shows a paged list of report-type assignments for a chosen date range, with pull-to-refresh, a
 * filter screen, a filter counter badge and a report detail screen opened on tap. The Moxy
 * presenter loads data through refreshAssignments and calls back into this view's overridden
 * methods to show items, the empty stub, progress, snackbars and dialogs. onViewCreated resets the
 * shared filter period, binds views, writes the date range, builds the adapter and then subscribes
 * to the event streams. The portfolio stream fires once at subscription, which triggers the first
 * load. All stream subscriptions sit in one CompositeDisposable that is disposed in onDestroyView.
 */
package ru.ralvoza.finance.feature.more.documents.detail.reports_assignments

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
import ru.ralvoza.finance.feature.assignment.detail.report.Report2Fragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.filter.FilterFragment
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.widgets.ToolbarStartTextView
import unnamed.AccountAnalytics
import unnamed.AssignmentsItemDecoration
import unnamed.AssignmentsResult
import unnamed.Assignments2View
import unnamed.CounterBadge
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.AssignmentsStore
import unnamed.FragmentNavigator
import unnamed.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import unnamed.Period
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.AssignmentsAdapter
import unnamed.ScreenRouter
import unnamed.SessionStore
import unnamed.TypeAssignmentsEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The presenter drives this class only through the Assignments2View methods, so every UI change
 * after loading arrives through the overrides below.
 */
class ReportsAssignmentsFragment : AtonBaseFragment(), Assignments2View {
    @InjectPresenter
    lateinit var presenter: Assignments2Presenter

    private lateinit var assignmentsRecyclerView: RecyclerView
    private lateinit var progress: ProgressAnimator
    private lateinit var toolbar: ToolbarStartTextView
    private lateinit var layoutSwipeRefresh: SwipeRefreshLayout
    private lateinit var layoutEmpty: EmptyDataStubView
    private lateinit var filterCounter: ImageView

    private var snackbar: Snackbar? = null
    private var errorDialog: AlertDialog? = null
    private var disposables: CompositeDisposable? = null
    private var subscriptions: SubscriptionGuard? = null
    private lateinit var reportsRecyclerAdapter: AssignmentsAdapter
    /**
     * The shared FilterController instance, whose temp object holds the per-type start and end
     * dates that the toolbar shows for TYPE_REPORTS.
     */
    private val assignmentsStore = FilterController.getInstance()
    /**
     * Read from arguments in onCreate and logged once per view creation; it stays null when the
     * fragment was built without newInstance.
     */
    private var sourceScreen: String? = null

    override fun getLayoutId(): Int = R.layout.assignments2_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceScreen = arguments?.getString(ARG_SOURCE_SCREEN)
    }

    /**
     * The streams are disposed here so no callback touches views after they are gone, and the
     * adapter is detached so the RecyclerView lets go of it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.dispose()
        subscriptions?.clear()
        snackbar?.dismiss()
        assignmentsRecyclerView.adapter = null
        progress.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so coming back to this screen puts the period back to
        // DEFAULT_PERIOD before showDateRange reads the dates.
        assignmentsStore.setPeriod(DEFAULT_PERIOD)

        bindViews(view)
        showDateRange()
        setupRecycler()
        // This must follow setupRecycler, because subscribeToEvents reads the adapter's streams
        // and reportsRecyclerAdapter is lateinit.
        subscribeToEvents()
        AccountAnalytics.logSourceScreen(sourceScreen)

        layoutSwipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads from page 0; hideProgress later clears the spinner.
            presenter.refreshAssignments(activity, true, 0, true, true, false, TypeAssignmentsEnum.TYPE_REPORTS)
        }

        val back = view.findViewById<FrameLayout>(R.id.btn_back)!!
        back.setOnClickListener { activity?.onBackPressed() }

        val layoutDate = view.findViewById<FrameLayout>(R.id.layout_date)!!
        layoutDate.setOnClickListener {
            val filterFragment = FilterFragment.newInstance(TypeAssignmentsEnum.TYPE_REPORTS.id)
            FragmentNavigator.navigateTo(this, filterFragment)
        }
    }

    /**
     * Passing false does nothing; only hideProgress hides the indicator.
     */
    override fun setProgressVisible(isLoading: Boolean) {
        if (isLoading) {
            progress.show()
        }
    }

    override fun showAlert(message: String) {
        // The previous dialog is passed in and the returned one is kept, so each call hands the
        // helper the last dialog shown.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun dismissSnackbar() {
        SnackbarUtils.dismiss(this.snackbar)
        this.snackbar = null
    }

    override fun showSnackbar(message: String) {
        // The snackbar's retry action reloads page 0, with the fifth flag false, unlike the swipe
        // refresh.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) {
            presenter.refreshAssignments(activity, true, 0, true, false, false, TypeAssignmentsEnum.TYPE_REPORTS)
        }
    }

    override fun hideProgress() {
        layoutSwipeRefresh.isRefreshing = false
        progress.hide()
    }

    override fun showEmptyState(
        isEmpty: Boolean,
        typeAssignmentsEnum: TypeAssignmentsEnum,
    ) {
        if (isEmpty) {
            // TYPE_OPERATIONS reuses the events stub text; any other type keeps whatever text was
            // set before, while the image and visibility still change.
            when (typeAssignmentsEnum) {
                TypeAssignmentsEnum.TYPE_EVENTS -> layoutEmpty.setupEmptyText(R.string.stub_events)
                TypeAssignmentsEnum.TYPE_REPORTS -> layoutEmpty.setupEmptyText(R.string.stub_reports)
                TypeAssignmentsEnum.TYPE_SIGNED -> layoutEmpty.setupEmptyText(R.string.stub_signed)
                TypeAssignmentsEnum.TYPE_OPERATIONS -> layoutEmpty.setupEmptyText(R.string.stub_events)
                TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS -> layoutEmpty.setupEmptyText(R.string.stub_depository_reports)
                TypeAssignmentsEnum.TYPE_INFO_REPORTS -> layoutEmpty.setupEmptyText(R.string.stub_info_reports)
                else -> {}
            }
            layoutEmpty.setupEmptyImage(R.drawable.img_empty_assignments)
            layoutEmpty.visibility = View.VISIBLE
            assignmentsRecyclerView.visibility = View.GONE
        } else {
            // The stub text is cleared whenever the list is shown.
            layoutEmpty.setupEmptyText("")
            layoutEmpty.visibility = View.GONE
            assignmentsRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showAssignments(
        res: AssignmentsResult,
        refreshList: Boolean,
        newPage: Int,
    ) {
        // A refresh replaces the whole list, even with an empty result. A later page is appended
        // only when it has items, so an empty page leaves the list unchanged.
        if (refreshList) {
            reportsRecyclerAdapter.setItems(res.assignments)
        } else if (res.assignments.isNotEmpty()) {
            reportsRecyclerAdapter.addItems(res.assignments)
        }
    }

    private fun showFilterCounter(symbolsCount: Int) {
        val context = context
        // A detached fragment has no context, so the badge is hidden then, as it is for a count of
        // zero or less.
        if (symbolsCount > 0 && context != null) {
            val countText = CounterBadge.formatCount(symbolsCount)
            val imageResource = CounterBadge.createBitmap(context, R.drawable.ic_filter_count, countText, 36)
            val width = CounterBadge.measureWidth(context, countText, 36)
            // The badge view gets half the measured text width; for example, a measured width of
            // 80 gives 40. The same 36 goes to createBitmap and measureWidth so the two agree.
            filterCounter.layoutParams.width = width / 2
            filterCounter.visibility = View.VISIBLE
            filterCounter.setImageBitmap(imageResource)
        } else {
            filterCounter.visibility = View.GONE
        }
    }

    private fun bindViews(view: View) {
        // Each lookup uses !!, so a layout missing any of these ids fails right here instead of at
        // first use.
        toolbar = view.findViewById(R.id.reportsToolbar)!!
        layoutSwipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)!!
        layoutEmpty = view.findViewById(R.id.layoutEmpty)!!
        progress = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress)!!)
        filterCounter = view.findViewById(R.id.reports_filter_counter)!!
        assignmentsRecyclerView = view.findViewById(R.id.assignmentsRecyclerView)!!
    }

    private fun setupRecycler() {
        reportsRecyclerAdapter = AssignmentsAdapter()

        assignmentsRecyclerView.layoutManager = LinearLayoutManager(context)
        assignmentsRecyclerView.addItemDecoration(AssignmentsItemDecoration(context))
        assignmentsRecyclerView.adapter = reportsRecyclerAdapter

        assignmentsRecyclerView.setHasFixedSize(true)
        (assignmentsRecyclerView.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
    }

    private fun subscribeToEvents() {
        // Any guard and disposables from an earlier call are released before new ones are made, so
        // a repeated call does not stack duplicate subscriptions.
        subscriptions?.clear()
        subscriptions = SubscriptionGuard()

        disposables?.dispose()
        disposables = CompositeDisposable()

        disposables?.add(
            ScreenRouter
                .counterChanges(TypeAssignmentsEnum.TYPE_REPORTS)
                .subscribe {
                    showFilterCounter(it)
                },
        )

        // A reset restores the temp report dates and rewrites the toolbar, but it does not call
        // the presenter itself.
        disposables?.add(
            AssignmentsStore.resetRequests()
                .subscribe {
                    assignmentsStore.temp.reset(TypeAssignmentsEnum.TYPE_REPORTS)
                    toolbar.setDate(
                        String.format(
                            "%s - %s",
                            DateFormatter.toUiString(assignmentsStore.temp.startDate(TypeAssignmentsEnum.TYPE_REPORTS)),
                            DateFormatter.toUiString(assignmentsStore.temp.getDateTo(TypeAssignmentsEnum.TYPE_REPORTS) ?: Date()),
                        ),
                    )
                },
        )

        // A filter change reloads from page 0 and shows the new date range.
        disposables?.add(
            AssignmentsStore.filterChanges(TypeAssignmentsEnum.TYPE_REPORTS)
                .subscribe {
                    presenter.refreshAssignments(activity, true, 0, false, true, false, TypeAssignmentsEnum.TYPE_REPORTS)
                    toolbar.setDate(
                        String.format(
                            "%s - %s",
                            DateFormatter.toUiString(assignmentsStore.temp.startDate(TypeAssignmentsEnum.TYPE_REPORTS)),
                            DateFormatter.toUiString(assignmentsStore.temp.getDateTo(TypeAssignmentsEnum.TYPE_REPORTS) ?: Date()),
                        ),
                    )
                },
        )

        // Because of startWith, the first emission comes at once on subscription, and that one is
        // the initial load.
        disposables?.add(
            // the holder tells only of later changes: the first load starts with the view
            PortfolioHolder.portfolioUpdates().startWith(Unit)
                .subscribe {
                    presenter.refreshAssignments(activity, true, 0, false, false, true, TypeAssignmentsEnum.TYPE_REPORTS)
                },
        )

        disposables?.add(
            SessionStore
                .observeSessionState()
                .subscribe {
                    // Only a state value of 2 triggers a reload; every other value is ignored.
                    if (it == 2) {
                        presenter.refreshAssignments(activity, true, 0, false, true, false, TypeAssignmentsEnum.TYPE_REPORTS)
                    }
                },
        )

        // The adapter emits its current item count when it wants more items, and the pages are
        // requested on the main thread.
        disposables?.add(
            reportsRecyclerAdapter.loadMoreRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentCount ->
                        loadPagesForCount(currentCount)
                    },
                ),
        )

        disposables?.add(
            reportsRecyclerAdapter.itemClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Clicks go through only while the guard says it is active; with no guard,
                    // every click is dropped.
                    subscriptions?.isActive() == true
                }
                .subscribe(
                    { assignment ->
                        openReportDetail(assignment)
                        // The logged flag is whether the assignment's statusCode differs from 4.
                        AccountAnalytics.logReportStatus(assignment.statusCode != 4)
                        AccountAnalytics.logReportName(assignment.name)

                        ProductAnalytics.logDocumentOpened(assignment.name)
                    },
                ),
        )
    }

    private fun showDateRange() {
        toolbar.setDate(
            String.format(
                "%s - %s",
                DateFormatter.toUiString(assignmentsStore.temp.startDate(TypeAssignmentsEnum.TYPE_REPORTS)),
                DateFormatter.toUiString(assignmentsStore.temp.getDateTo(TypeAssignmentsEnum.TYPE_REPORTS) ?: Date()),
            ),
        )
    }

    private fun loadPagesForCount(count: Int) {
        // The item count is turned into a page number by dividing by 40 and rounding up. For
        // example, 85 items gives 2.125, which rounds to 3; 80 gives 2; and 0 gives 0.
        val pagesCount = ceil((count / 40.0f).toDouble()).toInt()
        presenter.refreshAssignments(activity, false, pagesCount, false, false, false, TypeAssignmentsEnum.TYPE_REPORTS)
    }

    private fun openReportDetail(assignment: Assignment) {
        // The detail screen is opened with the tapped assignment and null as its second argument.
        val fragment = Report2Fragment.newInstance(assignment, null)
        FragmentNavigator.navigateTo(this, fragment)
    }

    companion object {
        /**
         * This period is applied again each time the view is created.
         */
        private val DEFAULT_PERIOD = Period.YEAR
        private const val ARG_SOURCE_SCREEN = "ARG_SOURCE_SCREEN"

        fun newInstance(sourceScreen: String): ReportsAssignmentsFragment =
            ReportsAssignmentsFragment().apply {
                // A new fragment usually has no arguments, which sends it down the run branch to
                // get a fresh Bundle; an existing Bundle has the source screen added to it
                // instead.
                arguments?.also {
                    it.putString(ARG_SOURCE_SCREEN, sourceScreen)
                } ?: run {
                    arguments = Bundle().apply { putString(ARG_SOURCE_SCREEN, sourceScreen) }
                }
            }
    }
}
