package unnamed

import ru.ralvoza.finance.R

/** Why a fund action (buy, sell, exchange) could not start; the screen shows [messageId] in a dialog. */
enum class PifActionError(val messageId: Int) {
    GENERIC_ERROR(R.string.common_error_default),
    NO_CONNECTION(R.string.no_internet_connection),
}
