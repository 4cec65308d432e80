package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection

import io.reactivex.Observable
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.MoneyOperationPlatformSearchFragment
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.ApiErrorHandler
import unnamed.PlatformItem
import unnamed.PlatformSelectionView

/**
 * Presenter base of the platform selection screen: loads the list on the first attach and on
 * [reload], keeps it for [getItem] and hands it to the subclass's [resultHandler]; a failed load
 * shows the error with a retry (an expired session: the auth dialog).
 */
abstract class BasePlatformSelectionPresenter<T : PlatformItem>(
    private val errorHandler: ApiErrorHandler
) : BasePresenter<PlatformSelectionView>() {

    private var items: List<T> = emptyList()

    abstract val resultHandler: ((items: List<T>) -> Unit)?

    abstract fun loadItems(): Observable<List<PlatformItem>>

    abstract fun onItemClick(position: Int, source: String)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        reload()
    }

    fun getItem(position: Int): T? = items.getOrNull(position)

    fun reload() {
        viewState.hideError()
        viewState.hideToolbarProgress()
        viewState.showProgress()
        runRequest(loadItems(), errorHandler, { loaded ->
            @Suppress("UNCHECKED_CAST")
            items = loaded as List<T>
            resultHandler?.invoke(items)
        }, { error ->
            viewState.hideProgress()
            if (error is AuthException) {
                viewState.showAuthError(error.message.orEmpty())
            } else {
                viewState.showError<BasePlatformSelectionPresenter<T>>(error.message.orEmpty()) { reload() }
            }
        })
    }

    /** The toolbar's right icon: search among the platforms of this operation. */
    fun onToolbarRightClick(actionType: String, source: String) {
        viewState.openFragment(MoneyOperationPlatformSearchFragment.newInstance(source))
    }
}
