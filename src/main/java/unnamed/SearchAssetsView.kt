package unnamed

import moxy.MvpView

/** Quote search: the instruments found for the typed text. */
interface SearchAssetsView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showAssets(assets: List<@JvmSuppressWildcards Asset>)
    fun showAuthError(message: String)
    fun showError(message: String)
    fun hideError()
}
