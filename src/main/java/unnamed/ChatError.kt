package unnamed

/** A chat failure with its kind (BUILD_SESSION_ERROR, INCORRECT_ACCESS_TOKEN, SEND_MESSAGE_ERROR, ...). */
class ChatError(message: String?, val type: String, val exceptionForLogs: Throwable?) : Exception(message, exceptionForLogs)
