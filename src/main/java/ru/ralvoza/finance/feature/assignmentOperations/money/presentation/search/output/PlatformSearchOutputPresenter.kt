/*
 * Lists the output items held by MoneyOperationStorage for search and, on a pick, records the
 * chosen item and opens the main money-operation screen. BaseSearchPresenter does the list loading
 * and position lookup. This class supplies only the source Observable and the selection action.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.output

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.BaseSearchPresenter
import unnamed.Analytics2
import unnamed.PlatformItem
import unnamed.MoneyOperationStorage
import io.reactivex.Observable

@InjectViewState
class PlatformSearchOutputPresenter : BaseSearchPresenter<PlatformItem.OutputItem>() {

    override fun getSearchItems(): Observable<List<PlatformItem>> {
        return MoneyOperationStorage.fetchOutputItems()
    }

    override fun onItemSelected(position: Int, source: String) {
        // When getItemAt returns null, storage, analytics and navigation are all left untouched.
        getItemAt(position)?.let {
            // The selection goes into the shared MoneyOperationStorage before navigating. Only
            // source travels as a fragment argument.
            MoneyOperationStorage.selectOutputItem(it)
            Analytics2.trackEvent("MARKET_LIST_SEARCH")
            viewState.openFragment(MoneyOperationMainScreenFragment.newInstance(source))
        }
    }
}
