package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** The chat toolbar's phone: dials the trading desk's phone loaded for the chat (nothing while none is known). */
class ToolbarPhoneHandler(val fragment: TradingChatFragment) : () -> Unit {
    override fun invoke() {
        val phone = fragment.phone
        if (phone.isEmpty()) return
        try {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (e: ActivityNotFoundException) {
            fragment.showError(e.message ?: phone)
        }
    }
}
