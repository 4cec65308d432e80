/*
 * Lists transfer-target items and, on a pick, stores the item and opens the main money-operation
 * screen. Going back from this step clears both the source and the target selections in
 * MoneyOperationStorage before the base class handles the back press, so the transfer choice
 * starts again empty.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.transfer

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.BaseSearchPresenter
import unnamed.PlatformItem
import unnamed.MoneyOperationStorage
import io.reactivex.Observable

@InjectViewState
class PlatformSearchTransferTargetPresenter : BaseSearchPresenter<PlatformItem.TransferTargetItem>() {

    override fun onBackPressed(): Boolean {
        MoneyOperationStorage.clearFromSelection()
        MoneyOperationStorage.clearTargetSelection()
        // The base class result decides whether the back press was consumed, but the selections
        // are cleared either way.
        return super.onBackPressed()
    }

    override fun getSearchItems(): Observable<List<PlatformItem>> {
        return MoneyOperationStorage.fetchTransferTargetItems()
    }

    override fun onItemSelected(position: Int, source: String) {
        getItemAt(position)?.let {
            MoneyOperationStorage.selectTransferTargetItem(it)
            viewState.openFragment(MoneyOperationMainScreenFragment.newInstance(source))
        }
    }
}
