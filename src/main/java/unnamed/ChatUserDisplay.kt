package unnamed

/** How the chat shows the client [user]: by the name the broker's chat knows. */
class ChatUserDisplay private constructor(private val user: ChatUser) {
    fun displayName(): String? = user.name

    companion object {
        fun from(user: ChatUser?): ChatUserDisplay? = user?.let { ChatUserDisplay(it) }
    }
}
