/*
 * The screen contract the presenter drives: a full asset list or in-place updates, loading, empty
 * and error states, one-shot navigation to details or search, and snackbar messages.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/** The favourite assets screen, refreshed every few seconds. */
interface FavoriteAssetsView : MvpView {
    fun showAssets(data: FavoritesData)
    fun updateAssets(data: FavoritesData)
    fun showError()
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    fun openAssetDetails(item: BaseQuoteAssetData, assetType: AssetType, favoriteAssetsType: String)
    fun openSearch()
    fun showSnackbar(errorMessage: String)
}
