/*
 * Drives the PIF exchange screen and reports each outcome through ExchangeView. It loads the
 * exchange types, loads the details of one PIF, and submits the exchange of units of one PIF into
 * another. Each request that goes ahead first clears the view and shows progress. On completion it
 * hides progress and either passes the result on or routes the error by type to showAuthError,
 * showBuyError or showError with an operation code. The two Rx requests keep their subscriptions
 * in fields, so a new call cancels the previous one of the same kind and onDestroy cancels both.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assignmentOperations.pifs.common.PifCommonRepository
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.PifBuyException
import ru.ralvoza.finance.network.model.PifExchangeRequest
import ru.ralvoza.finance.network.model.PifExchangeResponse
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifTargetItem
import ru.ralvoza.finance.network.model.PifsTargetListResponse
import unnamed.ExchangeView
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Презентер обмена ПИФ
 */
@InjectViewState
class ExchangePresenter : MvpPresenter<ExchangeView>() {
    private var searchDisposable: Disposable? = null
    private var pifBuyDisposable: Disposable? = null
    private var loadingInProgress: Boolean = false

    /**
     * Загрузка типа обменов
     */
    fun loadExchangeTypes() {
        // Blocks repeated calls. The flag is reset after an error, so a failed load can be
        // retried; after a success exchange types load at most once per presenter.
        if (loadingInProgress)
            return

        loadingInProgress = true

        viewState.clearState()
        viewState.showProgress()

        PifCommonRepository.loadDisclaimer(
            "exchange",
            { response ->
                viewState.hideProgress()
                // A null or empty response skips showExchangeTypes, leaving the view cleared with
                // only progress hidden.
                response.takeIf { !it.isNullOrEmpty() }?.let {
                    viewState.showExchangeTypes(it)
                }
            },
            { throwable ->
                loadingInProgress = false
                viewState.hideProgress()

                // An exception without a message is reported with an empty string.
                val errorMessage = throwable.message ?: ""

                if (throwable is AuthException) {
                    viewState.showAuthError(errorMessage)
                } else {
                    viewState.showError(errorMessage, GET_TYPES_ERROR_CODE)
                }
            }
        )
    }

    /**
     * Загрузка данных ПИФа [pifId]
     */
    fun loadPifDetails(pifId: Long) {
        // Disposing the earlier subscription means a slower reply for a previous pifId cannot
        // reach the view after a newer request.
        searchDisposable?.dispose()

        viewState.clearState()
        viewState.showProgress()

        // The request runs on the io scheduler, and both callbacks run on the main thread, where
        // viewState is touched.
        searchDisposable = QuestionnaireCache
            .getPifDetails(pifId)
            .compose(RxTransformers.getInstance().getTransformers().transformer<PifsTargetListResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    viewState.hideProgress()
                    viewState.showLoadedPif(response.pifs)
                },
                { throwable ->
                    viewState.hideProgress()

                    val errorMessage = throwable.message ?: ""

                    if (throwable is AuthException) {
                        viewState.showAuthError(errorMessage)
                    } else {
                        // Detail failures share GET_TYPES_ERROR_CODE with the type load, so the
                        // view cannot tell these two failures apart by code.
                        viewState.showError(errorMessage, GET_TYPES_ERROR_CODE)
                    }
                },
            )
    }

    /**
     * Покупка другого ПИФ за пай текущего ПИФа
     */
    fun buyPif(pif: PifItemDTO, pifTargetItem: PifTargetItem, amount: Double) {
        pifBuyDisposable?.dispose()

        viewState.clearState()
        viewState.showProgress()

        // The request carries the source account and PIF, the amount as given and the target PIF
        // id; for example, an amount of 5.0 is sent unchanged as 5.0.
        val request = PifExchangeRequest(pif.account, pif.pifId, amount, pifTargetItem.pifId)
        pifBuyDisposable = QuestionnaireCache
            .exchangePif(request)
            .compose(RxTransformers.getInstance().getTransformers().transformer<PifExchangeResponse>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    viewState.hideProgress()
                    viewState.showBuySuccess(response.assignmentId)
                },
                { throwable ->
                    viewState.hideProgress()

                    val errorMessage = throwable.message ?: ""

                    // AuthException is checked first, so an auth failure is never reported as a
                    // buy error; all other failures get BUY_PIF_ERROR_CODE.
                    when (throwable) {
                        is AuthException -> viewState.showAuthError(errorMessage)
                        is PifBuyException -> viewState.showBuyError(errorMessage)
                        else -> viewState.showError(errorMessage, BUY_PIF_ERROR_CODE)
                    }
                },
            )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels both Rx requests so that none of their callbacks reaches the view after
        // destruction.
        searchDisposable?.dispose()
        pifBuyDisposable?.dispose()
    }

    companion object {
        // Типы ошибок
        private const val GET_TYPES_ERROR_CODE = 1
        private const val BUY_PIF_ERROR_CODE = 2
    }
}
