/*
 * Defines the chat feature's exception, which carries a message together with a string category
 * drawn from the companion's constant codes.
 */
package ru.ralvoza.finance.feature.chat.errors

/**
 * type is a plain String, so any value is accepted; it is matched against the companion constants
 * by value.
 */
class PsmChatException(override val message: String, val type: String): Exception(message) {
    companion object {
        const val INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR"
        const val NO_CONNECTION = "NO_CONNECTION"
        const val WRONG_DATA = "WRONG_DATA"
        const val BUILD_STREAM_ERROR = "BUILD_STREAM_ERROR"
        const val BUILD_SESSION_ERROR = "BUILD_SESSION_ERROR"
        const val INCORRECT_ACCESS_TOKEN = "INCORRECT_ACCESS_TOKEN"
        const val UNEXPECTED_ERROR = "UNEXPECTED_ERROR"
        const val ACCESS_DENIED = "ACCESS_DENIED"
        const val SERVER_CONNECTION = "SERVER_CONNECTION"
    }
}
