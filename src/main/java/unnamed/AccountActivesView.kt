package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2

/** The positions of one asset type in one account. */
interface AccountActivesView : MvpView {
    fun hideProgress()
    fun setHeader(header: String?)
    fun setTotalBalance(balance: Double)
    fun showShimmer()
    fun showAssets(assets: ArrayList<AssetDataItemV2>)
    fun showErrorDialog(message: String)
    fun showRetrySnackbar(message: String)
    fun hideSnackbar()
}
