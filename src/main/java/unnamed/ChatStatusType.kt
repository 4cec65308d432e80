package unnamed

/** A channel's status as the chat service reports it. */
enum class ChatStatusType { ONLINE, OFFLINE, NO_STATUS }
