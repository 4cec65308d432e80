/*
 * Loads a form state through the interactor, then fetches its pages and renders them on the view
 * as a list, a table or a paged list. loadDynamicForm must succeed first, because it stores
 * listState, which every render, refresh and poll reads. request then stores currentPage, which
 * showPaged also needs. Polling runs through a Runnable that reposts itself on a Handler:
 * schedulePolling starts it, cancelPolling removes it, and pendingRefresh remembers a start
 * request made before the runnable existed. reload tears all of this down and loads again, keeping
 * any polling that was active.
 */
package ru.ralvoza.finance.feature.dynamicList.presentation

import android.content.Context
import android.os.Handler
import moxy.InjectViewState
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction
import unnamed.ActionHandler
import unnamed.AppConfig
import unnamed.BasePresenter
import unnamed.DynamicListBuilder
import unnamed.DynamicListInteractor
import unnamed.DynamicListPage
import unnamed.DynamicListState
import unnamed.DynamicListView
import unnamed.Navigator
import io.reactivex.subjects.PublishSubject

@InjectViewState
class DynamicListScreenPresenter(
    val interactor: DynamicListInteractor
) : BasePresenter<DynamicListView>() {

    /**
     * Set only by a successful loadDynamicForm and cleared by reload; while null, every show
     * method and refresh does nothing.
     */
    private var listState: DynamicListState? = null
    private var currentPage: DynamicListPage? = null

    // set when polling was requested before the list state arrived
    private var pendingRefresh = false
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * presenter, and poll runs happen on that thread.
     */
    private val handler = Handler()
    private var pollRunnable: Runnable? = null
    /**
     * True from the moment schedulePolling posts the runnable until cancelPolling removes it; it
     * stops a second post from doubling the poll rate.
     */
    private var pollScheduled = false

    /**
     * Emits true when loadDynamicForm finishes, on success and on failure alike.
     */
    val loadingSubject = PublishSubject.create<Boolean>()

    fun showList(context: Context, navigator: Navigator) {
        val state = listState ?: return
        val uiList = DynamicListBuilder.buildList(
            context = context,
            navigator = navigator,
            apiUrl = AppConfig.get().apiUrl,
            state = state,
            onRefresh = {
                viewState.showProgress()
            },
            onNavigateToAction = {
                viewState.hideProgress()
            },
            onFail = { error ->
                viewState.showError(error.message.orEmpty())
            }
        )
        viewState.showListContent(uiList)
    }

    fun showTable(context: Context, navigator: Navigator) {
        val state = listState ?: return
        val uiTable = DynamicListBuilder.buildTable(
            context = context,
            navigator = navigator,
            apiUrl = AppConfig.get().apiUrl,
            state = state,
            onRefresh = {
                viewState.showProgress()
            },
            onNavigateToAction = {
                viewState.hideProgress()
            },
            onFail = { error ->
                viewState.showError(error.message.orEmpty())
            }
        )
        viewState.showTableContent(uiTable)
    }

    fun showPaged(context: Context, navigator: Navigator, isRefresh: Boolean) {
        val state = listState ?: return
        val page = currentPage ?: return
        val uiList = DynamicListBuilder.buildPaged(
            context = context,
            navigator = navigator,
            apiUrl = AppConfig.get().apiUrl,
            state = state,
            page = page,
            onRefresh = {
                viewState.showProgress()
            },
            onNavigateToAction = {
                viewState.hideProgress()
            },
            onFail = { error ->
                viewState.showRetryError(error.message.orEmpty())
            }
        )
        // Example: with isLoadingMore true and isRefresh false, the new page is appended; on a
        // refresh, or when the state is not loading more, it replaces what is shown.
        if (state.isLoadingMore == true && !isRefresh) {
            viewState.appendContent(uiList)
        } else {
            viewState.replaceContent(uiList)
        }
    }

    fun refresh() {
        request(listState?.request, true)
    }

    fun request(request: RequestAction?, isRefresh: Boolean) {
        if (request == null) return
        // On success the page becomes currentPage, so later requestCurrent calls follow that
        // page's request; a failure shows a retryable error instead.
        subscribe(
            signal = interactor.fetch(request),
            onSuccess = {
                currentPage = it
                viewState.setRefreshing(isRefresh)
            },
            onFail = {
                viewState.showRetryError(it?.message.orEmpty())
            }
        )
    }

    fun loadDynamicForm(
        requestUrl: String,
        params: Map<String, Any>?
    ) {
        subscribe(
            signal = interactor.fetchForm(requestUrl, params),
            onSuccess = { state ->
                listState = state
                loadingSubject.onNext(true)
                viewState.updateLoadingState(
                    isRefreshing = state.isRefreshing == true,
                    isLoadingMore = state.isLoadingMore == true
                )
                if (state.isRefreshing == true) {
                    // A refreshing state re-requests whichever request is current, and this branch
                    // sets up no polling.
                    requestCurrent(isRefresh = true)
                } else {
                    if (listState?.isPolling == true) {
                        listState?.pollInterval?.let { interval ->
                            val delay = interval.toLong()
                            // The runnable refreshes and then reposts itself from finally, so
                            // polling goes on even if refresh throws; with a pollInterval of 5000
                            // it runs every 5000 ms until cancelPolling removes it or reload
                            // clears pollRunnable.
                            pollRunnable = Runnable {
                                try {
                                    refresh()
                                } finally {
                                    // reschedule the next poll
                                    pollRunnable?.let { handler.postDelayed(it, delay) }
                                }
                            }
                            // A schedulePolling call that arrived before this runnable existed
                            // takes effect now.
                            if (pendingRefresh) {
                                pendingRefresh = false
                                schedulePolling()
                            }
                        }
                    }
                    // Fetches the form's own request whether or not polling was set up.
                    refresh()
                }
            },
            onFail = { error ->
                loadingSubject.onNext(true)
                viewState.showError(error?.message.orEmpty())
            }
        )
    }

    fun requestCurrent(isRefresh: Boolean = false) {
        // Prefers the request of the loaded page and falls back to the form's request until a page
        // has arrived.
        val request = if (currentPage != null) currentPage?.request else listState?.request
        request(request, isRefresh)
    }

    fun handleAction(navigator: Navigator): Boolean {
        // Returns true only when the state holds an action and it was handed to ActionHandler; it
        // returns false when there is no state, holder or action.
        listState?.actionHolder?.action?.let {
            ActionHandler.handle(it, navigator)
            return true
        }
        return false
    }

    // polling

    fun schedulePolling() {
        if (pollScheduled) return
        val state = listState
        // With no state yet, the request is deferred; loadDynamicForm replays it once it has built
        // the polling runnable.
        if (state == null) {
            pendingRefresh = true
            return
        }
        // A state with no interval, or with no runnable built, returns quietly without marking the
        // request as pending.
        val delayMillis = state.pollInterval?.toLong() ?: return
        val run = pollRunnable ?: return
        pollScheduled = true
        handler.postDelayed(run, delayMillis)
    }

    fun cancelPolling() {
        // Does nothing when no runnable has been built.
        val run = pollRunnable ?: return
        pollScheduled = false
        handler.removeCallbacks(run)
    }

    fun reload(requestUrl: String, params: Map<String, Any>?) {
        // Active polling is carried over to the new form once its runnable exists.
        pendingRefresh = pendingRefresh || pollScheduled
        // pollRunnable is nulled after cancelling, so a run already in progress finds nothing to
        // repost, and the new load rebuilds both state and runnable.
        cancelPolling()
        pollRunnable = null
        listState = null
        currentPage = null
        loadDynamicForm(requestUrl, params)
    }

    override fun onDestroy() {
        // Removes any pending poll so the Handler stops calling refresh once the presenter is
        // destroyed.
        cancelPolling()
        super.onDestroy()
    }
}
