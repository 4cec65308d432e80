package unnamed

/** An error a screen shows by its own text: no connection, or anything unexpected. */
enum class CommonError(val messageId: Int) {
    NO_CONNECTION(ApiErrors.NO_CONNECTION),
    UNKNOWN(ApiErrors.UNEXPECTED_ERROR)
}
