/*
 * Presents the platforms a transfer can come from, narrowed by the currency code and account id
 * set beforehand. loadItems wraps both values into a PriceListRequest for the interactor, and
 * resultHandler caches a non-empty result in MoneyOperationStorage and shows it. A tap stores the
 * chosen item and its transfer targets, which MoneyTransferTargetOperationPresenter reads back
 * from storage on the next screen.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.transfer

import moxy.InjectViewState
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.BasePlatformSelectionPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import unnamed.ApiErrorHandler
import unnamed.MoneyOperationInteractor
import unnamed.MoneyOperationStorage
import unnamed.PlatformItem
import unnamed.PriceListRequest
import io.reactivex.Observable

@InjectViewState
class MoneyTransferFromOperationPresenter(
    private val interactor: MoneyOperationInteractor,
    errorHandler: ApiErrorHandler
) : BasePlatformSelectionPresenter<PlatformItem.TransferFromItem>(errorHandler) {

    /**
     * Both fields stay null until their setters run. They are read only when loadItems builds the
     * request, so the setters must be called before loading starts.
     */
    private var currencyCode: String? = null
    private var accountId: Long? = null

    override val resultHandler: ((items: List<PlatformItem.TransferFromItem>) -> Unit)? = {
        viewState.hideProgress()
        viewState.showToolbarProgress()
        if (it.isNullOrEmpty()) {
            viewState.showData(emptyList())
        } else {
            MoneyOperationStorage.saveTransferFromOperations(it)
            viewState.showData(it)
        }
    }

    fun setCurrencyCode(currencyCode: String?) {
        this.currencyCode = currencyCode
    }

    fun setAccountId(accountId: Long?) {
        this.accountId = accountId
    }

    override fun loadItems(): Observable<List<PlatformItem>> {
        val priceList = PriceListRequest(currencyCode, accountId)
        return interactor.loadTransferFromPlatforms(priceList)
    }

    override fun onItemClick(position: Int, source: String) {
        val item = getItem(position) ?: return
        MoneyOperationStorage.selectTransferFromItem(item)
        // The target screen loads its list from MoneyOperationStorage, so without this it would
        // not see this item's targets.
        MoneyOperationStorage.saveTransferTargets(item.transferTargets)
        // Reopens the selection fragment in target mode for the chosen item's operation, passing the
        // original source on.
        viewState.openFragment(PlatformSelectionFragment.newInstance(
            item.operationType,
            "TARGET_ITEM_SELECTION",
            source
        ))
    }
}
