package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** Enables send while the input holds text and the warning (no network) is not shown; [id] names the call site. */
class ChatTextWatcher(val id: Int, val fragment: TradingChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val warningShown = (fragment.viewHolder.warningView as View).visibility == View.VISIBLE
        (fragment.viewHolder.sendButton as View).isEnabled = !warningShown && !s.isNullOrEmpty()
    }
}
