package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.transfer

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.BaseSearchPresenter
import unnamed.PlatformSearchItem
import unnamed.PlatformSearchState
import io.reactivex.Observable

@InjectViewState
class PlatformSearchTransferFromPresenter : BaseSearchPresenter<PlatformSearchItem.TransferFrom>() {

    override fun getSearchItems(): Observable<List<PlatformSearchItem>> {
        return PlatformSearchState.fetchTransferFromItems()
    }

    /**
     * When getItemAt returns null, the tap does nothing and this screen stays open.
     */
    override fun onItemSelected(position: Int, source: String) {
        getItemAt(position)?.let {
            PlatformSearchState.selectTransferFromItem(it)
            // The item's cpId is stored next to the item. Then the selection screen reopens for
            // the target step, with the same operation type and source.
            PlatformSearchState.setSelectedCpId(it.cpId)
            viewState.openFragment(PlatformSelectionFragment.newInstance(
                    it.operationType,
                    "TARGET_ITEM_SELECTION",
                    source
            ))
        }
    }
}
