package ru.ralvoza.finance.feature.more.tariffs.details

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff
import unnamed.Analytics2
import unnamed.AppServices
import unnamed.TariffsDetailsPresenter
import unnamed.CrashReporter
import unnamed.TariffDetails
import unnamed.TariffRequest
import unnamed.disposeOnDestroy

@InjectViewState
class ViewTariffPresenter(private val params: ViewTariffParams) : TariffsDetailsPresenter() {

    private var lastLoadedTariffCode: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only an explicit true enables changing; null and false both disable it.
        if (params.canChange == true) {
            viewState.showPlaceholder()
            viewState.setChangeEnabled(true)
            viewState.showTariffPage(params.tariffCode, params.source)
        } else {
            viewState.setChangeEnabled(false)
        }

        // The tariff is loaded on every first attach, whichever branch ran above.
        requestTariff()
    }

    override fun onCpSelected(position: Int) {
        Analytics2.onTariffReloaded(params.tariffCode)
        // With no selected account, 0 is passed as the selection.
        viewState.showCpSelection(params.cpIds, params.selectedCpId ?: 0)
    }
    override fun onCpUnselected(position: Int) = Unit

    /**
     * Missing text fields become empty strings, a missing type falls back to TP1, and the fourth
     * field is always null.
     */
    private fun createTariffMapper(): (TariffDetails) -> TariffsDetailsContract.Tariff {
        return { tariff ->
            TariffsDetailsContract.Tariff(
                tariff.code.orEmpty(),
                tariff.name.orEmpty(),
                tariff.description.orEmpty(),
                null,
                tariff.comment.orEmpty(),
                type = tariff.type ?: Tariff.Type.TP1,
                formatAmount(tariff.price.year),
                formatAmount(tariff.price.month),
                tariff.conditions
            )
        }
    }

    private fun requestTariff() {
        viewState.showLoading()
        // Loading runs on the io scheduler and results arrive on the main thread, so the view
        // calls below run there.
        val observable = QuestionnaireCache.loadTariff(TariffRequest(params.tariffCode))
            .compose(AppServices.instance().rxTransformers().singleToRetryProgress())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val onSuccess = { tariff: TariffDetails ->
            viewState.hideLoading()
            viewState.showTariffs(listOf(tariff).map(createTariffMapper()))
            lastLoadedTariffCode = tariff.code

            Unit
        }
        val successConsumer = Consumer<TariffDetails> { onSuccess(it) }

        // Every error is reported with only its message kept. Auth failures show a plain error;
        // any other failure offers a retry of the full request.
        val onError = { e: Throwable ->
            CrashReporter.logException(Exception(e.message))
            if (e is AuthException) {
                viewState.hideLoading()
                viewState.showError(e.message.orEmpty())
            } else {
                viewState.showRetryableError(
                    e.message.orEmpty(),
                    full = true,
                    // Retrying repeats the whole request on the presenter
                    retry = { presenter: ViewTariffPresenter -> presenter.requestTariff() }
                )
            }

            Unit
        }
        // The subscription is disposed when the presenter is destroyed.
        observable.subscribe(successConsumer, Consumer<Throwable> { onError(it) }).disposeOnDestroy(this)
    }
}
