package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** The chat toolbar's back: leaves the chat screen. */
class ToolbarBackHandler(val fragment: TradingChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
