package unnamed

/** A channel's status as the chat service reports it. */
enum class ChatStatusType {
    ONLINE, OFFLINE, NO_STATUS;

    companion object {
        /** The status of the service's text ("online"/"offline", any case); NO_STATUS for none or another. */
        fun from(status: String?): ChatStatusType = when (status?.uppercase()) {
            "ONLINE" -> ONLINE
            "OFFLINE" -> OFFLINE
            else -> NO_STATUS
        }
    }
}
