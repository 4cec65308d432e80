package unnamed

fun interface ChatErrorListener {
    fun onError(error: ChatError)
}
