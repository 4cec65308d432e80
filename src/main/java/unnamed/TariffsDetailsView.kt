package unnamed

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.ralvoza.finance.feature.more.tariffs.details.TariffsDetailsContract
import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency

/**
 * The tariff details pager (TariffsDetailsFragment): the tariffs as pages, the selected page, why a tariff can't be
 * chosen, and the next step of a change (currency choice, account choice, the tariff list).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TariffsDetailsView : BaseMvpView {
    fun showTariffs(tariffs: List<TariffsDetailsContract.Tariff>)
    fun selectTariff(position: Int)
    fun showCurrencySelection(
        currencies: ArrayList<TariffCurrency>,
        latestTransactionOn: List<Long>?,
        defaultAccountId: Long?,
        tariffCode: String,
        tariffSource: String?,
        tariffName: String?,
    )
    fun showTariffList(latestTransactionOn: List<Long>?, packageId: Long)
    fun showSelectAccounts(
        latestTransactionOn: List<Long>?,
        defaultAccountId: Long?,
        tariffCode: String,
        source: String?,
        tariffName: String?,
    )
    fun hideUnavailableView()
    fun showUnavailable(reason: String, tariffCode: String, source: String)
    fun onTariffAvailable(tariffCode: String, source: String)
    fun handleBackTransition()
    fun setActionButtonVisible(isVisible: Boolean)
}
