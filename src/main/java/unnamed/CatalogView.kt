/*
 * Declares the calls a catalog presenter makes on its screen: showing ideas and assets, loading,
 * error and offline states, and moving to search, asset types, favourites and asset details.
 * CatalogViewState implements it to queue these calls for views that attach later.
 */
package unnamed

import moxy.MvpView
import ru.ralvoza.finance.feature.ideas.domain.IdeaEntity
import ru.ralvoza.finance.network.model.GlassCaseData
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/** The catalog tab: asset sections, favourites strip, ideas. */
interface CatalogView : MvpView {
    fun openSearch()
    fun showIdeas(ideas: List<IdeaEntity>)
    fun showAssets(assets: List<BaseQuoteAssetData>)
    fun restoreOpenedIdeas(openedIdeasIds: List<String>)
    fun openIdeasFeed(ideas: List<GlassCaseData>?, canLoadMore: Boolean)
    fun showLoading()
    fun hideLoading()
    fun updateInfoView()
    fun showNoInternet()
    fun showLoadingState()
    fun showFavoritesError()
    fun openAssetType(assetType: AssetType)
    fun openFavoriteAssets()
    fun openAssetDetails(assetData: BaseQuoteAssetData, assetType: AssetType, place: String)
}
