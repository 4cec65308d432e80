/*
 * Lists transfer-source items from MoneyOperationStorage and, on a pick, stores the item and its
 * cpId before opening PlatformSelectionFragment. The operation type comes from the picked item.
 * The step string TARGET_ITEM_SELECTION moves the flow from the source choice on to the target
 * choice. The source argument is passed through unchanged.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.transfer

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.BaseSearchPresenter
import unnamed.PlatformItem
import unnamed.MoneyOperationStorage
import io.reactivex.Observable

@InjectViewState
class PlatformSearchTransferFromPresenter : BaseSearchPresenter<PlatformItem.TransferFromItem>() {

    override fun getSearchItems(): Observable<List<PlatformItem>> {
        return MoneyOperationStorage.fetchTransferFromItems()
    }

    override fun onItemSelected(position: Int, source: String) {
        getItemAt(position)?.let {
            MoneyOperationStorage.selectTransferFromItem(it)
            MoneyOperationStorage.setSelectedCpId(it.cpId)
            viewState.openFragment(PlatformSelectionFragment.newInstance(
                    it.operationType,
                    "TARGET_ITEM_SELECTION",
                    source
            ))
        }
    }
}
