/*
 * Drives the money transfer main screen for one source/target account pair taken from
 * TransferSession. The presenter reads both accounts once, when it is constructed, so the session
 * must be filled before then. It classifies the pair as internal or BIS/IIS. From that it fills
 * the view with two account cards, hint, details, buttons and balance, and decides how back works.
 * On submit it reuses a pending fragment or asks MoneyTransferInteractor to create a document off
 * the main thread, then shows a confirmation fragment, with a one-time warning notice when the
 * response carries one.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.transfer

import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.BaseMoneyTransferPresenter
import ru.ralvoza.finance.feature.network.model.Currency
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogResponse
import unnamed.AccountCards
import unnamed.AccountType
import unnamed.CreateDocumentRequest
import unnamed.MoneyTransferInteractor
import unnamed.NalogInfoRequest
import unnamed.TransferAccount
import unnamed.TransferSession
import unnamed.disposeOnDestroy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class MoneyTransferMainScreenPresenter(
    private val moneyOperationType: String,
    private val moneyTransferInteractor: MoneyTransferInteractor
) : BaseMoneyTransferPresenter() {

    /**
     * Safe casts: an account of the wrong subtype becomes null, and every consumer below then
     * falls back to defaults such as empty text, 0.0 or -1.
     */
    private val sender = TransferSession.getSourceAccount() as? TransferAccount.Source
    private val receiver = TransferSession.getTargetAccount() as? TransferAccount.Target
    /**
     * Evaluated once at construction, so later changes to TransferSession do not change the
     * buttons or back handling.
     */
    private val isInternalTransfer = isInternalTransferType(sender, receiver)
    private var transferAmount: Double = 0.0
    /**
     * Holds the in-flight document request so that a new createDocument call cancels the previous
     * one.
     */
    private var documentDisposable: Disposable? = null

    override val currencyCode: String?
        get() = sender?.currency?.code

    override val currencySymbol: String
        get() = sender?.currency?.symbol ?: ""

    val comment: String
        get() = ""

    /**
     * The base class's amount reads and writes the same transferAmount that loadNalogInfo and
     * submitOperation use.
     */
    override var amount: Double
        get() = transferAmount
        set(value) = setTransferAmount(value)

    fun getTransferAmount(): Double = transferAmount

    fun getOperationType(): String = moneyOperationType

    override fun updateViewState() {
        super.updateViewState()
        viewState.setTitle(R.string.title_main_money_transfer)
        viewState.showItems(
            listOf(
                AccountCards.Card(
                    title = context.getString(R.string.text_transfer_from),
                    subtitle = sender?.title ?: "",
                    description = sender?.subtitle ?: "",
                    sum = sender?.balance ?: 0.0,
                    currency = sender?.currency ?: Currency()
                ), AccountCards.Card(
                    title = context.getString(R.string.text_transfer_to),
                    subtitle = receiver?.title ?: "",
                    description = receiver?.subtitle ?: "",
                    sum = receiver?.balance ?: 0.0,
                    currency = receiver?.currency ?: Currency()
                )
            )
        )
        viewState.showMessage(sender?.hint ?: "")
        if (sender?.comment.isNullOrEmpty()) {
            viewState.hideDetails()
        } else {
            viewState.showDetails()
            viewState.setInfoText(sender?.comment!!)
        }
        // Runs after the comment check, so it wins over that check. An internal transfer ends with
        // details hidden even when the sender has a comment. Any other transfer ends with details
        // shown.
        updateActionButtons(!isInternalTransfer)
        // BIS to IIS and IIS to BIS both get the BIS-to-IIS title. Every other pair gets the plain
        // submit title.
        viewState.setActionButtonTitle(if (isBisIisPair(sender, receiver)) R.string.action_transfer_bis_to_iis else R.string.action_transfer_submit)
        viewState.showAmount(sender?.balance ?: 0.0, currencySymbol, true)

    }

    /**
     * Uses the amount as currently set. Missing sender or receiver ids go into the request as
     * null, not -1.
     */
    override fun loadNalogInfo(): Single<MoneyOutputNalogResponse> {
        val request = NalogInfoRequest(
            senderId = senderId,
            senderContractId = senderContractId,
            currencyCode = currencyCode,
            transferAmount = transferAmount,
            receiverId = receiver?.accountId,
            receiverContractId = receiver?.contractId
        )
        return moneyTransferInteractor.getNalogInfo(request)
    }

    override fun onBackPressed() {
        // Internal transfers are handled by the screen's own back handling instead of the base
        // behaviour.
        if (isInternalTransfer) {
            viewState.showInternalBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun submitOperation(source: String) {
        // Drops any pending subscription first. If a fragment is already pending, it is shown
        // again and no new document is created.
        pendingDisposable?.dispose()
        pendingFragment?.let {
            viewState.showFragment(it)
        } ?: run {
            // A missing receiver is sent as id and contract id -1.
            createDocument(
                senderId = senderId,
                senderContractId = senderContractId,
                receiverId = receiver?.accountId ?: -1L,
                receiverContractId = receiver?.contractId ?: -1L,
                currencyCode = currencyCode,
                transferAmount = getTransferAmount(),
                source
            )
        }
    }

    /**
     * Clears the shared session that both accounts were read from.
     */
    override fun resetOperationState() = TransferSession.clear()

    fun setTransferAmount(amount: Double) {
        transferAmount = amount
    }

    /** True for a transfer between a BIS and an IIS account, in either direction. */
    fun isBisIisPair(sender: TransferAccount.Source?, receiver: TransferAccount.Target?): Boolean =
        (sender?.accountName == AccountType.BIS.accountName && receiver?.accountName == AccountType.IIS.accountName) || (sender?.accountName == AccountType.IIS.accountName && receiver?.accountName == AccountType.BIS.accountName)

    /** True for a BIS to BIS transfer, or an IIS transfer whose both sides share the same account id. */
    fun isInternalTransferType(
        sender: TransferAccount.Source?, receiver: TransferAccount.Target?
    ): Boolean = (sender?.accountName == AccountType.BIS.accountName && receiver?.accountName == AccountType.BIS.accountName)
            || (sender?.accountName == AccountType.IIS.accountName && sender?.accountId == receiver?.accountId)

    fun updateActionButtons(fullVisibility: Boolean) {
        if (fullVisibility) {
            viewState.showSendButton()
            viewState.showDetails()
        } else {
            viewState.hideSendButton()
            viewState.showInternalBack()
            viewState.hideDetails()
            viewState.hideInternalBack()
        }
    }

    /**
     * Null when there is no sender; createDocument turns null into -1.
     */
    val senderId: Long?
        get() = sender?.accountId

    val senderContractId: Long?
        get() = sender?.contractId

    fun createDocument(
        senderId: Long?,
        senderContractId: Long?,
        receiverId: Long,
        receiverContractId: Long,
        currencyCode: String?,
        transferAmount: Double,
        source: String
    ) {
        viewState.clearNotice()
        viewState.showProgress()
        // Cancelling the earlier request keeps a stale response from reaching the view after a
        // repeated submit.
        documentDisposable?.dispose()
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread. The subscription is also handed to disposeOnDestroy with this presenter.
        documentDisposable = moneyTransferInteractor.createDocument(
            body = CreateDocumentRequest(
                senderId = senderId ?: -1L,
                senderContractId = senderContractId ?: -1L,
                receiverId = receiverId,
                receiverContractId = receiverContractId,
                currencyCode = currencyCode,
                transferAmount = transferAmount
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                viewState.hideProgress()
                // Built before the warning check, so both branches show the same confirmation
                // fragment for this signDocumentId and document text.
                val documentFragment = ConfirmMoneyDocumentFragment.createWithSource(
                    actionMoneyType = moneyOperationType,
                    signDocumentId = result.signDocumentId,
                    documentText = result.documentText,
                    supportDeeplink = null,
                    source = source
                )
                val warning = result.errorMessage
                // A non-empty errorMessage is shown as a notice only when hasPendingWarning is
                // false. The presenter then records it with setWarningShown(true) and uses
                // showDocumentFragment. In every other case the fragment is shown directly.
                if (!warning.isNullOrEmpty() && !hasPendingWarning()) {
                    viewState.setNotice(warning); viewState.showNotice()
                    setWarningShown(true)
                    showDocumentFragment(documentFragment)
                } else {
                    viewState.showFragment(fragment = documentFragment)
                }
            }, { error ->
                viewState.hideProgress()
                // Progress is hidden before the error is reported, so the spinner does not stay up
                // on failure.
                reportError(error)
            }).disposeOnDestroy(this)
    }
}
