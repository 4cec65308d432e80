package unnamed

import android.content.Context
import ru.ralvoza.finance.feature.chat.R
import ru.ralvoza.finance.feature.chat.TradingChatPresenter

/** The company contacts failed: the chat shows its default error. */
class ContactsErrorHandler(val presenter: TradingChatPresenter, val context: Context) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.viewState.showError(error.message ?: context.getString(R.string.chat_default_error_message))
    }
}
