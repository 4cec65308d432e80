package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment

/**
 * The chat toolbar's back: leaves the chat screen, as the activity's back does (MainActivity hands it to the shown tab, whose
 * container pops the chat opened in it; the dispatcher alone, with no callback for a tab's own screens, closed the app).
 */
class ToolbarBackHandler(val fragment: TradingChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
