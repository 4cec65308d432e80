/*
 * Drives the tariff detail screen for a single chosen tariff. On the first attach it resets the
 * view and loads details for params.tariffCode through QuestionnaireCache, then maps the response
 * into TariffsDetailsContract.Tariff for the view. Later user actions index into params.tariffs by
 * position. Those actions either route to currency or account selection, or toggle the unavailable
 * state. Load errors are reported first and then split into an alert for AuthException or a
 * retryable error for anything else.
 */
package ru.ralvoza.finance.feature.more.tariffs.details

import moxy.InjectViewState
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff
import unnamed.Analytics2
import unnamed.CrashReporter
import unnamed.RxTransformers
import ru.ralvoza.finance.network.model.tariffs.details_tariff.DetailsTariffRequest
import ru.ralvoza.finance.network.model.tariffs.details_tariff.DetailsTariffResponse
import unnamed.TariffsDetailsPresenter
import unnamed.disposeOnDestroy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@InjectViewState
class SelectTariffPresenter(
    private val params: SelectTariffParams,
) : TariffsDetailsPresenter() {

    /**
     * Missing strings become empty and a missing type falls back to TP1. The disclaimer slot is
     * always null here, and the year and month rows come from the base presenter's toRows.
     */
    private fun createTariffMapper() = { model: DetailsTariffResponse ->
        TariffsDetailsContract.Tariff(
            model.title.orEmpty(),
            model.subtitle.orEmpty(),
            model.description.orEmpty(),
            null,
            model.iconOverview.orEmpty(),
            model.tariffType ?: Tariff.Type.TP1,
            toRows(model.data.year),
            toRows(model.data.month),
            model.tariffCode,
        )
    }

    private fun requestTariffs() {
        // The shimmer is turned on before the request starts. This presenter only turns content
        // visibility on afterwards.
        viewState.setShimmerVisible(true)
        QuestionnaireCache.instance.loadTariff(DetailsTariffRequest(params.tariffCode))
            .compose(RxTransformers.singles().schedulers().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.setContentVisible(true)
                viewState.showTariffs(
                    listOf(it).map(createTariffMapper())
                )
                // This searches params.tariffs, not the shown list. indexOfFirst returns -1 when
                // no code matches, and that -1 is passed to the view unchanged.
                val tariffIndex = params.tariffs.indexOfFirst { tariff -> tariff.code == params.tariffCode }
                viewState.selectTariff(tariffIndex)
            }, {
                // Only the message is kept: it is wrapped in a new Exception before reporting, for
                // every error type.
                CrashReporter.report(Exception(it.message))
                when (it) {
                    is AuthException -> {
                        viewState.setContentVisible(true)
                        viewState.showAlert(it.message.orEmpty())
                    }
                    else -> viewState.showError<SelectTariffPresenter>(it.message.orEmpty()) {
                        // The retry action reruns the whole request, including the shimmer, with a
                        // new subscription.
                        requestTariffs()
                    }
                }
            }).disposeOnDestroy(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Resets to the available state before any tariff has been selected, then starts the load.
        viewState.hideUnavailableView()
        viewState.setActionButtonVisible(true)
        requestTariffs()
    }

    override fun onActionButtonClick(position: Int) {
        // The position must be a valid index into params.tariffs, otherwise this throws
        // IndexOutOfBoundsException.
        val tariff = params.tariffs[position]
        // Selection is logged before branching, so it is recorded even when neither branch below
        // runs.
        Analytics2.instance.logTariffSelected(tariff.code)
        // Currency choice takes priority. Account selection is reached only with no currencies and
        // non-null cpIds, and with both missing the click does nothing else.
        if (tariff.currencies.isNotEmpty()) {
            viewState.showCurrencySelection(
                ArrayList(tariff.currencies),
                params.cpIds,
                params.selectedCpId,
                tariff.code,
                tariff.info.title,
                tariff.info.changeDisclaimer
            )
        } else if (params.cpIds != null) {
            viewState.showSelectAccounts(
                params.cpIds,
                params.selectedCpId,
                tariff.code,
                tariff.info.title,
                null
            )
        }
    }

    override fun onTariffSelected(position: Int) {
        val tariff = params.tariffs[position]
        if (tariff.available) {
            viewState.hideUnavailableView()
            viewState.setActionButtonVisible(true)
            // The selected tariff is only checked for availability. The code and source reported
            // are params.tariffCode and params.source, not the selected tariff's code.
            viewState.onTariffAvailable(params.tariffCode, params.source)
        } else {
            viewState.setActionButtonVisible(false)
            // Hiding the action button here pairs with showing it again in the available branch,
            // so the button follows the last selected tariff.
            viewState.showUnavailable(tariff.reason, tariff.code, params.source)
        }
    }
}
