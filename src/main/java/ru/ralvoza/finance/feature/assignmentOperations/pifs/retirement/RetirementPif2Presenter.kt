/*
 * Drives the PIF sale and retirement actions. Each action hides any dialog, shows progress and
 * runs a request, then hides progress and sends the result or error to the view. Sales call
 * PifCommonRepository.loadDisclaimer behind the isSelling flag. Retirements call
 * QuestionnaireCache.retire on an IO thread and deliver the result on the main thread. Only the
 * retirement subscription is kept, so a new retirement or onDestroy disposes the earlier one.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.retirement

import java.math.BigDecimal
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.assignmentOperations.pifs.common.PifCommonRepository
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.PifRetirementException
import ru.ralvoza.finance.network.model.PifItemDTO
import ru.ralvoza.finance.network.model.PifRetirementRequest
import ru.ralvoza.finance.network.model.PifRetirementResponse
import unnamed.RetirementPif2View
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class RetirementPif2Presenter : MvpPresenter<RetirementPif2View>() {

    /**
     * Set while a sale is in progress or after it succeeds; while set, calls to sellPif skip their
     * whole body, so repeated taps start only one sale.
     */
    private var isSelling = false

    /**
     * Holds the latest retirement subscription. Each retirePif call replaces it, and onDestroy
     * disposes it.
     */
    private var pendingRequest: Disposable? = null

    fun sellPif(pif: PifItemDTO?) {
        if (!isSelling) {
            isSelling = true

            viewState.hideDialog()
            viewState.showProgress()

            // Rouble funds use "sell_rouble". Any other currency, or a null pif, uses
            // "sell_currency".
            val mode = if (pif?.pifCurrency == "RUR") "sell_rouble" else "sell_currency"

            PifCommonRepository.loadDisclaimer(mode, {
                viewState.hideProgress()

                // A non-empty result is shown and leaves isSelling set, which blocks further
                // sales. A null or empty result shows nothing and only re-enables selling.
                if (!it.isNullOrEmpty()) {
                    viewState.showSellSuccess(it)
                } else {
                    isSelling = false
                }
            }, {
                viewState.hideProgress()
                // Resetting the flag on failure lets the user start the sale again.
                isSelling = false

                val errorMessage = it.message ?: ""

                when (it) {
                    is AuthException -> viewState.showMessage(errorMessage)
                    else -> viewState.showSnackbar(errorMessage)
                }
            })
        }
    }

    fun retirePif(pif: PifItemDTO, count: BigDecimal) {
        // Cancels a retirement still in flight, so its result cannot reach the view after this one
        // starts.
        pendingRequest?.dispose()

        viewState.hideDialog()
        viewState.showProgress()

        val request = PifRetirementRequest(pif.account, pif.pifId, count)
        // Computed before subscribing, so the success callback gets the currency flag of the pif
        // passed to this call.
        val isRub = pif.pifCurrency == "RUR"

        pendingRequest = QuestionnaireCache
                .retire(request)
                .compose(RxTransformers.getInstance().transformerProvider().transformer<PifRetirementResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.showRetirementSuccess(pif, it, count, isRub)
                }, {
                    viewState.hideProgress()

                    val errorMessage = it.message ?: ""

                    // AuthException goes to a message dialog, PifRetirementException to the
                    // retirement error view and anything else to a snackbar. A null message
                    // becomes empty text.
                    when (it) {
                        is AuthException -> viewState.showMessage(errorMessage)
                        is PifRetirementException -> viewState.showRetirementError(errorMessage)
                        else -> viewState.showSnackbar(errorMessage)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingRequest?.dispose()
    }
}
