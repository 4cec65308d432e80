/*
 * Loads currencies from QuestionnaireCache and keeps only those found among the tariff currencies
 * given to the constructor. It drives the view through Moxy's viewState. The first attach starts a
 * load, and each load resets the data and the selection; only the latest subscription is kept.
 * List positions in the view map onto currencyData because filterAvailable and buildCurrencyItems
 * apply the same checks in the same server order. selectCurrency and clearSelection keep
 * selectedCurrencyData and the continue button in step, and openAccounts passes the selected code
 * on.
 */
package ru.ralvoza.finance.feature.more.tariffs.currencySelection

import moxy.InjectViewState
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.model.tariffs.currencies.TariffCurrenciesResponse
import ru.ralvoza.finance.network.model.tariffs.currencies.TariffCurrencyData
import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency
import unnamed.CrashLogger
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class CurrencySelectionPresenter(
        private val currencies: List<TariffCurrency>
) : BasePresenter<CurrencySelectionView>() {

    /**
     * Filtered server currencies. It is null until a load succeeds and is reset at the start of
     * each load.
     */
    private var currencyData: List<TariffCurrencyData>? = null
    private var loadDisposable: Disposable? = null
    var selectedCurrencyData: TariffCurrencyData? = null
        private set

    fun openAccounts(cpIds: List<Long>?, selectedCpId: Long?, tariffCode: String, tariffName: String?) {
        viewState.openSelectAccounts(
                cpIds,
                selectedCpId,
                tariffCode,
                tariffName,
                selectedCurrencyData?.code
        )
    }

    /**
     * The button is enabled first and turned off again if the index falls outside currencyData,
     * which leaves no selection. Example: with three items, index 3 throws and the selection
     * becomes null.
     */
    fun selectCurrency(index: Int) {
        val selectedItem = try {
            viewState.setButtonEnabled(true)
            currencyData?.get(index)
        } catch (e: IndexOutOfBoundsException) {
            viewState.setButtonEnabled(false)
            null
        }
        this.selectedCurrencyData = selectedItem
    }

    /**
     * Disposing stops a pending load from delivering to the view after the presenter is gone.
     */
    override fun onDestroy() {
        loadDisposable?.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCurrencies()
    }

    fun clearSelection() {
        selectedCurrencyData = null
        viewState.setButtonEnabled(false)
    }

    /**
     * Keeps server currencies whose code matches a tariffCurrency and that have a non-null name and
     * a non-empty code and imgUrl, in server order. A null list
     * gives an empty one. Example: server USD, EUR, CNY with tariff USD, CNY gives USD, CNY.
     */
    private fun filterAvailable(currencies: List<TariffCurrencyData>?): List<TariffCurrencyData> {
        val result = mutableListOf<TariffCurrencyData>()
        if (currencies != null) {
            for (it in currencies) {
                if (this.currencies.any { it2 -> it2.tariffCurrency == it.code } &&
                        it.name != null && !it.code.isNullOrEmpty() && !it.imgUrl.isNullOrEmpty()) {
                    result.add(it)
                }
            }
        }
        return result
    }

    /**
     * Clears the old data and selection first, so a previous choice cannot be continued with while
     * new data loads.
     */
    fun loadCurrencies() {
        currencyData = null
        clearSelection()
        viewState.dismissMessage()
        viewState.setContentVisible(false)
        viewState.showProgress()

        // Disposing the previous request stops an earlier, slower response from overwriting this
        // one.
        loadDisposable?.dispose()
        loadDisposable = QuestionnaireCache.instance.loadTariffCurrencies()
                .compose(RxTransformers.singleTransformer().provideDefault().build<TariffCurrenciesResponse>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    currencyData = filterAvailable(it.currencies)
                    // An empty result shows the empty state with its reload action instead of an
                    // empty list.
                    buildCurrencyItems(it, currencies).let { items ->
                        if (items.isEmpty()) {
                            viewState.setContentVisible(true)
                        } else {
                            viewState.showCurrencies(items)
                        }
                    }
                }, {
                    // The error message goes to the snackbar with a retry action; a null message
                    // shows an empty text.
                    CrashLogger.log(Exception(it.message))
                    viewState.hideProgress()
                    viewState.showMessage(it.message ?: "")
                })
    }

    /**
     * Builds one unselected item for each kept server currency. Reason and availability come from
     * the first tariff entry with the same code. Example: server EUR with a tariff entry EUR whose
     * available is false gives an EUR item with availability false.
     */
    private fun buildCurrencyItems(
            response: TariffCurrenciesResponse,
            currencies: List<TariffCurrency>
    ): MutableList<CurrencyAdapter.CurrencyItem> {
        val items = mutableListOf<CurrencyAdapter.CurrencyItem>()
        response.currencies?.forEach { currency ->
            val tariffCurrencyItem = currencies.firstOrNull { it.tariffCurrency == currency.code }
            if (tariffCurrencyItem != null) {
                val name = currency.name
                val code = currency.code
                val imgUrl = currency.imgUrl
                if (name != null && !code.isNullOrEmpty() && !imgUrl.isNullOrEmpty()) {
                    items.add(CurrencyAdapter.CurrencyItem(
                            name,
                            code,
                            imgUrl,
                            tariffCurrencyItem.reason,
                            false,
                            tariffCurrencyItem.available
                    ))
                }
            }
        }
        return items
    }
}
