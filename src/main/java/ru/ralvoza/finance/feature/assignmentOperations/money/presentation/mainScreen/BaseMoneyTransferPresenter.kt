package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen

import android.content.Context
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogResponse
import unnamed.MoneyOperationMainScreenView

/**
 * The money main screen's presenter (MoneyOperationMainScreenFragment): the amount of a withdrawal
 * (MoneyOutputMainScreenPresenter) or of a transfer between accounts (MoneyTransferMainScreenPresenter), its tax and fee
 * as the broker computes them (loadNalogInfo), the checks of the amount, and the continue button that submits the
 * operation. (The fragment named it MoneyOperationMainScreenPresenter; its subclasses BaseMoneyTransferPresenter.)
 */
abstract class BaseMoneyTransferPresenter : BasePresenter<MoneyOperationMainScreenView>() {

    abstract val currencyCode: String?
    abstract val currencySymbol: String
    abstract var amount: Double

    /** The withdrawal's output type ("BANK", "CASH"); a transfer has none. */
    open val outputTypeCode: String?
        get() = null

    /** Makes the operation of [amount]: its next screen comes through showFragment. */
    abstract fun submitOperation(source: String)

    /** Forgets the operation in progress (the selection the screen was opened with). */
    abstract fun resetOperationState()

    /** The tax and fee of the operation for the current [amount]. */
    abstract fun loadNalogInfo(): Single<MoneyOutputNalogResponse>

    protected val context: Context
        get() = App.appContext

    /** The running tax/fee request of the amount. */
    private var nalogRequest: Disposable? = null
    private var nalog: MoneyOutputNalogResponse? = null
    private var warningShown = false
    private var submitEnabled = false
    private var lastSource: String? = null
    /** What the error's retry repeats: the tax/fee request or the submit. */
    private var retryAction: (() -> Unit)? = null

    /** A next screen made by the last submit, shown by the next continue without asking the broker again. */
    protected var pendingFragment: Fragment? = null

    /** The running request a new submit cancels. */
    protected val pendingDisposable: Disposable?
        get() = nalogRequest

    open fun updateViewState() {
        viewState.hideDetails()
        viewState.hideRetryButton()
        viewState.hideNotice()
        setSubmitEnabled(amount > 0.0)
    }

    fun loadData() = updateViewState()

    fun currentAmount(): Double = amount

    fun amountSign(): String = currencySymbol

    fun formatAndShowAmount(amount: Double, sign: String, withSign: Boolean) = viewState.showAmount(amount, sign, withSign)

    fun withdrawalType(): String? = outputTypeCode

    /** The amount became another one: its tax, fee, warning and next screen no longer hold. */
    fun onAmountChanged(positive: Boolean) {
        clearFormState()
        clearSubmitState()
        setWarningShown(false)
        viewState.resetAmountState()
        setSubmitEnabled(positive)
    }

    /** Asks the broker for the tax and fee of a positive amount; the answer updates the screen. */
    fun updateCommission() {
        nalogRequest?.dispose()
        if (amount <= 0.0) {
            nalog = null
            return
        }
        nalogRequest = loadNalogInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                nalog = response
                response.fee?.let { viewState.showCommission(it) }
                updateTax()
                updateLimit()
                validateAmount()
                updateContinueButton()
                viewState.showDetails()
            }, { error ->
                retryAction = { updateCommission() }
                reportError(error)
            })
    }

    /** The tax of the amount; in another currency with its rouble equivalent. */
    fun updateTax() {
        val tax = nalog?.taxSum ?: return
        val rouble = nalog?.taxRouble
        if (rouble != null && currencyCode != "RUR") {
            viewState.showTaxWithEquivalent(rouble, tax, currencySymbol)
        } else {
            viewState.showTax(tax)
        }
    }

    /** What reaches the receiver once tax and fee are taken, and the balance's warning. */
    fun updateLimit() {
        val response = nalog ?: return
        response.netSum?.let { viewState.showBottomHint(it, currencySymbol) }
        val balanceWarning = response.balanceWarning
        if (balanceWarning.isNullOrEmpty()) {
            viewState.hideNotice()
        } else {
            viewState.setNotice(balanceWarning)
            viewState.showNotice()
        }
    }

    /** An amount over the balance is an error of the field and cannot be submitted. */
    fun validateAmount() {
        val exceeds = nalog?.warningData
        if (!exceeds.isNullOrEmpty()) {
            viewState.showAmountError(exceeds)
            setSubmitEnabled(false)
        }
    }

    fun updateContinueButton() {
        viewState.setContinueEnabled(submitEnabled && amount > 0.0)
    }

    fun retry() {
        viewState.hideErrorSnackbar()
        val action = retryAction ?: { lastSource?.let { submitOperation(it) } ?: updateCommission() }
        retryAction = null
        action()
    }

    fun onContinueClicked(source: String) {
        lastSource = source
        retryAction = null
        submitOperation(source)
    }

    open fun onBackPressed() {
        resetOperationState()
    }

    protected fun currentRequest(): Disposable? = pendingDisposable

    /** A failed request: an expired session as a dialog, a refusal with its code as the error popup, else a snackbar with retry. */
    protected fun reportError(error: Throwable) {
        viewState.hideProgress()
        val message = error.message.orEmpty()
        when {
            error is AuthException -> viewState.showErrorDialog(message)
            error is ServerException && error.code != 0 -> viewState.showErrorPopup(message, error.code)
            else -> viewState.showErrorSnackbar(message)
        }
    }

    /** Whether the broker's warning was already shown for this amount: the next submit goes on. */
    protected fun hasPendingWarning(): Boolean = warningShown

    protected fun setWarningShown(shown: Boolean) {
        warningShown = shown
    }

    protected fun clearFormState() {
        nalog = null
        nalogRequest?.dispose()
        viewState.clearDetails()
        viewState.hideDetails()
    }

    protected fun clearSubmitState() {
        pendingFragment = null
        retryAction = null
        viewState.hideErrorSnackbar()
    }

    protected fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled = enabled
        viewState.setContinueEnabled(enabled)
    }

    /** Keeps [fragment] for the next continue, after the notice shown with it. */
    protected fun showDocumentFragment(fragment: Fragment) {
        pendingFragment = fragment
    }

    override fun onDestroy() {
        nalogRequest?.dispose()
        super.onDestroy()
    }
}
