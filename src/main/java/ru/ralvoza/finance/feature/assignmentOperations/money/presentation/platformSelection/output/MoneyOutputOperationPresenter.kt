/*
 * Presents the list of output platforms. loadItems fetches them through the interactor, and the
 * base presenter hands the results to resultHandler, which caches a non-empty list in
 * MoneyOperationStorage and shows it. A tap records the chosen item in storage before the main
 * operation screen opens.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.output

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.BasePlatformSelectionPresenter
import unnamed.Analytics
import unnamed.ApiErrorHandler
import unnamed.MoneyOperationInteractor
import unnamed.MoneyOperationStorage
import unnamed.PlatformItem
import io.reactivex.Observable

@InjectViewState
class MoneyOutputOperationPresenter(
        private val interactor: MoneyOperationInteractor,
        errorHandler: ApiErrorHandler
) : BasePlatformSelectionPresenter<PlatformItem.OutputItem>(errorHandler) {

    /**
     * An empty result is shown as an empty list but not saved, so storage is written only when at
     * least one item arrives.
     */
    override val resultHandler: ((items: List<PlatformItem.OutputItem>) -> Unit)? = {
        viewState.hideProgress()
        viewState.showToolbarProgress()
        if (it.isNullOrEmpty()) {
            viewState.showData(emptyList())
        } else {
            MoneyOperationStorage.saveOutputOperations(it)
            viewState.showData(it)
        }
    }

    override fun loadItems(): Observable<List<PlatformItem>> = interactor.loadOutputPlatforms()

    override fun onItemClick(position: Int, source: String) {
        // A position with no item ends the click quietly, with no selection, tracking or
        // navigation.
        val item = getItem(position) ?: return
        MoneyOperationStorage.selectOutputItem(item)
        Analytics.trackEvent("MARKET_LIST")
        viewState.openFragment(MoneyOperationMainScreenFragment.newInstance(source))
    }
}
