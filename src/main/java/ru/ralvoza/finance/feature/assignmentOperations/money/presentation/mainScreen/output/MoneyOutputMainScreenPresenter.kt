/*
 * Drives the money-output screen: it reads the loaded operation from MoneyOperationStore once,
 * lists its output types and submits the chosen one. A BANK submission checks the output with the
 * interactor and opens the transfer form, while a CASH submission creates the operation and opens
 * the document confirmation screen. If the server returns warning text, the first submission only
 * shows it as a notice and stores a PendingAction. The next submission then opens the stored
 * screen without a new request. Choosing another output type drops that pending action and resets
 * the warning flag, amount and form state.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.output

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.ralvoza.finance.R
import unnamed.Analytics2
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.domain.MoneyOutputInteractor
import ru.ralvoza.finance.feature.assignmentOperations.money.form.InputOutputTransferFormFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.OutputTypeData
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.OutputTypeItem
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.BaseMoneyTransferPresenter
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore
import ru.ralvoza.finance.feature.assignmentOperations.money.state.OperationState
import ru.ralvoza.finance.network.model.OutputDocumentCreateBankRequest
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputBody
import ru.ralvoza.finance.network.model.moneyOutput.CashOutputBody
import ru.ralvoza.finance.network.model.moneyOutput.CashOutputResponse
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogRequest
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogResponse
import unnamed.disposeOnDestroy

/**
 * moneyOperationType is not used for any decision here; it is passed unchanged to both screens
 * this presenter opens.
 */
@InjectViewState
internal class MoneyOutputMainScreenPresenter(
    val moneyOperationType: String,
    private val interactor: MoneyOutputInteractor,
) : BaseMoneyTransferPresenter() {

    // Action postponed until the user has seen the warning returned by the server
    private sealed class PendingAction {
        /**
         * Stores only the source, because the transfer form is rebuilt from the current fields
         * when the action is replayed.
         */
        class WarningAction(val source: String) : PendingAction()
        /**
         * Keeps the whole cash response, because the confirm screen needs its assignment id and
         * text without asking the server again.
         */
        class CashResponseAction(val cashOutputResponse: CashOutputResponse, val source: String) : PendingAction()
    }

    /**
     * Taken once at construction; it is null unless the store already holds a Loaded state, and
     * then every derived value falls back to null, empty or zero.
     */
    private var operation: OperationState.Loaded? = MoneyOperationStore.state as? OperationState.Loaded

    override val currencyCode: String?
        get() = operation?.currency?.code

    override val currencySymbol: String
        get() = operation?.currency?.symbol ?: ""

    /**
     * Starts as a copy of the stored amount, or 0.0 when there is none.
     */
    override var amount: Double = operation?.amount ?: 0.0
    override val outputTypeCode: String?
        get() = selectedOutputType?.outputType?.type

    val operationId: Long?
        get() = operation?.operationId

    val accountId: Long?
        get() = operation?.accountId

    /**
     * By default the first output type whose available flag is exactly true is selected; if none
     * qualifies, nothing is selected and submitting throws.
     */
    private var selectedOutputType: OutputTypeData? = operation?.outputTypes?.firstOrNull { it.outputType.available == true }
    private var bankRequestJob: Disposable? = null
    private var cashRequestJob: Disposable? = null
    private var pendingAction: PendingAction? = null

    private val assignmentOutputType: String
        get() {
            // Only the RUR currency code is split by client type. For example, RUR with
            // "INDIVIDUAL" gives the individual type, while RUR with "LEGAL_ENTITY", any other
            // value or null gives the company type. Any other currency, or a null code, gives
            // ASSIGNMENT_OUTPUT_CURRENCY.
            val assignmentOutputType = when {
                currencyCode == "RUR" -> {
                    when {
                        operation?.clientType == "INDIVIDUAL" -> "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL"
                        operation?.clientType == "LEGAL_ENTITY" -> "ASSIGNMENT_OUTPUT_RUB_COMPANY"
                        else -> "ASSIGNMENT_OUTPUT_RUB_COMPANY"
                    }
                }
                else -> "ASSIGNMENT_OUTPUT_CURRENCY"
            }
            return assignmentOutputType
        }

    override fun updateViewState() {
        super.updateViewState()
        viewState.setTitle(R.string.balance_output_screen_title)
        viewState.setSubtitle(operation?.subtitle.orEmpty())
        // An item is checked when it equals the selected entry by data-class equality, and a null
        // available flag shows the item as unavailable.
        viewState.showItems(operation?.outputTypes?.map { outputType ->
            OutputTypeItem(
                check = outputType == selectedOutputType,
                outputTypeTitle = outputType.outputType.name.orEmpty(),
                available = outputType.outputType.available ?: false,
                reason = outputType.outputType.reason,
            )
        } ?: emptyList())
        viewState.setActionButtonTitle(R.string.balance_output_action_title)
        viewState.showAmount(amount, currencySymbol, true)
        viewState.setNotice(selectedOutputType?.warningNalog.orEmpty())
        viewState.setInfoText(selectedOutputType?.disclaimer.orEmpty())
    }

    override fun submitOperation(source: String) {
        currentRequest()?.dispose()

        // The property is copied to a local value so the when branches can smart-cast it.
        val pendingAction = pendingAction
        if (pendingAction != null) {
            when (pendingAction) {
                is PendingAction.WarningAction -> {
                    viewState.showFragment(buildTransferFragment(source = pendingAction.source))
                }
                is PendingAction.CashResponseAction -> {
                    val confirmDocumentFragment = buildConfirmFragment(pendingAction.cashOutputResponse, pendingAction.source)
                    if (confirmDocumentFragment != null) {
                        viewState.showFragment(confirmDocumentFragment)
                    }
                }
            }
            // A replayed action opens its screen without a network call. If the cash response
            // lacks an id or text, nothing is shown.
            return
        }

        // The code comes from the selected type, so a missing selection or any code other than
        // BANK or CASH ends in the exception.
        when (outputTypeCode) {
            "BANK" -> checkBankOutput(
                operationId,
                accountId,
                currencyCode,
                amount,
                outputTypeCode,
                source
            )
            "CASH" -> createCashOutput(operationId, accountId, currencyCode, amount, source)
            else -> throw IllegalArgumentException("SelectedOutputType value is incorrect: $selectedOutputType")
        }
    }

    override fun resetOperationState() {
        MoneyOperationStore.clear()
        MoneyOperationStore.clearSelection()
    }

    private fun checkBankOutput(
        operationId: Long?,
        accountId: Long?,
        currency: String?,
        amount: Double?,
        outputType: String?,
        source: String
    ) {
        viewState.clearNotice()
        viewState.showProgress()

        // The earlier bank request is disposed first, so a fast second tap cannot deliver two
        // results.
        bankRequestJob?.dispose()

        // No request is built unless all five values are present.
        if (operationId == null || accountId == null || currency == null || amount == null || outputType == null) {
            return
        }

        val bankOutputBody = BankOutputBody(operationId, accountId, currency, amount, outputType)

        // The request runs on the io scheduler, and its result is handled on the main thread where
        // the view is updated.
        bankRequestJob = interactor.createBankOutput(bankOutputBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                val transferFragment = buildTransferFragment(source)

                val warningData = it.warningData
                // An empty warning, or one that hasPendingWarning() reports, leads straight to the
                // transfer form. Otherwise the warning is shown, the flag is set and the form is
                // deferred to the next submit.
                if (warningData.isNullOrEmpty() || hasPendingWarning()) {
                    viewState.showFragment(transferFragment)
                } else {
                    viewState.setNotice(warningData); viewState.showNotice()
                    setWarningShown(true)
                    pendingAction = PendingAction.WarningAction(source = source)
                }
            }, { error ->
                viewState.hideProgress()
                reportError(error)
            })
            .disposeOnDestroy(this)
    }

    private fun createCashOutput(
        operationId: Long?,
        accountId: Long?,
        currency: String?,
        amount: Double?,
        source: String
    ) {
        viewState.clearNotice()
        viewState.showProgress()

        cashRequestJob?.dispose()

        if (operationId == null || accountId == null || currency == null || amount == null) {
            return
        }

        val cashOutputBody = CashOutputBody(operationId, accountId, currency, amount)

        // The cash operation is tracked in analytics on every successful response, before the code
        // checks whether the response can be confirmed.
        cashRequestJob = interactor.createCashOperation(cashOutputBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cashOutputResponse ->
                Analytics2.trackOperation(assignmentOutputType, "", "CASH")
                viewState.hideProgress()

                val confirmDocumentFragment = buildConfirmFragment(cashOutputResponse, source)

                val warningData = cashOutputResponse.warningData
                // This follows the same warning rule as the bank path, except that the deferred
                // screen is the confirm document built from this response.
                if (warningData.isNullOrEmpty() || hasPendingWarning()) {
                    if (confirmDocumentFragment != null) {
                        viewState.showFragment(confirmDocumentFragment)
                    }
                } else {
                    viewState.setNotice(warningData); viewState.showNotice()
                    hasPendingWarning()
                    pendingAction = PendingAction.CashResponseAction(cashOutputResponse, source)
                }
            }, { error ->
                viewState.hideProgress()
                reportError(error)
            })
            .disposeOnDestroy(this)
    }

    private fun buildConfirmFragment(
        cashOutputResponse: CashOutputResponse,
        source: String
    ): ConfirmMoneyDocumentFragment? {
        val assignmentId = cashOutputResponse.assignmentId
        val assignmentText = cashOutputResponse.assignmentText
        // Both values are needed to build the confirm screen; if either is missing, callers show
        // nothing.
        return if (assignmentId == null || assignmentText == null)
            null
        else ConfirmMoneyDocumentFragment.createWithSource(
            moneyOperationType,
            assignmentId,
            assignmentText,
            null,
            source
        )
    }

    private fun buildTransferFragment(source: String): InputOutputTransferFormFragment {
        val assignmentOutputType = assignmentOutputType
        // Missing ids are replaced with -1, so the form is always built even without a loaded
        // operation.
        val request = OutputDocumentCreateBankRequest(
            operationId ?: -1, accountId ?: -1, currencyCode,
            amount
        )
        return InputOutputTransferFormFragment.createWithSource(
            moneyOperationType, assignmentOutputType, request,
            currencyCode ?: "", null, source
        )
    }

    fun selectOutputType(selected: Int) {
        // The index must be within outputTypes, or get throws an IndexOutOfBoundsException; if no
        // operation is loaded, the selection becomes null.
        selectedOutputType = operation?.outputTypes?.get(selected)
        // A warning stored for the previous type must not be replayed for the new one, so both the
        // pending action and the shown flag are reset.
        pendingAction = null
        setWarningShown(false)
        viewState.clearDetails()
        clearFormState()
        clearSubmitState()
        viewState.resetAmountState()
        // Submitting is enabled only for a positive amount; for example, 0.0 keeps the button
        // disabled.
        setSubmitEnabled(amount > 0.0)
        viewState.setNotice(selectedOutputType?.warningNalog.orEmpty())
        viewState.setInfoText(selectedOutputType?.disclaimer.orEmpty())
    }

    override fun loadNalogInfo(): Single<MoneyOutputNalogResponse> {
        // The request carries the current ids, currency, amount and output code, any of which may
        // be null when no operation or type is selected.
        val moneyOutputNalogRequest = MoneyOutputNalogRequest(
            operationId,
            accountId,
            currencyCode,
            amount,
            outputTypeCode
        )
        return interactor.getNalogInfo(moneyOutputNalogRequest)
    }
}
