package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** Shows a chat error on the trading chat screen while it is attached. */
class ChatFragmentCallback(val fragment: TradingChatFragment) : ChatErrorListener {
    override fun onError(error: ChatError) {
        if (fragment.isAdded) fragment.showError(error.message ?: "")
    }
}
