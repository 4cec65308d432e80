package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search

import io.reactivex.Observable
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.ApiErrorHandler
import unnamed.PlatformItem
import unnamed.PlatformSearchView

/**
 * Presenter base of the platform search screen: [search] filters the platforms of the step
 * ([getSearchItems], the list the selection screen loaded) by the typed text in their title or
 * subtitle, keeps the shown rows for [getItemAt] and shows them; a tap on a row is [onItemSelected].
 */
abstract class BaseSearchPresenter<T : PlatformItem> : BasePresenter<PlatformSearchView>() {

    private var items: List<T> = emptyList()

    abstract fun getSearchItems(): Observable<List<PlatformItem>>

    abstract fun onItemSelected(position: Int, source: String)

    /** The row at [position] of the last shown results, null when there is none. */
    fun getItemAt(position: Int): T? = items.getOrNull(position)

    fun search(query: String) {
        val text = query.trim()
        runRequest(getSearchItems(), ApiErrorHandler.INSTANCE, { all ->
            @Suppress("UNCHECKED_CAST")
            val found = all.filter {
                text.isEmpty() || it.title.orEmpty().contains(text, true) || it.subtitle.orEmpty().contains(text, true)
            } as List<T>
            items = found
            viewState.showResults(found)
        }, {
            // Nothing to search in: an empty result (the screen shows its empty stub).
            items = emptyList()
            viewState.showResults(emptyList())
        })
    }

    /** Whether the presenter handled the back press (false: the screen goes back as usual). */
    open fun onBackPressed(): Boolean = false
}
