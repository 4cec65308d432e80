package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chat.TradingChatPresenter

/** Makes the trading chat's presenter for moxyPresenter, with the title and channel the screen was opened with. */
class TradingChatPresenterFactory(val fragment: TradingChatFragment) : () -> TradingChatPresenter {
    override fun invoke(): TradingChatPresenter = TradingChatPresenter().apply { chatTitle = fragment.title; channelId = fragment.channelInfo?.channelId }
}
