/*
 * Drives the fund purchase screen by loading a one-time disclaimer for rouble funds, the accounts
 * usable for a fund, and then submitting the purchase request. Each request shows progress on the
 * view state before it starts and hides it in both its success and error callbacks. Auth failures
 * always go to an alert, while other failures go to a snackbar or a dialog. The two Rx requests
 * are kept in fields, so a repeated call disposes the earlier one and onDestroy disposes both.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assignmentOperations.pifs.common.PifCommonRepository
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.PifBuyException
import ru.ralvoza.finance.network.model.AssignmentAccount
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifsBuyRequest
import unnamed.PurchasePif2View
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class PurchasePif2Presenter : MvpPresenter<PurchasePif2View>() {

    private val logTag = PurchasePif2Presenter::class.java.simpleName

    /**
     * This flag is set on the first call whatever the currency or outcome, so a failed or skipped
     * disclaimer load is never retried by this presenter.
     */
    private var disclaimerRequested = false
    private var purchaseSubscription: Disposable? = null
    private var accountsSubscription: Disposable? = null

    /**
     * Only the first call does anything. If pif is null or its currency is not "RUR", the flag is
     * still set and no disclaimer is shown.
     */
    fun loadDisclaimer(pif: PifItemDTO?) {
        if (!disclaimerRequested) {
            disclaimerRequested = true

            if (pif?.pifCurrency == "RUR") {
                viewState.hideSnackbar()
                viewState.showProgress()

                PifCommonRepository.instance.loadDisclaimer("buy_rouble", {
                    viewState.hideProgress()
                    // A null or empty disclaimer text hides progress and shows nothing.
                    if (!it.isNullOrEmpty()) {
                        viewState.showDisclaimer(it)
                    }
                }, {
                    viewState.hideProgress()

                    // A null message becomes "", so the view always receives a non-null string.
                    val message = it.message ?: ""
                    if (it is AuthException) {
                        viewState.showAlert(message)
                    } else {
                        viewState.showSnackbar(message, false)
                    }
                })
            }
        }
    }

    fun loadAccounts(pif: PifItemDTO) {
        viewState.showProgress()

        // Disposing the previous request keeps an older, slower response from overwriting the
        // accounts list of the newer one.
        accountsSubscription?.dispose()
        // The request runs on the IO scheduler, and results arrive on the main thread, where the
        // view state is touched.
        accountsSubscription = QuestionnaireCache.instance
            .getPifAccounts(pif.pifId)
            .compose(RxTransformers.getInstance().getTransformers().observableTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.clearAccountsError()
                viewState.showAccounts(it)
            }, {
                viewState.hideProgress()

                val errorMessage = it.message ?: ""
                if (it is AuthException) {
                    viewState.clearAccountsError()
                    viewState.showAlert(errorMessage)
                } else {
                    viewState.showErrorDialog(errorMessage, true, false)
                }
            })
    }

    fun purchasePif(pif: PifItemDTO, account: AssignmentAccount, amount: Double) {
        viewState.hideSnackbar()
        viewState.showPurchaseProgress()

        // The account is rebuilt with only cpId, accountSystemId and type. Its currency is passed
        // separately, with the operation name "PURCHASE".
        val buyRequest = PifsBuyRequest(
            AssignmentAccount(
                account.cpId,
                account.accountSystemId,
                account.type
            ),
            pif.pifId,
            amount,
            account.currency,
            "PURCHASE"
        )
        
        purchaseSubscription?.dispose()
        purchaseSubscription = QuestionnaireCache.instance
            .buyPif(buyRequest)
            .compose(RxTransformers.getInstance().getTransformers().observableTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hidePurchaseProgress()
                // The original pif, account and amount are passed back with the response, so the
                // view can describe what was bought.
                viewState.showPurchaseResult(pif, account, amount, it)
            }, {
                viewState.hidePurchaseProgress()

                val errorMessage = it.message ?: ""
                if (it is AuthException) {
                    viewState.showAlert(errorMessage)
                } else if (it is PifBuyException) {
                    viewState.showPifBuyError(errorMessage)
                } else {
                    viewState.showSnackbar(errorMessage, false)
                }
            })
    }

    /**
     * Both requests are disposed, so no callback reaches the view state after the presenter is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        purchaseSubscription?.dispose()
        accountsSubscription?.dispose()
    }
}
