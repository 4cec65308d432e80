package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The trading chat screen as its presenter sees it. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TradingChatView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun onTradingChatUserDataLoaded(userData: TradingChatUserData)
    fun onPhoneLoaded(phone: String)
    /** The chat's title when the screen was opened without one (the user-info answer's). */
    fun showTitle(title: String)
    fun showError(message: String)
    fun onFileSelectionFailed()
}
