/*
 * Wraps a chat SDK failure as an Exception. It carries a message, a type string such as one of the
 * companion constants, and an optional underlying Throwable kept for logging.
 */
package ru.ralvoza.finance.feature.chat.psm_chat_sdk.error

/**
 * message overrides Throwable.message as non-null and is also passed to the Exception constructor.
 */
class PsmChatException(
    override val message: String,
    val type: String,
    val exceptionForLogs: Throwable?
): Exception(message) {

    companion object {
        const val INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR"

        const val BUILD_STREAM_ERROR = "BUILD_STREAM_ERROR"
        const val UNEXPECTED_ERROR = "UNEXPECTED_ERROR"
        const val WRONG_DATA = "WRONG_DATA"
        const val SERVER_CONNECTION = "SERVER_CONNECTION"
        const val BUILD_SESSION_ERROR = "BUILD_SESSION_ERROR"
        const val INCORRECT_ACCESS_TOKEN = "INCORRECT_ACCESS_TOKEN"
        const val NO_CONNECTION = "NO_CONNECTION"
        const val ACCESS_DENIED = "ACCESS_DENIED"
    }
}
