package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chat.R

/** A lost connection shows the waiting warning on the trading chat (send disabled); a regained one hides it. */
class NetworkStateHandler(val fragment: TradingChatFragment) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (!fragment.isAdded) return
        if (connected) fragment.updateSendState(true)
        else fragment.showWarning(fragment.getString(R.string.chat_network_waiting), true)
    }
}
