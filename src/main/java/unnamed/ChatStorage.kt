package unnamed

/** The Execute tab's chat state: the session its channel streams report their errors to ([Session.setListener]). */
class ChatStorage {
    private val session = Session()

    fun session(): Session = session

    class Session {
        @Volatile
        private var errorListener: ChatErrorListener? = null

        fun setListener(listener: ChatErrorListener?) {
            errorListener = listener
        }

        /** Hands each error to the listener set at that time. */
        fun listener(): ChatErrorListener = ChatErrorListener { errorListener?.onError(it) }
    }
}
