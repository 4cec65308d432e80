/*
 * Shows a paged list of information reports, with a date-range toolbar, a filter counter badge,
 * pull-to-refresh and navigation to a signing screen when an item is picked. onViewCreated binds
 * views, sets up the toolbar and list, and only then subscribes to streams, because those
 * subscriptions touch the toolbar and the adapter. Date-range, portfolio and session events
 * trigger reloads, and the adapter's item count requests further pages. The presenter answers
 * through the AssignmentsView callbacks, which fill the adapter, toggle the empty stub and show
 * progress, dialogs or snackbars. All subscriptions are disposed in onDestroyView.
 */
package ru.ralvoza.finance.feature.more.documents.detail.info_reports

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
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
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AssignmentsView
import unnamed.AssignmentsResult
import io.reactivex.disposables.CompositeDisposable
import unnamed.CounterBitmaps
import unnamed.DateFormatter
import unnamed.DateRangeStore
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.ListDividerDecoration
import unnamed.Period
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.ReportsAdapter
import unnamed.ScreenRouter
import unnamed.SessionStore
import unnamed.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import unnamed.TypeAssignmentsEnum

class InfoReportsFragment : AtonBaseFragment(), AssignmentsView {

    private val layoutResId: Int = R.layout.fragment_info_reports

    /**
     * Shared singleton holding the filter state. Dates read from it here are always for
     * TYPE_INFO_REPORTS.
     */
    private val dataStore = FilterController.getInstance()

    /**
     * Created and assigned by the generated presenter binder, so it is set before any view
     * callback can run.
     */
    @InjectPresenter
    lateinit var presenter: Assignments2Presenter

    private var snackbar: Snackbar? = null
    private var errorDialog: AlertDialog? = null

    /**
     * Recreated on each subscribeToStreams call and disposed in onDestroyView.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Selection events pass only while this guard reports active.
     */
    private var viewDisposables: SubscriptionGuard? = null

    private var sourceScreen: String? = null

    private lateinit var toolbar: ToolbarStartTextView
    private lateinit var layoutEmpty: EmptyDataStubView
    private lateinit var filterCounter: ImageView
    private lateinit var layoutSwipeRefresh: SwipeRefreshLayout
    private lateinit var progress: ProgressAnimator
    private lateinit var assignmentsRecyclerView: RecyclerView
    private lateinit var reportsRecyclerAdapter: ReportsAdapter

    /**
     * Shows the badge only when the count is positive and the fragment still has a context; a
     * count of 0, or a detached fragment, hides it.
     */
    private fun showFilterCounter(count: Int) {
        val context = context
        if (count > 0 && context != null) {
            val text = CounterBitmaps.formatCount(count)
            val drawable = CounterBitmaps.createBitmap(context, R.drawable.circle_blue, text, 36)
            val width = CounterBitmaps.measureWidth(context, text, 36)
            // The view's width is set to half the width measured for the text at size 36, not to
            // the full measured width.
            filterCounter.layoutParams.width = width / 2
            filterCounter.visibility = View.VISIBLE
            filterCounter.setImageBitmap(drawable)
        } else {
            filterCounter.visibility = View.GONE
        }
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.reportsToolbar)
        layoutSwipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)
        layoutEmpty = view.findViewById(R.id.layoutEmpty)
        progress = ProgressAnimator(view.findViewById(R.id.progressContainer))
        filterCounter = view.findViewById(R.id.reports_filter_counter)
        assignmentsRecyclerView = view.findViewById(R.id.assignmentsRecyclerView)
    }

    /**
     * Must run before subscribeToStreams, which subscribes to streams of the adapter created here.
     */
    private fun setupRecycler() {
        reportsRecyclerAdapter = ReportsAdapter()

        assignmentsRecyclerView.layoutManager = LinearLayoutManager(context)
        assignmentsRecyclerView.addItemDecoration(ListDividerDecoration(context))
        assignmentsRecyclerView.adapter = reportsRecyclerAdapter
        assignmentsRecyclerView.setHasFixedSize(true)
        (assignmentsRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Releases the old guard and disposes the old composite before creating new ones, so calling
     * this again does not stack duplicate subscriptions.
     */
    private fun subscribeToStreams() {
        viewDisposables?.release()
        viewDisposables = SubscriptionGuard()
        disposables?.dispose()
        disposables = CompositeDisposable()

        // The composite was assigned on the line above, so the non-null assertion cannot fail
        // here.
        disposables!!.add(
            ScreenRouter.observeActiveCount(TypeAssignmentsEnum.TYPE_INFO_REPORTS)
                .subscribe { showFilterCounter(it) }
        )
        disposables?.add(
            DateRangeStore.observeDateRange().subscribe {
                run {
                    // Sets the shared state's type before the dates are read for the toolbar.
                    dataStore.state.setType(TypeAssignmentsEnum.TYPE_INFO_REPORTS)
                    toolbar.setDate(
                        String.format(
                            "%s - %s",
                            DateFormatter.format(dataStore.state.getFromDate(TypeAssignmentsEnum.TYPE_INFO_REPORTS)),
                            DateFormatter.format(
                                dataStore.state.getToDate(TypeAssignmentsEnum.TYPE_INFO_REPORTS) ?: Date()
                            )
                        )
                    )
                }
            }
        )
        disposables?.add(
            DateRangeStore.observeDateRangeSync(TypeAssignmentsEnum.TYPE_INFO_REPORTS)
                .subscribe {
                    // Unlike the plain date-range stream above, this synchronised one also reloads
                    // from page 0 before refreshing the toolbar dates.
                    presenter.loadAssignments(
                        activity,
                        true,
                        0,
                        false,
                        true,
                        false,
                        TypeAssignmentsEnum.TYPE_INFO_REPORTS
                    )
                    toolbar.setDate(
                        String.format(
                            "%s - %s",
                            DateFormatter.format(dataStore.state.getFromDate(TypeAssignmentsEnum.TYPE_INFO_REPORTS)),
                            DateFormatter.format(
                                dataStore.state.getToDate(TypeAssignmentsEnum.TYPE_INFO_REPORTS) ?: Date()
                            )
                        )
                    )
                }
        )
        disposables?.add(
            PortfolioHolder.observePortfolios()
                .subscribe {
                    // A portfolio change reloads from page 0 with a different flag combination
                    // from the date-range reload: fifth argument false, sixth true.
                    presenter.loadAssignments(
                        activity,
                        true,
                        0,
                        false,
                        false,
                        true,
                        TypeAssignmentsEnum.TYPE_INFO_REPORTS
                    )
                }
        )
        disposables?.add(
            SessionStore.observeSessionState().subscribe {
                run {
                    // Reloads only when the session state equals 2; any other value is ignored.
                    if (it == 2) presenter.loadAssignments(
                        activity,
                        true,
                        0,
                        false,
                        true,
                        false,
                        TypeAssignmentsEnum.TYPE_INFO_REPORTS
                    )
                }
            }
        )
        // The adapter emits its current item count, which loadPage turns into the next page
        // number. Handling is moved to the main thread.
        disposables?.add(
            reportsRecyclerAdapter.observeCurrentCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadPage(it) }
        )
        disposables?.add(
            reportsRecyclerAdapter.observeSelection()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { viewDisposables?.isActive() == true }
                .subscribe {
                    run {
                        openSignDocument(it)
                        // Signing is enabled for every status code except 4.
                        AccountAnalytics.setSignEnabled(it.statusCode != 4)
                        AccountAnalytics.logAssignment(it.name)
                        ProductAnalytics.logAssignmentDetails(it.name)
                    }
                }
        )
    }

    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.info_reports))
        toolbar.setDate(
            String.format(
                "%s - %s",
                DateFormatter.format(dataStore.state.getFromDate(TypeAssignmentsEnum.TYPE_INFO_REPORTS)),
                DateFormatter.format(dataStore.state.getToDate(TypeAssignmentsEnum.TYPE_INFO_REPORTS) ?: Date())
            )
        )
    }

    /**
     * Receives the adapter's item count, not a page index, and derives the page as the count
     * divided by 40, rounded up. For example, 40 items give page 1, 41 give 2 and 0 give 0. The
     * second argument is false only here; every reload from page 0 passes true.
     */
    private fun loadPage(page: Int) {
        presenter.loadAssignments(
            activity,
            false,
            ceil(page.toFloat() / 40f).toInt(),
            false,
            false,
            false,
            TypeAssignmentsEnum.TYPE_INFO_REPORTS
        )
    }

    private fun openSignDocument(item: Assignment) {
        // Opens the signing screen as a depository report, built from the item's id, item type and
        // name.
        FragmentNavigator.open(
            this,
            SignDocumentFragment.newInstance(
                SignDocType.DepositoryReport(
                    item.requireId,
                    item.itemTypeEnum,
                    item.name
                )
            )
        )
    }

    /**
     * Pull-to-refresh reload. It differs from onRetryClick only in the fifth argument, which is
     * true here.
     */
    private fun refreshAssignments() {
        presenter.loadAssignments(
            activity,
            true,
            0,
            true,
            true,
            false,
            TypeAssignmentsEnum.TYPE_INFO_REPORTS
        )
    }

    private fun onBackClick() {
        activity?.let { it.onBackPressed() }
    }

    private fun onFilterClick() {
        FragmentNavigator.show(
            this,
            FilterFragment.factory.create(TypeAssignmentsEnum.TYPE_INFO_REPORTS.id)
        )
    }

    /**
     * Retry action of the error snackbar. It reloads from page 0 with the fifth argument false.
     */
    private fun onRetryClick() {
        presenter.loadAssignments(
            activity,
            true,
            0,
            true,
            false,
            false,
            TypeAssignmentsEnum.TYPE_INFO_REPORTS
        )
    }

    override fun showError(message: String) {
        // Passes in the previous dialog and keeps the one returned, for the next call.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun dismissSnackbar() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    override fun showRetrySnackbar(message: String) {
        // The snackbar's action calls onRetryClick. The returned snackbar is kept so that
        // dismissSnackbar can close it.
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) { onRetryClick() }
    }

    override fun getLayoutResId(): Int = layoutResId

    /**
     * Stops both the swipe-refresh spinner and the full-screen progress, whichever was shown.
     */
    override fun hideProgress() {
        layoutSwipeRefresh.isRefreshing = false
        progress.stop()
    }

    override fun showAssignments(
        res: AssignmentsResult,
        resetData: Boolean,
        page: Int
    ) {
        // A reset replaces the whole list, even with an empty result. A later page is appended
        // only if it has items, so an empty page leaves the list unchanged.
        if (resetData) {
            reportsRecyclerAdapter.replaceAll(res.assignments)
        } else if (res.assignments.isNotEmpty()) {
            reportsRecyclerAdapter.append(res.assignments)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here and passed to screen analytics once the view is created.
        sourceScreen = arguments?.getString("ARG_SOURCE_SCREEN")
    }

    /**
     * Disposes the streams, releases the selection guard, dismisses any snackbar, detaches the
     * adapter and stops progress, so nothing updates the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.dispose()
        viewDisposables?.release()
        snackbar?.dismiss()
        assignmentsRecyclerView.adapter = null
        progress.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resets the shared filter period to a year each time the view is created, including when
        // it is recreated.
        dataStore.setPeriod(defaultPeriod)
        bindViews(view)
        setupToolbar()
        setupRecycler()
        subscribeToStreams()
        AccountAnalytics.logScreen(sourceScreen)

        layoutSwipeRefresh.setOnRefreshListener { refreshAssignments() }
        view.findViewById<FrameLayout>(R.id.reportsBackClickView)
            .setOnClickListener {
                onBackClick()
            }
        view.findViewById<FrameLayout>(R.id.btn_filter).setOnClickListener {
            onFilterClick()
        }
    }

    override fun setLoading(isLoaded: Boolean) {
        // Only starts progress; passing true does nothing. Progress is stopped in hideProgress.
        if (!isLoaded) progress.start()
    }

    override fun showEmptyState(isEmpty: Boolean, typeAssignmentsEnum: TypeAssignmentsEnum) {
        // Shows either the empty stub or the list, never both.
        if (isEmpty) {
            layoutEmpty.setupEmptyText(R.string.assignments_empty_list)
            layoutEmpty.setupEmptyImage(R.drawable.ic_assignments_empty)
            layoutEmpty.visibility = View.VISIBLE
            assignmentsRecyclerView.visibility = View.GONE
        } else {
            // Clears the stub text while it is hidden, so stale text is not shown later.
            layoutEmpty.setupEmptyText("")
            layoutEmpty.visibility = View.GONE
            assignmentsRecyclerView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Applied in onViewCreated through dataStore.setPeriod.
         */
        private val defaultPeriod = Period.YEAR

        /**
         * Конструктор фрагмента
         */
        fun newInstance(source: String): InfoReportsFragment {

            // Аргументы фрагмента (из какого экрана переходим?)
            val args = Bundle()
            args.putString("ARG_SOURCE_SCREEN", source)

            // Создаём фрагмент
            val fragment = InfoReportsFragment()

            // Назначаем аргументы фрагмента
            if (fragment.arguments == null) {
                fragment.arguments = args
            } else {
                fragment.arguments?.putString("ARG_SOURCE_SCREEN", source)
            }

            return fragment

        }

    }

}
