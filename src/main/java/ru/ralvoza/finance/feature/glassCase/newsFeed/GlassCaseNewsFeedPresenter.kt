/*
 * Loads the news feed page by page from the object returned by RxTransformers.getInstance() and
 * pushes the results to the view on the main thread. Each call to loadNews cancels any running
 * request and requests the current page with the Unix time in seconds. It drops items lacking a
 * name or detail text, and detects the end of the feed when the very first id it received shows up
 * again. The page counter, that first id and the end flag persist across calls. A failure on the
 * first page shows an error that closes the screen, while later failures only clear the
 * indicators.
 */
package ru.ralvoza.finance.feature.glassCase.newsFeed

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.network.model.GlassCaseData
import unnamed.DisposableUtils
import unnamed.GlassCaseNewsFeedView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@InjectViewState
class GlassCaseNewsFeedPresenter : MvpPresenter<GlassCaseNewsFeedView>() {
    private val errorMessage = "Ошибка загрузки новостей"
    private val tag = GlassCaseNewsFeedPresenter::class.simpleName
    /**
     * Holds only the latest request. It is disposed at the start of each load and in onDestroy.
     */
    private var loadDisposable: Disposable? = null
    private val repository = RxTransformers.getInstance()
    /**
     * The page number starts at 1 and advances only after a non-empty response, so a failed or
     * empty page is asked for again with the same number.
     */
    private var page = 1
    /**
     * Set from the first item of the first non-empty response and never reset.
     */
    private var lastId: String? = null
    private var allLoaded: Boolean = false

    fun loadNews(showProgress: Boolean) {
        // Cancels any request still running, so overlapping scroll triggers do not deliver the
        // same page twice.
        DisposableUtils.dispose(loadDisposable)

        if (showProgress) {
            viewState.showProgress()
        }
        viewState.showLoading()

        loadDisposable = repository.getNews((System.currentTimeMillis() / 1000).toInt().toString(), page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response: List<GlassCaseData> ->
                            if (response.isNotEmpty()) {

                                val newsListFiltered = ArrayList<GlassCaseData>();
                                for (item in response) {

                                    // The first id ever received marks the point where the feed starts repeating.
                                    if (lastId != null && item.id != null && lastId == item.id) {
                                        // For example, if page 1 starts with item a, lastId
                                        // becomes a. If a later page lists x, a, y, then x is kept
                                        // and the loop stops at a, so a and y are dropped.
                                        allLoaded = true;
                                        break;
                                    } else if (lastId == null) {
                                        lastId = item.id;
                                    }

                                    // Items without a name or detail text are skipped, but they
                                    // still take part in the id check above.
                                    if (!item.clearName.isNullOrEmpty() &&
                                            !item.detailText.isNullOrEmpty()) {
                                        newsListFiltered.add(item)
                                    }
                                }


                                // Both branches hide the progress. Once the end is reached, the
                                // loading state is always hidden, but otherwise it stays on
                                // whenever items are shown.
                                if (allLoaded) {
                                    viewState.hideProgress(showProgress)
                                    if (newsListFiltered.size > 0) {
                                        viewState.showNews(newsListFiltered)
                                    }
                                    viewState.hideLoading();
                                } else {
                                    viewState.hideProgress(showProgress)
                                    if (newsListFiltered.size == 0) {
                                        viewState.hideLoading();
                                    } else {
                                        viewState.showNews(newsListFiltered)
                                    }
                                }
                                // The page advances even when every item was filtered out.
                                page++
                            } else {
                                viewState.hideProgress(showProgress)
                                viewState.hideLoading()
                            }

                        },
                        { throwable: Throwable ->
                            viewState.hideProgress(showProgress)
                            viewState.hideLoading()
                            // Only a failed first page reports an error, and it asks the view to
                            // close the screen.
                            if (page == 1) {
                                viewState.showError(errorMessage, true)
                            }
                        })
    }

    fun openAccount() {
        // The fixed address goes to the view, which logs the event and opens it.
        viewState.openUrl("https://www.broker.example/cc/openaccount?pcode=116")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending response from reaching viewState after the presenter is
        // destroyed.
        DisposableUtils.dispose(loadDisposable)
    }
}
