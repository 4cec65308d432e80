package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.transfer

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search.BaseSearchPresenter
import unnamed.PlatformSearchItem
import unnamed.PlatformSearchState
import io.reactivex.Observable

@InjectViewState
class PlatformSearchTransferTargetPresenter : BaseSearchPresenter<PlatformSearchItem.TransferTarget>() {

    /**
     * Going back clears both the from and the target choices, so neither survives a return. The
     * base class still decides the result.
     */
    override fun onBackPressed(): Boolean {
        PlatformSearchState.clearFromSelection()
        PlatformSearchState.clearTargetSelection()
        return super.onBackPressed()
    }

    override fun getSearchItems(): Observable<List<PlatformSearchItem>> {
        return PlatformSearchState.fetchTransferTargetItems()
    }

    /**
     * When getItemAt returns null, nothing is stored and no screen opens.
     */
    override fun onItemSelected(position: Int, source: String) {
        getItemAt(position)?.let {
            PlatformSearchState.selectTransferTargetItem(it)
            viewState.openFragment(MoneyOperationMainScreenFragment.newInstance(source))
        }
    }
}
