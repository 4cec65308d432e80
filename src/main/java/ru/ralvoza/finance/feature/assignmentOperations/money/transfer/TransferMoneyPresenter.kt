/*
 * Runs the two network calls of the money-transfer screen through QuestionnaireCache and reports
 * their outcome to TransferMoneyView. Each request clears messages, shows progress and disposes
 * any earlier subscription of the same kind. It then subscribes on the io scheduler and delivers
 * results on the main thread. Each kind keeps its own Disposable field, so a repeated request
 * replaces only its own earlier call, and onDestroy disposes both. Failures hide progress and are
 * split into auth errors and other errors.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.transfer

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.network.model.TransferDataRequest
import ru.ralvoza.finance.network.model.TransferInputRequest
import unnamed.TransferMoneyView

@InjectViewState
class TransferMoneyPresenter : MvpPresenter<TransferMoneyView>() {

    /**
     * Holds the running subscription of requestTransferData, and stays null until the first call.
     */
    private var transferDataDisposable: Disposable? = null
    /**
     * Holds the running subscription of requestTransferInput, and stays null until the first call.
     */
    private var transferInputDisposable: Disposable? = null

    fun requestTransferInput(cpIdFrom: Long, placeIdFrom: Long, cpIdTo: Long,
                             placeIdTo: Long, currencyId: String, transferAmount: Double) {
        getViewState().clearMessages()
        getViewState().showProgress()
        // Disposing here drops the callbacks of an earlier input request that is still in flight,
        // so only the latest response reaches the view.
        transferInputDisposable?.dispose()
        QuestionnaireCache.fetchTransferInput(TransferInputRequest(cpIdFrom, placeIdFrom,
                cpIdTo, placeIdTo, currencyId, transferAmount))
                .compose(RxTransformers.transformers().singleTransformers().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    getViewState().hideProgress()
                    // The view receives only the assignment id and text, not the whole response.
                    getViewState().showTransferInput(response.assignmentId, response.assignmentText)
                }, { error ->
                    getViewState().hideProgress()
                    // A null error message becomes an empty string. The false flag passed to
                    // showError sets this request apart from requestTransferData, which passes
                    // true.
                    when (error) {
                        is AuthException -> getViewState().showAuthError(error.message ?: "")
                        else -> getViewState().showError(error.message ?: "", false)
                    }
                }).also { transferInputDisposable = it }

    }

    fun requestTransferData(isIis: Boolean, counterpartyId: Long?) {
        getViewState().clearMessages()
        getViewState().showProgress()
        TransferDataRequest().let {
            // The account type is set only for IIS, and otherwise keeps whatever
            // TransferDataRequest starts with. A null counterpartyId is passed on as it is.
            if (isIis) it.setTargetAccountType("IIS")
            it.setTargetCpId(counterpartyId)
            // Disposing the earlier data request means that, for example, two quick calls deliver
            // only the second response to showTransferData.
            transferDataDisposable?.dispose()
            QuestionnaireCache.fetchTransferData(it)
                    .compose(RxTransformers.transformers().singleTransformers().transformer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        getViewState().hideProgress()
                        // The whole response object goes to the view unchanged.
                        getViewState().showTransferData(response)
                    }, { error ->
                        getViewState().hideProgress()
                        when (error) {
                            is AuthException -> getViewState().showAuthError(error.message ?: "")
                            else -> getViewState().showError(error.message ?: "", true)
                        }
                    }).also { transferDataDisposable = it }
        }
    }

    /**
     * Disposing both subscriptions here keeps responses that arrive after destruction from
     * reaching the view state.
     */
    override fun onDestroy() {
        super.onDestroy()
        transferDataDisposable?.dispose()
        transferInputDisposable?.dispose()
    }

}
