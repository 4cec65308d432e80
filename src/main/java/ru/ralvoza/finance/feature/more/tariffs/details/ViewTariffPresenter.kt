/*
 * Loads one tariff's details by its code and shows them through the Moxy view state.
 * onFirstViewAttach first sets the action button from params.canChange, then starts requestTariff.
 * The response is mapped into a single TariffsDetailsContract.Tariff and shown. Errors show either
 * an alert for auth failures or an error screen whose retry calls requestTariff again. The
 * subscription is tied to the presenter's lifetime through disposeOnDestroy.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff
import unnamed.Analytics2
import unnamed.RxTransformers
import ru.ralvoza.finance.network.model.tariffs.details_tariff.DetailsTariffRequest
import ru.ralvoza.finance.network.model.tariffs.details_tariff.DetailsTariffResponse
import unnamed.TariffsDetailsPresenter
import unnamed.CrashReporter
import unnamed.disposeOnDestroy

@InjectViewState
class ViewTariffPresenter(private val params: ViewTariffParams) : TariffsDetailsPresenter() {

    /**
     * Holds the code returned by the most recent successful load; it stays null until then.
     */
    private var lastLoadedTariffCode: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // canChange is nullable, so null is treated like false and the action button is hidden.
        if (params.canChange == true) {
            viewState.hideUnavailableView()
            viewState.setActionButtonVisible(true)
            viewState.onTariffAvailable(params.tariffCode, params.source)
        } else {
            viewState.setActionButtonVisible(false)
        }

        requestTariff()
    }

    override fun onActionButtonClick(position: Int) {
        Analytics2.onTariffReloaded(params.tariffCode)
        // A null selectedCpId is passed on as 0.
        viewState.showTariffList(params.cpIds, params.selectedCpId ?: 0)
    }
    /**
     * Selecting a tariff does nothing on this screen.
     */
    override fun onTariffSelected(position: Int) = Unit

    /**
     * Missing text fields become empty strings and a missing tariff type falls back to TP1, so the
     * view never receives nulls for them.
     */
    private fun createTariffMapper(): (DetailsTariffResponse) -> TariffsDetailsContract.Tariff {
        return { tariff ->
            TariffsDetailsContract.Tariff(
                tariff.title.orEmpty(),
                tariff.subtitle.orEmpty(),
                tariff.description.orEmpty(),
                null,
                tariff.iconOverview.orEmpty(),
                type = tariff.tariffType ?: Tariff.Type.TP1,
                toRows(tariff.data.year),
                toRows(tariff.data.month),
                tariff.tariffCode
            )
        }
    }

    private fun requestTariff() {
        viewState.setShimmerVisible(true)
        val observable = QuestionnaireCache.instance.loadTariff(DetailsTariffRequest(params.tariffCode))
            .compose(RxTransformers.singles().schedulers().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val onSuccess = { tariff: DetailsTariffResponse ->
            viewState.setContentVisible(true)
            viewState.showTariffs(listOf(tariff).map(createTariffMapper()))
            lastLoadedTariffCode = tariff.tariffCode

            Unit
        }
        val successConsumer = Consumer<DetailsTariffResponse> { onSuccess(it) }

        // Every error is reported first. An AuthException shows its message as an alert over
        // visible content instead of the retryable error screen.
        val onError = { e: Throwable ->
            CrashReporter.report(Exception(e.message))
            if (e is AuthException) {
                viewState.setContentVisible(true)
                viewState.showAlert(e.message.orEmpty())
            } else {
                viewState.showError<ViewTariffPresenter>(
                    e.message.orEmpty(),
                    // Retrying repeats the whole request on the presenter
                    repeat = { requestTariff() }
                )
            }

            Unit
        }
        observable.subscribe(successConsumer, Consumer<Throwable> { onError(it) }).disposeOnDestroy(this)
    }
}
