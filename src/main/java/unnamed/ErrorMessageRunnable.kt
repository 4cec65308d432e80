package unnamed

import android.widget.Toast
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** Shows an error message of the trading chat while its screen is attached; [id] names the call site. */
class ErrorMessageRunnable(val id: Int, val fragment: TradingChatFragment, val message: String) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
