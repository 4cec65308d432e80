/*
 * Shows a paged list of operations for one page type and keeps it in step with the portfolio, the
 * operations filter and the presenter. onViewCreated binds the views and puts every Rx
 * subscription into one CompositeDisposable, which onDestroyView disposes. Adapter paging
 * requests, swipe-to-refresh, snackbar retry, portfolio changes, filter changes and reset requests
 * all become presenter.refresh calls. Results come back through the Operations2View callbacks,
 * which fill the adapter, switch between the list and the empty stub, drive the progress
 * indicators and show errors. The filter period is shown on a date chip, and a toolbar badge shows
 * the filter counter.
 */
package ru.ralvoza.finance.feature.operations

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.view.EmptyDataStubView
import ru.ralvoza.finance.databinding.FragmentOperations2Binding
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.filter.FilterFragment
import ru.ralvoza.finance.feature.operations.details.Operations2DetailsFragment
import unnamed.AccountAnalytics
import unnamed.ArgumentDelegates
import unnamed.CounterBadge
import unnamed.AssignmentsStore
import unnamed.ViewClicks
import unnamed.DateFormatter
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar
import unnamed.FilterController
import unnamed.TypeAssignmentsEnum
import unnamed.FragmentNavigator
import unnamed.OperationAdapter
import unnamed.OperationItem
import unnamed.Operations2View
import unnamed.PortfolioHolder
import unnamed.ProgressAnimator
import unnamed.ScreenRouter
import unnamed.SnackbarUtils
import unnamed.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

/**
 * Moxy creates the presenter, so the presenter's results reach this fragment only through the
 * overridden Operations2View methods.
 */
class Operations2Fragment : BaseBindingFragment<FragmentOperations2Binding>(), Operations2View {

    @InjectPresenter
    lateinit var presenter: Operations2Presenter

    private lateinit var progress: ProgressAnimator
    private lateinit var emptyStub: EmptyDataStubView
    private lateinit var layoutSwipeRefresh: SwipeRefreshLayout
    lateinit var recyclerViewOperation: RecyclerView

    override val viewBinder: (LayoutInflater) -> FragmentOperations2Binding = { FragmentOperations2Binding.inflate(it) }

    /**
     * Its value is given by newInstance and is passed to every presenter.refresh call, so each
     * load is made for this page type.
     */
    private var typePage: String by ArgumentDelegates.argument()

    private val controller: FilterController = FilterController.getInstance()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds every subscription made in onViewCreated, so that one dispose call in onDestroyView
     * ends all of them.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * A fresh guard is made for each created view. Operation clicks and filter-icon clicks pass
     * only while isActive returns true.
     */
    private var refreshDisposable: SubscriptionGuard? = null
    private var snackbar: Snackbar? = null
    private var dialog: AlertDialog? = null
    private lateinit var newOperationAdapter: OperationAdapter

    /**
     * A badge is drawn only for a positive count when the fragment has a context. For example, a
     * count of 3 gives a formatted bitmap, and the width is set to half the text width measured at
     * size 36. A count of 0 hides the icon.
     */
    private fun updateFilterBadge(count: Int) {
        val context = context
        binding?.toolbar?.rightIconCounter?.let { imageView ->
            if (count > 0 && context != null) {
                val text = CounterBadge.formatCount(count)
                val bitmap = CounterBadge.createBitmap(
                    context, R.drawable.bg_filter_counter, text, 36
                )
                imageView.layoutParams.width = CounterBadge.measureWidth(context, text, 36) / 2
                imageView.visibility = View.VISIBLE
                imageView.setImageBitmap(bitmap)
            } else {
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * The adapter sends the page number and the replace and refresh flags. The last argument is
     * always false on this path, while the first portfolio load passes true.
     */
    private fun loadOperationsPage(page: Int, replace: Boolean, refresh: Boolean) {
        presenter.refresh(page, replace, refresh, typePage, false)
    }

    /**
     * The bundle keys are the names the details fragment reads its arguments by. The item arrives
     * already serialized as a JSON string.
     */
    override fun openOperationDetails(jsonStringDataItem: String, operationType: String, operationDate: String) {
        FragmentNavigator.navigate(
            this,
            Operations2DetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("LIST_DETAIL_ITEMS", jsonStringDataItem)
                    putString("DETAIL_TYPE", operationType)
                    putString("LIST_DETAIL_DATE", operationDate)
                }
            }
        )
    }

    override fun showError(message: String) {
        // The current dialog is passed in and the returned one is kept for the next error.
        dialog = ErrorDisplayHelper.showDialog(activity, dialog, message)
    }

    override fun hideSnackbar() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    override fun showSnackbar(message: String) {
        // The snackbar action retries the load, and only while the fragment still has a view.
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) { view?.let { onRetryClicked(it) } }
    }

    private fun requestOperationDetails(operation: OperationItem) {
        presenter.showOperationDetails(context, operation)
    }

    /**
     * On a refresh, a non-empty list replaces the adapter items. An empty list shows the stub and
     * leaves the old items in the adapter. On paging, an empty result shows the stub only if the
     * adapter is empty too; otherwise the items are appended.
     */
    override fun showOperations(operations: List<OperationItem>, isRefresh: Boolean) {
        if (isRefresh) {
            if (operations.isNotEmpty()) {
                newOperationAdapter.setItems(operations)
            } else {
                setEmptyVisible(false)
            }
        } else {
            if (newOperationAdapter.itemCount == 0 && operations.isEmpty()) {
                setEmptyVisible(false)
            } else {
                newOperationAdapter.addItems(operations)
            }
        }
    }

    override fun hideProgress() {
        // The swipe spinner stops at once, while the progress bar is hidden in a later main-thread
        // message. This follows the posted show in toggleProgress.
        layoutSwipeRefresh.isRefreshing = false
        handler.post { hideProgressBar() }
    }

    private fun hideProgressBar() {
        progress.hide()
    }

    // The progress bar is shown only when the flag is not set
    override fun toggleProgress(silent: Boolean) {
        if (!silent) handler.post { showProgressBar() }
    }

    private fun showProgressBar() {
        progress.show()
    }

    /**
     * True shows the list and hides the stub; false does the opposite.
     */
    override fun setEmptyVisible(nonEmpty: Boolean) {
        emptyStub.isVisible = !nonEmpty
        recyclerViewOperation.isVisible = nonEmpty
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        disposables?.dispose()
        refreshDisposable?.dispose()
        // This runs after the subscriptions are disposed, so a progress bar left visible by an
        // unfinished load is hidden as well.
        progress.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progress = ProgressAnimator(view.findViewById<ProgressBar>(R.id.operations2Progressbar)!!)
        layoutSwipeRefresh = view.findViewById(R.id.layoutSwipeRefresh)!!

        binding?.toolbar?.let { toolbar ->
            toolbar.setOnLeftClickListener { activity?.onBackPressed() }
            toolbar.setOnRightClickListener {
                FragmentNavigator.navigate(this, FilterFragment.newInstance(TypeAssignmentsEnum.TYPE_OPERATIONS.id))
            }
        }

        // The chip is hidden while the filter has its default values. A date that is not set is
        // shown as the current date.
        binding?.dateChip?.let { chip ->
            controller.temp.isDefault(TypeAssignmentsEnum.TYPE_OPERATIONS).also { chip.isVisible = !it }

            String.format("%s - %s",
                DateFormatter.toUiString(controller.temp.getDateFrom(TypeAssignmentsEnum.TYPE_OPERATIONS) ?: Date()),
                DateFormatter.toUiString(controller.temp.getDateTo(TypeAssignmentsEnum.TYPE_OPERATIONS) ?: Date()))
                .also { chip.text = it }

            chip.setOnCloseIconClickListener { onDateChipClosed(it) }
        }

        emptyStub = view.findViewById(R.id.operationEmptyStubView)!!
        emptyStub.also { stub ->
            stub.setupEmptyImage(R.drawable.ic_empty_box)
            stub.setupEmptyText(R.string.operations_empty)
            stub.tag = typePage
        }

        recyclerViewOperation = view.findViewById(R.id.recyclerViewOperation)!!

        LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.VERTICAL
            recyclerViewOperation.layoutManager = it
        }

        recyclerViewOperation.addItemDecoration(SpacingItemDecoration(context))

        newOperationAdapter = OperationAdapter()

        recyclerViewOperation.layoutManager = LinearLayoutManager(context)
        recyclerViewOperation.adapter = newOperationAdapter

        // Disposing the old guard and disposables first means a view created again does not keep a
        // second set of live subscriptions.
        refreshDisposable?.dispose()
        refreshDisposable = SubscriptionGuard()

        disposables?.dispose()
        disposables = CompositeDisposable().apply {
            add(newOperationAdapter.operationClicks()
                .filter { refreshDisposable?.isActive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::requestOperationDetails))

            // Each request is a triple of page, replace and refresh that goes straight to
            // loadOperationsPage.
            add(newOperationAdapter.pagingRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadOperationsPage(it.first, it.second, it.third) })

            add(newOperationAdapter.nonEmptyChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { nonEmpty -> setEmptyVisible(nonEmpty) })

            // the holder tells only of later changes: the first load starts with the view
            add(PortfolioHolder.portfolioChanges().startWith(Unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    AccountAnalytics.portfolioUpdated()
                    // The reload starts from the current item count without replacing items, and
                    // it is the only call that passes true as the last flag.
                    presenter.refresh(newOperationAdapter.itemCount, false, true, typePage, true)
                })

            // A filter change, including one sent by onDateChipClosed, updates the chip text and
            // visibility and then reloads.
            add(AssignmentsStore.filterChanges(TypeAssignmentsEnum.TYPE_OPERATIONS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding?.dateChip?.let { chip ->
                        controller.temp.isDefault(TypeAssignmentsEnum.TYPE_OPERATIONS).also { chip.isVisible = !it }
                        String.format("%s - %s",
                            DateFormatter.toUiString(controller.temp.getDateFrom(TypeAssignmentsEnum.TYPE_OPERATIONS) ?: Date()),
                            DateFormatter.toUiString(controller.temp.getDateTo(TypeAssignmentsEnum.TYPE_OPERATIONS) ?: Date()))
                            .also { chip.text = it }
                    }
                    presenter.refresh(newOperationAdapter.itemCount, false, true, typePage, false)
                })

            // Each reset request reaches both this handler and the next one. This one resets the
            // filter and reloads; the next one resets again and redraws the chip.
            add(AssignmentsStore.resetRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    controller.temp.reset(TypeAssignmentsEnum.TYPE_OPERATIONS)
                    presenter.refresh(newOperationAdapter.itemCount, false, true, typePage, false)
                })

            add(AssignmentsStore.resetRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    controller.temp.reset(TypeAssignmentsEnum.TYPE_OPERATIONS)
                    binding?.dateChip?.let { chip ->
                        controller.temp.isDefault(TypeAssignmentsEnum.TYPE_OPERATIONS).also { chip.isVisible = !it }
                        String.format("%s - %s",
                            DateFormatter.toUiString(controller.temp.getDateFrom(TypeAssignmentsEnum.TYPE_OPERATIONS) ?: Date()),
                            DateFormatter.toUiString(controller.temp.getDateTo(TypeAssignmentsEnum.TYPE_OPERATIONS) ?: Date()))
                            .also { chip.text = it }
                    }
                })

            add(ScreenRouter.counterChanges(TypeAssignmentsEnum.TYPE_OPERATIONS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateFilterBadge))

            // The same filter screen can also be opened through the toolbar's right click listener
            // set above.
            add(ViewClicks.clicks(binding?.toolbar?.rightIcon)
                .filter { refreshDisposable?.isActive() == true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    FragmentNavigator.navigate(this@Operations2Fragment,
                        FilterFragment.newInstance(TypeAssignmentsEnum.TYPE_OPERATIONS.id))
                })
        }

        layoutSwipeRefresh.setOnRefreshListener { onRefreshOperations() }

        // Until a portfolio is selected, the empty stub is shown in place of the list.
        setEmptyVisible(PortfolioHolder.selected() != null)
    }

    private fun onRefreshOperations() {
        // This is the only caller that passes replace as true, so a swipe refresh replaces the
        // current items.
        presenter.refresh(newOperationAdapter.itemCount, true, true, typePage, false)
    }

    private fun onRetryClicked(view: View) {
        presenter.refresh(newOperationAdapter.itemCount, false, true, typePage, false)
    }

    private fun onDateChipClosed(view: View) {
        // The reset alone does not change the screen. The notification makes the filterChanges
        // subscription update the chip and reload.
        controller.temp.reset(TypeAssignmentsEnum.TYPE_OPERATIONS)
        AssignmentsStore.notifyFilterChanged(TypeAssignmentsEnum.TYPE_OPERATIONS)
    }

    companion object {
        fun newInstance(type: String): Operations2Fragment = Operations2Fragment().apply {
            this.typePage = type
        }
    }
}
