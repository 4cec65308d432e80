package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** Keeps the chat's content above the keyboard and system bars: bottom padding = the insets' bottom. */
class InsetsHandler(val fragment: TradingChatFragment, val view: View, val id: Int) : (WindowInsetsCompat) -> Unit {
    override fun invoke(insets: WindowInsetsCompat) {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom + fragment.getExtraBottomOffset())
    }
}
