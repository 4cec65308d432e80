package unnamed

/** The chat's state kept across a view rebuild: the text in the input and the list position. */
class PendingChatState(var input: String? = null, var scrollPosition: Int = -1)
