/*
 * Presents the transfer targets of the source picked on the previous screen. It loads them from
 * MoneyOperationStorage, where MoneyTransferFromOperationPresenter saved them, so it takes no
 * interactor. A tap stores the chosen target and opens the main operation screen with the same
 * source.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.BasePlatformSelectionPresenter
import unnamed.ApiErrorHandler
import unnamed.MoneyOperationStorage
import unnamed.PlatformItem
import io.reactivex.Observable

@InjectViewState
class MoneyTransferTargetOperationPresenter(
    errorHandler: ApiErrorHandler
) : BasePlatformSelectionPresenter<PlatformItem.TransferTargetItem>(errorHandler) {

    /**
     * Unlike the other two presenters, it writes nothing back to storage here, since the list
     * already came from there.
     */
    override val resultHandler: ((items: List<PlatformItem.TransferTargetItem>) -> Unit)? = {
        viewState.hideProgress()
        viewState.showToolbarProgress()
        if (it.isNullOrEmpty()) {
            viewState.showData(emptyList())
        } else {
            viewState.showData(it)
        }
    }

    override fun loadItems(): Observable<List<PlatformItem>> = MoneyOperationStorage.loadTransferTargets()

    override fun onItemClick(position: Int, source: String) {
        val item = getItem(position) ?: return
        MoneyOperationStorage.selectTransferTargetItem(item)
        viewState.openFragment(MoneyOperationMainScreenFragment.newInstance(source))
    }
}
