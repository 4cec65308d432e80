package unnamed

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff

/** The tariff list screen: the broker's tariffs with their disclaimer, plus BaseViewsFragment's progress and errors. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TariffListView : BaseMvpView {
    fun showDisclaimer(disclaimer: String?)
    fun showTariffs(tariffList: List<Tariff>)
}
