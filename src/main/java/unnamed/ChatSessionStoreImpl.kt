package unnamed

/** Chat sessions by channel id, shared so that a reopened chat keeps its session and messages. */
object ChatSessionStoreImpl {
    val sessions: MutableMap<String, ChatSessionImpl> = LinkedHashMap()
}
