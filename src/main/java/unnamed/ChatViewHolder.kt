package unnamed

/** The views of a chat screen, looked up once in onViewCreated. */
class ChatViewHolder(
    val rootView: Any?,
    val scrollDownButton: Any?,
    val messagesRecyclerView: Any?,
    val progressAnimator: Any?,
    val warningView: Any?,
    val stubView: Any?,
    val messageInput: Any?,
    val attachButton: Any?,
    val unreadCounter: Any?,
    val sendButton: Any?,
    val statusBar: Any?
)
