package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** Makes the trading chat's kept state on first use. */
class ChatStateInitializer(val fragment: TradingChatFragment) : () -> PendingChatState {
    override fun invoke(): PendingChatState = fragment.pendingState ?: PendingChatState().also { fragment.pendingState = it }
}
