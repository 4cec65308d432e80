package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/** The assets of one class (equities, bonds, notes, funds), loaded page by page and polled. */
interface AssetsView : MvpView {
    fun openSearch()
    fun showLoading()
    fun hideLoading()
    fun showError(errorMessage: String)
    fun showAssets(data: List<BaseQuoteAssetData>, hasMore: Boolean)
    fun showRefreshedAssets(data: List<BaseQuoteAssetData>)
    fun appendAssets(data: List<BaseQuoteAssetData>, hasMore: Boolean, page: Int)
    fun onAssetClick(data: BaseQuoteAssetData, assetType: AssetType, place: String)
}
