package unnamed

import ru.ralvoza.finance.feature.chat.R
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** The trading chat's layout; a CHAT_LAYOUT argument (another chat look) wins. */
class LayoutResInitializer(val fragment: TradingChatFragment) : () -> Int {
    override fun invoke(): Int {
        val custom = fragment.arguments?.getInt("CHAT_LAYOUT") ?: 0
        return if (custom != 0) custom else R.layout.fragment_chat_trading
    }
}
