/*
 * Loads pages of account operations for the operations screen into the Moxy view state, and builds
 * the detail payload for one operation. refresh picks the portfolios to query and records a count
 * of active filters before calling loadOperations. It queries the selected ScreenRouter accounts
 * matched to PortfolioHolder.accounts by cpId, or every held account when none is selected.
 * getSelectedPortfolios caches its result in portfolios, and saveSelectedPortfolios writes that
 * cache back to ScreenRouter, so a save does nothing until a lookup has filled it. One load
 * subscription is kept at a time; a new load or onDestroy disposes the previous one.
 */
package ru.ralvoza.finance.feature.operations

import android.content.Context
import com.google.gson.Gson
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.AccountAnalytics
import unnamed.AccountItem
import unnamed.DateFormatter
import unnamed.DetailItem
import unnamed.DisposableUtils
import unnamed.FilterController
import unnamed.MoneyDecimals
import unnamed.OperationItem
import unnamed.Operations2View
import unnamed.OperationsRequest
import unnamed.PortfolioHolder
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.ScreenRouter
import unnamed.TypeAssignmentsEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

@InjectViewState
class Operations2Presenter : MvpPresenter<Operations2View>() {
    /**
     * Result of the last getSelectedPortfolios call, read by saveSelectedPortfolios; empty until
     * the first lookup.
     */
    private var portfolios: List<PortfolioData> = emptyList()

    /**
     * The in-flight operations request, replaced on every load.
     */
    private var disposable : Disposable? = null
    companion object {
        private val TAG = Operations2Presenter::class.java.simpleName
    }

    /**
     * Requests pages of 20 starting at offset, or at 0 when isOffsetZero is true; for example
     * offset 40 with isOffsetZero false asks for items 40 to 59.
     */
    fun loadOperations(
        offset: Int,
        showProgressBar: Boolean,
        isOffsetZero: Boolean,
        loadedPortfolios: List<PortfolioData>,
        typePage: String,
    ) {
        // Cancelling the earlier request first keeps a slower, older response from reaching the
        // view after a newer one.
        DisposableUtils.dispose(disposable)

        // With no portfolios to query, no request is made and the method only adjusts the view and
        // returns.
        if (DisposableUtils.isEmpty(loadedPortfolios)) {
            viewState.setEmptyVisible(false)
            viewState.hideProgress()
            return
        }
        viewState.setEmptyVisible(true)
        viewState.hideSnackbar()
        viewState.toggleProgress(!showProgressBar)

        val fromOffset = if (isOffsetZero) 0 else offset
        // With no period chosen the range is the filter's default start (FilterTemp.startDate) up
        // to now: a missing end date falls back to the current moment.
        val fromDate = FilterController.getInstance().temp.startDate(TypeAssignmentsEnum.TYPE_OPERATIONS)
        val toDate = FilterController.getInstance().temp.getDateTo(TypeAssignmentsEnum.TYPE_OPERATIONS) ?: Date()
        // Positional arguments: the date-only start and end of the period, the portfolios
        // converted by fromList, the offset, the page size 20, a true flag and typePage.
        val model = OperationsRequest(
            DateFormatter.format(date = fromDate, formatDateOnly = true),
            DateFormatter.format(date = toDate, formatDateOnly = true),
            PortfolioData.fromList(loadedPortfolios),
            fromOffset,
            20,
            true, typePage,
        )

        // Work runs on the io scheduler, and results arrive on the main thread, where viewState is
        // touched.
        disposable = QuestionnaireCache.getOperations(true, model)
            .compose(RxTransformers.getInstance().getTransformers().networkTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val ops = it.operations
                viewState.hideProgress()
                // A response without an operations list only hides the progress and leaves the
                // shown list as it is.
                if (ops != null) {
                    // isOffsetZero is passed on, so the view gets the same first-page flag that
                    // reset the offset.
                    viewState.showOperations(ops, isOffsetZero)
                }
            }, {
                viewState.hideProgress()
                // A throwable without a message is shown as an empty string.
                val errorMessageText = it.message ?: ""
                // Auth failures go to showError, and every other failure goes to a snackbar.
                if (it is AuthException) {
                    viewState.showError(errorMessageText)
                } else {
                    viewState.showSnackbar(errorMessageText)
                }
            })
    }

    /**
     * Returns 0 when ScreenRouter has no accounts for the operations type or none of them is
     * selected.
     */
    fun countSelectedPortfolios(): Int {
        var count = 0
        ScreenRouter.accountsFor(TypeAssignmentsEnum.TYPE_OPERATIONS).forEach {
            if (it.isSelected) {
                count += 1
            }
        }
        return count
    }

    /**
     * spCpText is forwarded as loadOperations' isOffsetZero. The saved step ends as 0, 1 or 2; for
     * example, a non-default period plus at least one selected account gives 1, then 2.
     */
    fun refresh(
        offset: Int,
        showProgressBar: Boolean,
        spCpText: Boolean,
        typePage: String,
        date1Or7: Boolean
    ) {

        if (date1Or7) {
            // The save must run before getSelectedPortfolios replaces portfolios at the call
            // below, or the older selection would be lost.
            saveSelectedPortfolios()
        }
        val isDate7 = FilterController.getInstance()
            .temp.isDefault(TypeAssignmentsEnum.TYPE_OPERATIONS)
        // The period counts as an active filter unless it is the default one
        var selectedDate = if (!isDate7) 1 else 0

        // With nothing selected, every account in PortfolioHolder.accounts is queried instead of
        // an empty list.
        if (countSelectedPortfolios() == 0) {
            ScreenRouter.saveStep(TypeAssignmentsEnum.TYPE_OPERATIONS, selectedDate)
            loadOperations(offset, showProgressBar, spCpText, PortfolioHolder.accounts, typePage)
        } else {
            // Selected accounts add one more active filter
            selectedDate++
            ScreenRouter.saveStep(TypeAssignmentsEnum.TYPE_OPERATIONS, selectedDate)
            loadOperations(offset, showProgressBar, spCpText, getSelectedPortfolios(), typePage)
        }
    }

    /**
     * A nested scan keeps the ScreenRouter account order. A selected account matching several held
     * portfolios adds each one, and the result is empty when nothing is selected. As a side effect
     * it overwrites portfolios.
     */
    fun getSelectedPortfolios(): List<PortfolioData> {

        val list = arrayListOf<PortfolioData>()
        ScreenRouter.accountsFor(TypeAssignmentsEnum.TYPE_OPERATIONS).forEach { acc ->
            if (acc.isSelected) {
                PortfolioHolder.accounts.forEach { port ->
                    if (acc.cpId == port.cpId) {
                        list.add(port)
                    }
                }
            }
        }
        portfolios = list
        return portfolios
    }

    /**
     * An empty cache returns early without writing to ScreenRouter. Only cached portfolios still
     * present in PortfolioHolder.accounts are saved. The none check stores each cpId once, marked
     * as selected, in PortfolioHolder order.
     */
    fun saveSelectedPortfolios() {
        val tempAccountItems = arrayListOf<AccountItem>()
        if (portfolios.isEmpty()) {
            return
        }
        PortfolioHolder.accounts.forEach { allPortfolios ->
            portfolios.forEach { selected ->
                if (selected.cpId == allPortfolios.cpId &&
                    tempAccountItems.none { it.cpId == selected.cpId }
                ) {
                    tempAccountItems.add(
                        AccountItem(
                            selected.cpId,
                            selected.accountTypeString,
                            true
                        )
                    )
                }
            }
        }
        ScreenRouter.saveAccounts(TypeAssignmentsEnum.TYPE_OPERATIONS, tempAccountItems)
    }

    /**
     * Disposing here stops a pending response from reaching the view state after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        DisposableUtils.dispose(disposable)

    }

    /**
     * Does nothing, including analytics, when context is null. Rows are the asset name (only when
     * present), an asset or ticker row, sum, date, operation number, account number and account
     * type.
     */
    fun showOperationDetails(context: Context?, operation: OperationItem) {
        context?.let { ctx ->
            AccountAnalytics.onOperationDetailsOpened(operation.operationType)
            ProductAnalytics.onOperationDetailsOpened(operation.operationType)
            val details = ArrayList<DetailItem>()
            // Missing fields become empty strings, so the rows and the title passed on never carry
            // null.
            val operationName = operation.assetName ?: ""
            val operationId = operation.operationType ?: ""
            val productCategory = operation.ticker ?: ""
            val accountPortType = operation.accountType ?: ""

            if (!DisposableUtils.isEmpty(operation.assetName)) {
                details.add(
                    createDetailItem(
                        ctx.getString(R.string.operation_asset_name), operationName,
                    )
                )
            }

            // The last two characters of the operation type choose the label of the asset row
            if (operation.operationType?.takeLast(2) == ctx.getString(R.string.deposit)) {
                details.add(
                    createDetailItem(
                        ctx.getString(R.string.operation_asset_title), productCategory,
                    )
                )
            } else {
                // Any other suffix, including a null operation type, gives the ticker label; both
                // branches show the ticker value.
                details.add(
                    createDetailItem(
                        ctx.getString(R.string.operation_ticker), productCategory,
                    )
                )
            }

            // A null cost is shown as 0.0, and currencyCode is preferred, with currency as the
            // fallback.
            details.add(
                createDetailItem(
                    ctx.getString(R.string.operation_detail_sum),
                    DateFormatter.formatPrice(operation.cost ?: 0.0
                        , if (operation.currencyCode != null) operation.currencyCode else operation.currency
                        , MoneyDecimals.Mode.TWO_NO_ON_ZERO
                    )
                )
            )

            details.add(
                createDetailItem(
                    ctx.getString(R.string.operation_date),
                    DateFormatter.toUiString(DateFormatter.parseDate(operation.momentDate))
                )
            )

            details.add(
                createDetailItem(
                    ctx.getString(R.string.operation_number),
                    operation.number.toString()
                )
            )

            details.add(
                createDetailItem(
                    ctx.getString(R.string.operation_account_number),
                    operation.accountNumber.toString()
                )
            )

            details.add(
                createDetailItem(
                    ctx.getString(R.string.operation_account_type), accountPortType
                )
            )

            // Gson needs the TypeToken subclass to keep the List<DetailItem> element type for
            // serialization.
            val listType = DetailItemListType().type
            val jsonStringDataItem = Gson().toJson(details, listType)
            // The same formatted moment as the date row, passed on separately with the JSON.
            val date = DateFormatter.toUiString(DateFormatter.parseDate(operation.momentDate))
            viewState.openOperationDetails(
                jsonStringDataItem,
                operationId,
                date
            )
        }
    }

    fun createDetailItem(title: String, description: String): DetailItem = DetailItem(title, description)

    /**
     * The subclass keeps the generic argument available at runtime, which a plain List type would
     * lose to erasure.
     */
    class DetailItemListType : TypeToken<List<DetailItem>>()
}
