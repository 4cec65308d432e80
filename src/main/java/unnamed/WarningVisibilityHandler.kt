package unnamed

import android.view.View
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** Applies a warning visibility to the trading chat's warning view. */
class WarningVisibilityHandler(val fragment: TradingChatFragment) : (Int) -> Unit {
    override fun invoke(visibility: Int) {
        (fragment.viewHolder.warningView as View).visibility = visibility
    }
}
