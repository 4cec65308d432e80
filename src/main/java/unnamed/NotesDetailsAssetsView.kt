package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData

/** A structured note's underlying assets (the notes details screen's assets page). */
interface NotesDetailsAssetsView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showAssets(data: List<BaseQuoteAssetData>)
    fun showError(errorMessage: String)
}
