package unnamed

import moxy.MvpView

/** The tariffs screen (TariffsFragment) as TariffsPresenter sees it. */
interface TariffsView : MvpView {
    fun showLoadingState()
    fun showContent()
    fun showMessage(message: String)
    fun hideLoading()
    fun showTariffs(tariffsAccounts: List<TariffAccount>)
    /** 0: the client has no accounts with tariffs, 1: loading failed. */
    fun showTariffsState(code: Int)
}
