/*
 * Lists what the presenter can tell its screen: the chat token, the chat info, widget updates and
 * four kinds of error. Under the AddToEndSingleStrategy, a newer call replaces the earlier queued
 * one of that command.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The support chat screen as SupportChatPresenter sees it. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SupportChatView : MvpView {
    fun setChatToken(token: String?)
    fun showAuthError(message: String)
    fun showError(message: String)
    fun showErrorMessage(message: String)
    fun showAttachmentError()
    fun showChatInfo(info: ChatUserInfo, updateWidgetOnFinish: Boolean, status: String?, sessionManagerStorage: SessionManagerStorage)
    fun updateWidget(item: ChatUpdateItem)
}
