package unnamed

import ru.ralvoza.finance.feature.common.base.BasePresenter

/**
 * The tariff details pager's presenter: one for looking at the client's tariff (ViewTariffPresenter), one for choosing
 * a new one (SelectTariffPresenter). The fragment tells it which page is shown and when the bottom button is tapped
 * on a page.
 */
abstract class TariffsDetailsPresenter : BasePresenter<TariffsDetailsView>() {
    abstract fun onTariffSelected(position: Int)
    abstract fun onActionButtonClick(position: Int)
}
