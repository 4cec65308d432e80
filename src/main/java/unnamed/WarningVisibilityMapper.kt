package unnamed

import android.view.View
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** Maps "show the warning" to the warning view's visibility. */
class WarningVisibilityMapper(val fragment: TradingChatFragment) : (Boolean) -> Int {
    override fun invoke(show: Boolean): Int = if (show) View.VISIBLE else View.GONE
}
