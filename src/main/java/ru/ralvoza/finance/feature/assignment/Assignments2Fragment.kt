/*
 * Shows a paged list of TYPE_EVENTS assignments and acts as the Assignments2View that the
 * Moxy-injected presenter fills with results, progress, empty-state and error calls. onCreate
 * starts a subscription that reloads page 0 for the fragment's whole life, while onViewCreated
 * resets the period, binds the views, wires the toolbar, date chip and list, and only then
 * subscribes to the per-view streams. Date-filter state lives in the shared FilterController's
 * temp object; changes announced through AssignmentsStore redraw the chip and trigger reloads.
 * Tapping a row routes by its detailsForm and itemTypeEnum to a details form, a generic or trade
 * detail screen, or a document confirmation screen. onDestroyView tears down the per-view streams,
 * detaches the adapter and resets the filter.
 */
package ru.ralvoza.finance.feature.assignment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.feature.acceptDocument.ConfirmDocumentFragment
import ru.ralvoza.finance.feature.assignment.detail.generic.GenericTradeDetailsFragment
import ru.ralvoza.finance.feature.assignment.detail.trading.Assignment2DetailFragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.filter.FilterFragment
import ru.ralvoza.finance.network.model.Assignment
import unnamed.AccountAnalytics
import unnamed.ApiErrors
import unnamed.AssignmentsAdapter
import unnamed.DocumentEvents
import ru.ralvoza.finance.databinding.FragmentAssignments2Binding
import unnamed.TypeAssignmentsEnum
import unnamed.AssignmentsResult
import unnamed.AssignmentsStore
import unnamed.Assignments2View
import unnamed.CounterBadge
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.NetworkUtils
import unnamed.Period
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.ScreenRouter
import unnamed.SessionStore
import unnamed.SnackbarUtils
import unnamed.ViewClicks
import unnamed.hide
import unnamed.DateFormatter
import unnamed.AssignmentsItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlin.math.ceil

/**
 * The presenter calls back into the Assignments2View overrides below, and viewBinder hands
 * BaseBindingFragment the inflate function for FragmentAssignments2Binding.
 */
class Assignments2Fragment :
    BaseBindingFragment<FragmentAssignments2Binding>(),
    Assignments2View {

    companion object {
        /**
         * Applied through controller.setPeriod at the start of every onViewCreated, so each newly
         * created view starts from this period.
         */
        private val DEFAULT_PERIOD: Period = Period.YEAR
    }

    /**
     * Every reload goes through refreshAssignments(activity, Boolean, page, Boolean, Boolean,
     * Boolean). Full reloads pass true with page 0, while paging passes false with a computed
     * page.
     */
    @InjectPresenter
    lateinit var presenter: Assignments2Presenter

    /**
     * Shared singleton: its temp object holds the TYPE_EVENTS date filter that the chip reads and
     * that resetTypeFilter clears.
     */
    private val controller = FilterController.getInstance()

    private var snackbar: Snackbar? = null

    /**
     * Read from secure storage on first use only, which is the first tap on a row. A null result
     * becomes an empty list, so contains() is false and only the explicit GENERIC_ORDER check
     * sends rows to the generic screen.
     */
    private val excludedTypes: List<String> by lazy {
        FilterController.getInstance().secureStorage.getGenericOrderTypes() ?: emptyList()
    }

    /**
     * Progress-bar changes are posted here, so they run on the main thread after whatever is
     * already queued, even when the caller is on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Created with the fragment rather than with the view, so it outlives view recreation;
     * onDestroyView only detaches it from the RecyclerView.
     */
    private val adapter = AssignmentsAdapter()

    // dialog
    private var errorDialog: AlertDialog? = null

    // Дисposables
    private var disposables: CompositeDisposable? = null
    /**
     * Lives from onCreate to onDestroy, unlike disposables, which is rebuilt for each view.
     */
    private var portfolioDisposable: Disposable? = null
    /**
     * Click streams pass only while isActive() is true. It is released in onDestroyView and
     * replaced in subscribeToStreams.
     */
    private var subscriptions: SubscriptionGuard? = null

    /**
     * These four are set in bindViews; using any of them before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emptyView: EmptyDataStubView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView

    override val viewBinder: (LayoutInflater) -> FragmentAssignments2Binding = FragmentAssignments2Binding::inflate

    /**
     * Returns at once when there is no binding. A count of zero or less, or a missing context,
     * hides the badge; otherwise the formatted count is drawn into a bitmap at size 36.
     */
    private fun showCounterBadge(count: Int) {
        val ctx = context
        val w = binding?.toolbarView?.rightIconCounter ?: return
        if (count <= 0 || ctx == null) {
            w.visibility = View.GONE
        } else {
            val badgeText = CounterBadge.formatCount(count)
            val bmp = CounterBadge.createBitmap(
                ctx,
                R.drawable.counter_round,
                badgeText,
                36
            )
            val lp = w.layoutParams
            // The width is half the measured text width at size 36: a measured 60 gives 30. The
            // existing layoutParams object is changed in place.
            lp.width = CounterBadge.measureWidth(ctx, badgeText, 36) / 2
            w.visibility = View.VISIBLE
            w.setImageBitmap(bmp)
        }
    }

    private fun bindViews(view: View) {
        // The !! throws if the inflated layout lacks this id, so renaming an id in the layout
        // breaks view creation here.
        swipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)!!
        emptyView = view.findViewById(R.id.layoutEmpty)!!
        recyclerView = view.findViewById(R.id.assignmentsRecyclerView)!!
        progressBar = view.findViewById(R.id.assignmentsProgressbar)!!
    }

    /**
     * Must run after bindViews because it uses swipeRefresh. The chip shows only when the
     * TYPE_EVENTS filter is not default, and a missing date shows the current date instead.
     */
    private fun updateSwipeRefreshAndFilters() {
        swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads from page 0 with flags true, true, false.
            presenter.refreshAssignments(activity, true, 0, true, true, false)
        }

        // Устанавливаю слушатель на кнопку фильтров и перехожу к фрагменту с фильтрами
        binding?.toolbarView?.also { toolbar ->
            toolbar.setOnLeftClickListener {
                activity?.onBackPressed()
            }
            toolbar.setOnRightClickListener {
                // The same filter screen also opens from the rightIcon click stream in
                // subscribeToStreams.
                val fragment = FilterFragment.newInstance(TypeAssignmentsEnum.TYPE_EVENTS.id)
                FragmentNavigator.navigateTo(this, fragment)
            }
        }
        // Настройка чипа с выбранным периодом дат
        binding?.dateChipView?.also { periodChip ->
            periodChip.visibility = if (controller.temp.isDefault(TypeAssignmentsEnum.TYPE_EVENTS)) View.GONE else View.VISIBLE
            // Text is "from - to", with each date formatted by DateFormatter.toUiString.
            periodChip.text = String.format(
                "%s - %s",
                DateFormatter.toUiString(controller.temp.getDateFrom(TypeAssignmentsEnum.TYPE_EVENTS) ?: Date()),
                DateFormatter.toUiString(controller.temp.getDateTo(TypeAssignmentsEnum.TYPE_EVENTS) ?: Date())
            )
            periodChip.setOnCloseIconClickListener {
                // resetTypeFilter also notifies AssignmentsStore, so the filterChanges subscriber
                // then redraws this chip and reloads.
                resetTypeFilter()
            }
        }
    }

    private fun setupRecyclerView() {
        // Paging is switched on for the adapter whose loadMoreRequests feed loadPageForCount.
        this.adapter.setPagingEnabled(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(AssignmentsItemDecoration(context))
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    // subscribe to all in class Observables
    private fun subscribeToStreams() {
        // reset the disposables
        subscriptions?.release()
        // The old guard is released and the old composite disposed before new ones are made, so
        // calling this again does not leave two copies of each subscription.
        subscriptions = SubscriptionGuard()
        disposables?.dispose()
        disposables = CompositeDisposable()

        // сброс фильтра при получении команды сброса
        disposables?.add(
            AssignmentsStore.resetRequests()
                .subscribe { controller.temp.reset(TypeAssignmentsEnum.TYPE_EVENTS) }
        )

        // подгрузка следующей страницы
        disposables?.add(
            adapter.loadMoreRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { currentCount -> loadPageForCount(currentCount) }
        )

        // listen for the row clicks
        disposables?.add(
            adapter.itemClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { subscriptions?.isActive() == true }
                .subscribe { assignment: Assignment ->
                    openAssignment(assignment)
                    // Analytics are sent after navigation has been started, both keyed by
                    // assignment.name.
                    AccountAnalytics.assignmentOpened(assignment.name)
                    ProductAnalytics.assignmentOpened(assignment.name)
                }
        )

        // подписка на смену дат
        disposables?.add(
            AssignmentsStore.filterChanges(TypeAssignmentsEnum.TYPE_EVENTS)
                .subscribe {
                    // Same chip redraw as in updateSwipeRefreshAndFilters, reading the filter as
                    // it stands after the change.
                    binding?.dateChipView?.also { periodChip ->
                        periodChip.visibility = if (controller.temp.isDefault(TypeAssignmentsEnum.TYPE_EVENTS)) View.GONE else View.VISIBLE
                        periodChip.text = String.format(
                            "%s - %s",
                            DateFormatter.toUiString(controller.temp.getDateFrom(TypeAssignmentsEnum.TYPE_EVENTS) ?: Date()),
                            DateFormatter.toUiString(controller.temp.getDateTo(TypeAssignmentsEnum.TYPE_EVENTS) ?: Date())
                        )
                    }
                    // After any TYPE_EVENTS filter change, the list reloads from page 0 with flags
                    // false, true, false.
                    presenter.refreshAssignments(activity, true, 0, false, true, false)
                }
        )

        // подписка на изменение статуса сеанса
        disposables?.add(
            SessionStore.observeSessionState()
                .subscribe { state ->
                    if (state == 2) {
                        // Only a session state equal to 2 triggers a reload; every other value is
                        // ignored.
                        presenter.refreshAssignments(activity, true, 0, false, true, false)
                    }
                }
        )

        // сброс фильтра и обновление чипа
        disposables?.add(
            AssignmentsStore.resetRequests()
                .subscribe {
                    // The reset comes first, so the chip below is redrawn from the state just
                    // reset.
                    controller.temp.reset(TypeAssignmentsEnum.TYPE_EVENTS)
                    binding?.dateChipView?.also { periodChip ->
                        periodChip.visibility = if (controller.temp.isDefault(TypeAssignmentsEnum.TYPE_EVENTS)) View.GONE else View.VISIBLE
                        periodChip.text = String.format(
                            "%s - %s",
                            DateFormatter.toUiString(controller.temp.getDateFrom(TypeAssignmentsEnum.TYPE_EVENTS) ?: Date()),
                            DateFormatter.toUiString(controller.temp.getDateTo(TypeAssignmentsEnum.TYPE_EVENTS) ?: Date())
                        )
                    }
                }
        )

        // счетчик документов
        disposables?.add(
            ScreenRouter.counterChanges(TypeAssignmentsEnum.TYPE_EVENTS)
                .subscribe { counter ->
                    showCounterBadge(counter)
                }
        )

        // listen to the image click
        disposables?.add(
            ViewClicks.clicks(binding?.toolbarView?.rightIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { subscriptions?.isActive() == true }
                .subscribe {
                    // Passes only while the guard is active, which keeps a click arriving after
                    // onDestroyView from navigating.
                    val fragment = FilterFragment.newInstance(TypeAssignmentsEnum.TYPE_EVENTS.id)
                    FragmentNavigator.navigateTo(this, fragment)
                }
        )
    }

    override fun showAlert(message: String) {
        // The previous dialog is handed to the helper, and whatever it returns becomes the dialog
        // kept for next time.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun dismissSnackbar() {
        SnackbarUtils.dismiss(snackbar)
        // Cleared so that showSnackbar starts from no current snackbar.
        snackbar = null
    }

    override fun showSnackbar(message: String) {
        // The lambda given to the helper reloads page 0 with flags true, false, false; the
        // returned snackbar is kept for dismissSnackbar.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) {
            presenter.refreshAssignments(activity, true, 0, true, false, false)
        }
    }

    /**
     * Turns the adapter's current item count into the page to fetch, using a fixed page size of
     * 40.
     */
    private fun loadPageForCount(count: Int) {
        // Шаг загрузки элементов
        val pageSize = 40

        // Расчёт номера страницы для загрузки
        val targetPage = ceil(count / pageSize.toFloat()).toInt()

        // The second argument is false here, unlike every full reload in this class, which passes
        // true with page 0.
        presenter.refreshAssignments(activity, false, targetPage, false, false, false)
    }

    private fun openAssignment(
        assignment: Assignment
    ) {
        // When offline, nothing opens; a snackbar with the NO_CONNECTION text is shown instead.
        if (NetworkUtils.isConnected(activity)) {
            // check if details form is present
            if (assignment.detailsForm != null) {
                // A details form takes priority over the item type. A request error appears as a
                // snackbar, with a null message shown as an empty string.
                findRouter().processAction(
                    assignment.detailsForm,
                    onRequestError = { e -> showSnackbar(e.message ?: "") }
                )
            } else {
                when {
                    // generic view
                    excludedTypes.contains(assignment.itemTypeEnum) || assignment.itemTypeEnum == "GENERIC_ORDER" -> {
                        FragmentNavigator.replaceFragment(this, GenericTradeDetailsFragment.newInstance(assignment))
                    }
                    // own view
                    else -> {
                        // Each listed trade, FX, REPO, special, cash and PIF type opens the same
                        // Assignment2DetailFragment; a new type needs its own branch here, or it
                        // falls through to document confirmation.
                        when (assignment.itemTypeEnum) {
                            "TRADE_SELL" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "TRADE_BUY" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "FX_SELL" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "FX_BUY" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "REPO_SELL" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "REPO_BUY" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "SPECIAL_TRADE" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "CASH" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "PIF_IIS" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            "PIF_BIS" -> {
                                FragmentNavigator.replaceFragment(this, Assignment2DetailFragment.newInstance(assignment))
                            }
                            else -> {
                                // Unlisted types use addFragment rather than replaceFragment,
                                // opening ConfirmDocumentFragment as a non-signable
                                // COMMON_DOCUMENT with the raw item type as WIDGET_DOCUMENT_TYPE.
                                FragmentNavigator.addFragment(this, ConfirmDocumentFragment()
                                    .apply {
                                        arguments = bundleOf(
                                            "ARG_ASSIGNMENT_NAME" to assignment.name,
                                            "ARG_ASSIGNMENT" to assignment,
                                            "DOCUMENT_ID" to assignment.requireId,
                                            "WIDGET_DOCUMENT_TYPE" to assignment.itemTypeEnum,
                                            "DOCUMENT_TYPE" to "COMMON_DOCUMENT",
                                            "ARG_IS_SIGNABLE" to false,
                                        )
                                    })
                            }
                        }
                    }
                }
            }
        } else {
            val message = resources.getString(ApiErrors.NO_CONNECTION)
            showSnackbar(message)
        }
    }

    /**
     * Called from the chip's close icon and from onDestroyView. The notify call reaches only
     * subscribers still attached at that moment.
     */
    private fun resetTypeFilter() {
        controller.temp.reset(TypeAssignmentsEnum.TYPE_EVENTS)
        AssignmentsStore.notifyFilterChanged(TypeAssignmentsEnum.TYPE_EVENTS)
    }

    override fun hideProgress() {
        // The swipe indicator stops at once, but the progress bar hides only when the posted block
        // runs.
        swipeRefresh.isRefreshing = false
        mainHandler.post {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * clear replaces the whole list. Otherwise a page is appended only when it has items, so an
     * empty last page leaves the adapter untouched.
     */
    override fun showAssignments(result: AssignmentsResult, clear: Boolean, type: Int) {
        if (clear) {
            adapter.setItems(result.assignments)
        } else {
            if (result.assignments.isNotEmpty()) {
                adapter.addItems(result.assignments)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Подписка на обновление портфеля
        portfolioDisposable?.dispose()
        // This subscription lives from onCreate to onDestroy, across view recreations. A portfolio
        // update, or an order signed from the list (DocumentEvents), reloads from page 0 even while
        // no view is shown. The holder tells only of later changes, so the first load starts here too.
        portfolioDisposable = PortfolioHolder.portfolioChanges().mergeWith(DocumentEvents.observeChanges()).startWith(Unit)
            .subscribe { list ->
                AccountAnalytics.portfolioUpdated()
                // Reload from page 0 with flags false, false, true, the only call site in this
                // class that passes true as the last flag.
                presenter.refreshAssignments(activity, true, 0, false, false, true)
            }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no portfolio or document event reaches the presenter
        // past this point.
        portfolioDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Order matters: the streams are disposed before resetTypeFilter runs, so this fragment's
        // own filterChanges subscriber does not reload for a view that is going away.
        disposables?.dispose()
        subscriptions?.release()
        snackbar?.dismiss()
        // Detached because the adapter outlives the view; the next view attaches it again in
        // setupRecyclerView.
        recyclerView.adapter = null
        resetTypeFilter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // сброс фильтра дат
        controller.setPeriod(DEFAULT_PERIOD)
        // bindViews must come first, because the following setup calls use the lateinit views;
        // subscribeToStreams comes last, once the views and adapter are wired.
        bindViews(view)
        updateSwipeRefreshAndFilters()
        setupRecyclerView()
        subscribeToStreams()
    }

    /**
     * Both branches post to the main handler, so calls in quick succession apply in the order they
     * were made.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (!visible) {
            mainHandler.post {
                progressBar.hide()
            }
        } else {
            mainHandler.post {
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * TYPE_EVENTS and TYPE_OPERATIONS share the same text, while report and signed types get their
     * own. Every type uses the same image, and the list is hidden while the stub shows.
     */
    override fun showEmptyState(isEmpty: Boolean, typeAssignmentsEnum: TypeAssignmentsEnum) {
        if (isEmpty) {
            when (typeAssignmentsEnum) {
                TypeAssignmentsEnum.TYPE_EVENTS -> {
                    emptyView.setupEmptyText(R.string.assignment_2_empty_text)
                }
                TypeAssignmentsEnum.TYPE_OPERATIONS -> {
                    emptyView.setupEmptyText(R.string.assignment_2_empty_text)
                }
                TypeAssignmentsEnum.TYPE_REPORTS -> {
                    emptyView.setupEmptyText(R.string.report_empty_text)
                }
                TypeAssignmentsEnum.TYPE_DEPOSITORY_REPORTS -> {
                    emptyView.setupEmptyText(R.string.report_depository_empty_text)
                }
                TypeAssignmentsEnum.TYPE_INFO_REPORTS -> {
                    emptyView.setupEmptyText(R.string.report_broker_info_empty_text)
                }
                TypeAssignmentsEnum.TYPE_SIGNED -> {
                    emptyView.setupEmptyText(R.string.assignment_2_empty_text_signed)
                }
            }
            emptyView.setupEmptyImage(R.drawable.ic_panda_graph)
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            // Clearing the text leaves the stub blank when it is shown next for a type not matched
            // above.
            emptyView.setupEmptyText("")
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }
}
