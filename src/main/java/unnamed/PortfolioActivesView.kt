package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.assets.v2.AssetDataV2

/** One asset-class page of the portfolio screen: the positions of that class in the chosen account. */
interface PortfolioActivesView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showError(message: String)
    fun hideSnackbar()
    fun showRetrySnackbar(message: String)
    fun showAssets(items: List<AssetDataV2>)
}
