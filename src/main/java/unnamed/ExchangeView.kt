package unnamed

import moxy.MvpView
import ru.ralvoza.finance.network.model.PifTargetItem

/** Exchange units of a fund for another fund (ExchangeFragment): the disclaimer, the funds it can go to, the application. */
interface ExchangeView : MvpView {
    fun clearState()
    fun showProgress()
    fun hideProgress()
    fun showExchangeTypes(disclaimerText: String)
    fun showAuthError(message: String)
    fun showError(message: String, action: Int)
    fun showLoadedPif(items: ArrayList<PifTargetItem>?)
    fun showBuySuccess(pifDocumentId: Long)
    fun showBuyError(message: String)
}
