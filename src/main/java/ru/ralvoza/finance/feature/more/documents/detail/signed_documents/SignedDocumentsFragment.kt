/*
 * Shows the user's signed documents as a paged list, with a Moxy presenter that reports back
 * through the Assignments2View methods. When the view is created, the shared filter period is
 * reset and the views are bound, then the adapter is built and several event streams are
 * subscribed. The streams are filter changes, resets, portfolio updates, session state, load-more
 * and item clicks, and each one asks the presenter to reload or to fetch a page. The toolbar date
 * range and the filter badge come from the shared FilterController. All subscriptions are disposed
 * in onDestroyView.
 */
package ru.ralvoza.finance.feature.more.documents.detail.signed_documents

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Date
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment
import ru.ralvoza.finance.feature.assignment.Assignments2Presenter
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.filter.FilterFragment
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.widgets.ToolbarStartTextView
import unnamed.AccountAnalytics
import com.google.android.material.snackbar.Snackbar
import unnamed.AssignmentsResult
import unnamed.Assignments2View
import unnamed.CounterBadge
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.AssignmentsStore
import unnamed.Period
import unnamed.FragmentNavigator
import unnamed.AssignmentsItemDecoration
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.AssignmentsAdapter
import unnamed.ScreenRouter
import unnamed.SessionStore
import unnamed.SnackbarHelper
import unnamed.TypeAssignmentsEnum
import unnamed.TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS
import unnamed.TypeAssignmentsEnum.TYPE_EVENTS
import unnamed.TypeAssignmentsEnum.TYPE_INFO_REPORTS
import unnamed.TypeAssignmentsEnum.TYPE_OPERATIONS
import unnamed.TypeAssignmentsEnum.TYPE_REPORTS
import unnamed.TypeAssignmentsEnum.TYPE_SIGNED
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SignedDocumentsFragment : AtonBaseFragment(), Assignments2View {

    private val layoutId = R.layout.fragment_signed_documents

    @InjectPresenter
    lateinit var presenter: Assignments2Presenter

    private val filterStore = FilterController.getInstance()

    private lateinit var toolbar: ToolbarStartTextView
    private lateinit var emptyStub: EmptyDataStubView
    private lateinit var filterCounter: ImageView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private var snackbar: Snackbar? = null
    private lateinit var progress: ProgressAnimator
    private lateinit var assignmentsRecyclerView: RecyclerView
    private lateinit var reportsRecyclerAdapter: AssignmentsAdapter

    private var disposables: CompositeDisposable? = null
    private var loadDisposable: SubscriptionGuard? = null

    private var errorDialog: AlertDialog? = null

    // Bind view on fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resets the shared filter period to a year on every view creation, before
        // updateToolbarDate reads the filter state.
        filterStore.setPeriod(defaultPeriod)

        bindViews(view)
        updateToolbarDate()
        // Must run before subscribeToData, which reads the lateinit adapter; in the other order
        // that read would throw UninitializedPropertyAccessException.
        setupRecycler()
        subscribeToData()
        AccountAnalytics.trackScreen()

        swipeRefresh.setOnRefreshListener { refreshAssignments() }
        view.findViewById<FrameLayout>(R.id.back)!!.setOnClickListener { onBackClick() }
        view.findViewById<FrameLayout>(R.id.filterIcon)!!.setOnClickListener { onFilterClick() }

    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.reportsToolbar)!!
        swipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)!!
        emptyStub = view.findViewById(R.id.layoutEmpty)!!
        progress = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressCircle))
        filterCounter = view.findViewById(R.id.reports_filter_counter)!!
        assignmentsRecyclerView = view.findViewById(R.id.assignmentsRecyclerView)!!
    }

    private fun setupRecycler() {
        reportsRecyclerAdapter = AssignmentsAdapter()
        assignmentsRecyclerView.layoutManager = LinearLayoutManager(context)
        assignmentsRecyclerView.addItemDecoration(AssignmentsItemDecoration(context))
        assignmentsRecyclerView.adapter = reportsRecyclerAdapter
        assignmentsRecyclerView.setHasFixedSize(true)

        // The cast assumes the RecyclerView still has its default animator. Turning off change
        // animations stops rebound rows from cross-fading.
        val itemAnimator = assignmentsRecyclerView.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false
    }

    override fun hideProgress() {
        swipeRefresh.isRefreshing = false
        progress.stop()
    }

    /**
     * With reset the adapter's list is replaced, for example after a filter change; otherwise the
     * page is appended, and an empty page leaves the list as it is.
     */
    override fun showAssignments(result: AssignmentsResult, reset: Boolean, currentCount: Int) {
        if (reset) {
            reportsRecyclerAdapter.setItems(result.assignments)
        } else {
            if (result.assignments.size != 0) {
                reportsRecyclerAdapter.addItems(result.assignments)
            }
        }
    }


    override fun showAlert(text: String) {
        // The previous dialog is handed to the helper and the returned one is stored, so the next
        // alert call gets it back.
        errorDialog = ErrorDisplayHelper.showAlertDialog(activity, errorDialog, text)
    }

    override fun dismissSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    override fun showSnackbar(text: String) {
        // The snackbar's action runs onRetryClick, which reloads from page 0.
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, text) { onRetryClick() }
    }


    private fun subscribeToData() {
        // Each subscription round gets a new guard. Item clicks pass only while this guard reports
        // itself active.
        loadDisposable?.dispose()
        loadDisposable = SubscriptionGuard()

        // Disposing the old composite first keeps a second call from doubling every subscription.
        disposables?.dispose()
        disposables = CompositeDisposable().also {
            it.add(
                ScreenRouter.counterChanges(TYPE_SIGNED).subscribe {
                    showFilterCounter(it)
                }
            )
            it.add(
                AssignmentsStore.resetRequests().subscribe {
                    // A reset request clears only the signed-documents part of the temporary
                    // filter, then redraws the date range from it.
                    filterStore.temp.reset(TYPE_SIGNED)
                    updateToolbarDate()
                }
            )
            it.add(
                AssignmentsStore.filterChanges(TYPE_SIGNED).subscribe {
                    // Reloads from page 0. loadPage is the only caller that passes false as the
                    // second argument with a non-zero page.
                    presenter.refreshAssignments(activity, true, 0, false, true, false, TYPE_SIGNED)
                    updateToolbarDate()
                }
            )
            it.add(
                // the holder tells only of later changes: the first load starts with the view
                PortfolioHolder.portfolioUpdates().startWith(Unit).subscribe {
                    presenter.refreshAssignments(activity, true, 0, false, false, true, TYPE_SIGNED)
                }
            )
            it.add(
                SessionStore.observeSessionState().subscribe { sessionState ->
                    if (sessionState != null && sessionState == 2) {
                        presenter.refreshAssignments(activity, true, 0, false, true, false, TYPE_SIGNED)
                    }
                }
            )

            // The adapter emits its current item count when more rows are wanted. That count is
            // turned into a page number on the main thread.
            it.add(
                reportsRecyclerAdapter.loadMoreRequests()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { currentCount -> loadPage(currentCount) }
            )

            it.add(
                reportsRecyclerAdapter.itemClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { loadDisposable?.isActive() ?: false }
                    .subscribe { clickedAssignment ->
                        openConfirmDocument(clickedAssignment)
                        AccountAnalytics.trackAssignment(clickedAssignment.name)
                        ProductAnalytics.trackAssignment(clickedAssignment.name)
                    }
            )
        }
    }

    private fun updateToolbarDate() {
        val state = filterStore.temp
        val fromDate = DateFormatter.toUiString(state.startDate(TYPE_SIGNED))
        // With no end date set, the range ends at the current date.
        val toDate = DateFormatter.toUiString(state.getDateTo(TYPE_SIGNED) ?: Date())
        toolbar.setDate("%s - %s".format(fromDate, toDate))
    }

    private fun loadPage(currentCount: Int) {
        // Pages hold 40 items and the first load uses page 0. Examples: 40 loaded items give
        // ceil(1.0) = page 1, 80 give 2, and 45 give ceil(1.125) = 2.
        val pageNumber = Math.ceil((currentCount / 40f).toDouble()).toInt()
        presenter.refreshAssignments(activity, false, pageNumber, false, false, false, TYPE_SIGNED)
    }

    private fun openConfirmDocument(assignment: Assignment) {
        // Opens ConfirmDocumentFragment over this screen, passing the document name, id and types,
        // with the signable flag set to false.
        val fragment: Fragment = ConfirmDocumentFragment()
        val bundle = Bundle()
        val subHeaderText = assignment.subHeaderText
        bundle.putString("ARG_ASSIGNMENT_NAME", assignment.name)
        bundle.putLong("DOCUMENT_ID", assignment.requireId.toLong())
        bundle.putString("WIDGET_DOCUMENT_TYPE", assignment.itemTypeEnum)
        bundle.putString("DOCUMENT_TYPE", "COMMON_DOCUMENT")
        bundle.putBoolean("ARG_IS_SIGNABLE", false)
        fragment.arguments = bundle
        FragmentNavigator.addFragment(this, fragment)
    }

    private fun refreshAssignments() {
        // Pull-to-refresh reload; swipeRefresh's spinner is cleared in hideProgress.
        presenter.refreshAssignments(activity, true, 0, true, true, false, TYPE_SIGNED)
    }

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    private fun onFilterClick() {
        FragmentNavigator.navigateTo(
                this,
                FilterFragment.newInstance(TYPE_SIGNED.id)
        )
    }

    private fun onRetryClick() {
        presenter.refreshAssignments(activity, true, 0, true, false, false, TYPE_SIGNED)
    }

    private fun showFilterCounter(count: Int) {
        val ctx = context
        // The badge appears only for a positive count while the fragment has a context; a zero
        // count or a detached fragment hides it.
        if (count > 0 && ctx != null) {
            val text = CounterBadge.formatCount(count)
            val size = CounterBadge.measureWidth(ctx, text, 36)
            val bitmap = CounterBadge.createBitmap(ctx, R.drawable.bg_counter_filter, text, 36)
            // The view is given half the measured badge width. For example, a measured width of 72
            // sets the view width to 36.
            filterCounter.layoutParams.width = size / 2
            filterCounter.visibility = View.VISIBLE
            filterCounter.setImageBitmap(bitmap)
        } else {
            filterCounter.visibility = View.GONE
        }
    }

    override fun getLayoutId() = layoutId

    override fun onDestroyView() {
        super.onDestroyView()

        disposables?.dispose()
        loadDisposable?.dispose()
        snackbar?.dismiss()
        // Clearing the adapter unregisters the RecyclerView from it, since the adapter field
        // outlives the destroyed view.
        assignmentsRecyclerView.adapter = null
        progress.stop()
    }

    override fun setProgressVisible(visible: Boolean) {
        when {
            visible -> progress.start()
            else -> progress.stop()
        }
    }

    /**
     * A type that matches no branch keeps whatever text the stub already had, but the image and
     * visibility are still updated.
     */
    override fun showEmptyState(isEmpty: Boolean, typeAssignmentsEnum: TypeAssignmentsEnum) {
        if (isEmpty) {
            when (typeAssignmentsEnum) {
                TYPE_EVENTS -> emptyStub.setupEmptyText(R.string.empty_list_assignments)
                TYPE_REPORTS -> emptyStub.setupEmptyText(R.string.empty_list_reports)
                TYPE_SIGNED -> emptyStub.setupEmptyText(R.string.empty_list_signed_assignments)
                TYPE_OPERATIONS -> emptyStub.setupEmptyText(R.string.empty_list_assignments)
                TYPE_DEPOSITORY_REPORTS -> emptyStub.setupEmptyText(R.string.empty_list_depository_reports)
                TYPE_INFO_REPORTS -> emptyStub.setupEmptyText(R.string.empty_list_info_reports)
                else -> Unit
            }

            emptyStub.setupEmptyImage(R.drawable.image_assignment_empty)
            emptyStub.visibility = View.VISIBLE
            assignmentsRecyclerView.visibility = View.GONE
        } else {
            // Leaving the empty state also blanks the stub text, so a later empty state starts
            // from the type-specific text.
            emptyStub.setupEmptyText("")
            emptyStub.visibility = View.GONE
            assignmentsRecyclerView.visibility = View.VISIBLE
        }
    }
    companion object {
        private val defaultPeriod = Period.YEAR
    }
}
